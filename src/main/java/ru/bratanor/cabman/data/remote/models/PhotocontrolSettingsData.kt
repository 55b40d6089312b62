/*
 * Settings payload: a required photo list, plus optional newer photo items and a comments flag.
 */
package ru.bratanor.cabman.data.remote.models

data class PhotocontrolSettingsData(
    val photos: List<String>,
    val photos_new: List<PhotoControlPhotoItem>? = null,
    val photo_control_comments_enabled: Boolean? = null
)
