/*
 * Moshi-parsed reply envelope; code falls back to 200 and data to null when omitted.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckBenzuberOrderStatusResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: CheckBenzuberOrderStatusData? = null
)
