package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * DTO Статистика
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailStats(
    val transactions: Map<String, String>? = null,
    val compensation_transactions: Map<String, String>? = null,

    val trips: ShiftDetailStatsTrips? = null,

    val params: ShiftDetailStatsParams,

    val stats: ShiftDetailStatsStats? = null,

    val shift_park_commission_from_tariff: String? = null,

    // отчисления в парк на смену
    val shift_park_commission_total: String? = null,

    // отчисления в парк на поездки
    val trips_park_commission_total: String? = null
)
