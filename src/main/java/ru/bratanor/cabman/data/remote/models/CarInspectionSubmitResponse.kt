/*
 * Reply to an inspection submission; code is 200 when the JSON lacks it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionSubmitResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
)
