/*
 * Carries a shift's trip counts, money totals, time and distance, all as strings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Every property is required, so JSON missing any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailStatsTrips(
    val trips_total: String,
    val trips_success: String,
    val trips_errors: String,
    val trips_cash: String,
    val tariff: String,
    val cash: String,
    val trips_time: String,
    val trips_distance: String
)
