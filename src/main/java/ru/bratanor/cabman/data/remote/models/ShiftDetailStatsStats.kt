/*
 * Holds a shift's time and income statistics parsed from JSON by Moshi, with every value kept as a
 * string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON that lacks any non-null property, while the odometer, percent
 * and per-km fields fall back to null.
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailStatsStats (
        val total_time: String,
        val total_odometer_distance: String? = null,
        val total_time_text: String,
        val trips_total_time: String,
        val trips_total_time_text: String,
        val trips_total_time_percent: String? = null,
        val out_of_trips_total_time: String,
        val out_of_trips_total_time_text: String,
        val out_of_trips_total_time_percent: String? = null,
        val tariff_per_hour: String,
        val user_income_per_hour: String,
        val park_income_per_hour: String,

        val tariff_per_km: String? = null,
        val user_income_per_km: String? = null,
        val park_income_per_km: String? = null
)
