/*
 * Photos payload: ProfileSettingsPhoto entries in a map keyed by string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSettingsPhotosData(
    val photos: Map<String, ProfileSettingsPhoto>
)
