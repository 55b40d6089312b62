/*
 * Wraps a penalty detail reply; an omitted data decodes as null and an omitted code as 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PenaltyDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: PenaltyDetailData? = null,
    val code: Int = 200
)
