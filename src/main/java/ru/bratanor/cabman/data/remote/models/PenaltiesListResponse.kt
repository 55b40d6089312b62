/*
 * Moshi-parsed penalties-list response: success flag, message and timestamp, with data possibly
 * null and code defaulting to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PenaltiesListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: PenaltiesListData? = null,
    val code: Int = 200
)
