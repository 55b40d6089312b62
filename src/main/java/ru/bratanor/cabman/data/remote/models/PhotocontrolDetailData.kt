/*
 * Photo control detail payload with identifying strings and its photo entries, read by a
 * Moshi-generated adapter.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotocontrolDetailData(
    val id: String, val car: String, val user: String, val creator: String, val date: String,
    val photos: List<PhotoControlDetailPhotoItem>
)
