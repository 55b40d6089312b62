/*
 * Moshi model for the partner stats reply; absent code becomes 200, absent data null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerProgramStatsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: PartnerProgramStatsData? = null
)
