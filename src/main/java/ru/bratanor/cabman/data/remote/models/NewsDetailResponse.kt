/*
 * Wraps a news detail reply; code defaults to 200 and data to null when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: NewsDetailData? = null
)
