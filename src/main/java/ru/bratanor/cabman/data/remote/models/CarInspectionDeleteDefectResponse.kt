/*
 * Moshi reply model with success, message and timestamp; code defaults to 200, and the mutable
 * text and coordinate fields default to empty or zero.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionDeleteDefectResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    var area: String = "",
    var comment: String = "",
    var view: String = "",
    var x: Float = 0.0f,
    var y: Float = 0.0f
)
