/*
 * One photo of a photo-control detail; an omitted title or comment decodes as null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoControlDetailPhotoItem(
    val type: String,
    val title: String? = null,
    val url: String,
    val comment: String? = null
)
