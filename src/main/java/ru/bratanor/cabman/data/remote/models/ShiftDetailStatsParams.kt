/*
 * Describes one shift's detailed earnings breakdown, parsed from JSON by Moshi, with every amount
 * and percentage kept as a string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The generated adapter matches JSON keys to these snake_case names exactly. Parsing fails if a
 * non-null field with no default is missing. Omitted keys take their defaults, so a missing
 * see_park_income becomes true, but an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailStatsParams(
    val user_dirty_amount: String,
    val user_dirty_commission_amount: String,
    val park_commission_percent: String,
    val user_income: String,
    val park_income: String,
    val user_aggregator_commission: String,
    val park_aggregator_commission: String,
    val minus_types_amounts: Map<String, String>? = null,
    val tariff: String,
    val payed: String,
    val payed_percent_from_tariff: String? = null,
    val cash: String,
    val cash_percent_from_tariff: String? = null,
    val non_cash: String,
    val non_cash_percent_from_tariff: String? = null,
    val bonus: String,
    val subsidy: String,
    val tips: String,
    val aggregator_commission: String,
    val aggregator_commission_percent_from_dirty: String? = null,
    val aggregator_commission_compensation: String? = null,
    val park_commission: String,
    val park_commission_percent_from_dirty: String? = null,
    val to_balance: String,
    val see_park_income: Boolean? = true,
    val additional_sum: String? = null
)
