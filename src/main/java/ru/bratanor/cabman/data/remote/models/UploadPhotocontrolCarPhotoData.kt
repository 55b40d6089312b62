/*
 * Moshi model of an uploaded photo's type and its resulting file URL.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadPhotocontrolCarPhotoData(
    val photo_type: String,
    val file_url: String
)
