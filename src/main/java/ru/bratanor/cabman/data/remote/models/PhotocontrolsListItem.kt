/*
 * Models one photo-control entry as Moshi decodes it; only date may be null, and every other field
 * must be present and non-null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotocontrolsListItem(
    val photo_control_id: String,
    val date: String?,
    val status: String,
    val user: String,
    val car: String,
    val creator: String,
    val title: String
)
