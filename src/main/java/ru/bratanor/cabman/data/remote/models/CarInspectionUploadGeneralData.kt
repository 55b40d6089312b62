/*
 * Holds a photo's id, its type and its file URL as read from JSON.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionUploadGeneralData(
    val photo_id: String,
    val photo_type: String,
    val file_url: String,
)
