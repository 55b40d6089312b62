/*
 * Moshi-decoded reply to a trip detail request; code defaults to 200, and data stays null when the
 * reply omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: TripDetailData? = null,
)
