/*
 * Wraps a shift-detail reply; when the JSON omits them, data defaults to null and code to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ShiftDetailData? = null,
    val code: Int = 200
)
