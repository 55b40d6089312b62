/*
 * Holds the statistics response, with per-date chart items and a summary, both null when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerProgramStatsData(
    val chart_data: List<PartnerProgramStatsItem>? = null,
    val sum: PartnerProgramSummary? = null
)
