/*
 * Moshi model holding payouts and four level totals, all parsed as strings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerProgramSummary(
    val payouts: String,
    val lvl1: String,
    val lvl2: String,
    val lvl3: String,
    val lvl4: String
)
