/*
 * Wraps the overspeed detail reply: data stays null when it is absent, and code becomes 200 if the
 * server omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: OverSpeedDetailData? = null,
    val code: Int = 200
)
