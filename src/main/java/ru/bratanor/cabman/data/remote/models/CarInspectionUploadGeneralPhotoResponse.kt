/*
 * Moshi model of the server's reply to a general photo upload; code defaults to 200 and data to
 * null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionUploadGeneralPhotoResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    var view: String = "",
    val data: CarInspectionUploadGeneralData? = null
)
