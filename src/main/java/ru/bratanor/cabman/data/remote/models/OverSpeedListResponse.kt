/*
 * Wraps success, message and timestamp; when the JSON omits them, data becomes null and code 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: OverSpeedListData? = null,
    val code: Int = 200
)
