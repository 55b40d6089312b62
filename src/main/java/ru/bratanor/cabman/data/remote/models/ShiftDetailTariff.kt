/*
 * Holds one tariff's details as decoded from JSON by Moshi: a required name and percents map, plus
 * optional type, compensation and commission fields.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Property names match the JSON keys as they are; any field with a null default may be absent, but
 * a missing tariff_name or percents makes the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailTariff(
    val tariff_name: String,
    val types: Map<String, String>? = null,
    val percents: Map<String, String>,
    val compensation_types: Map<String, Map<String, String>>? = null,
    val commission_type: String? = null,
    val commission_type_description: ShiftDetailTariffCommissionType? = null,
    val without_park_commission_from_trips: Boolean? = null,
    val different_park_commission_transaction_type: String? = null,
    val different_park_commission_type: String? = null,
    val different_park_commission_amount: String? = null,
    val different_park_commission_description: String? = null,
    val additional_transactions_json: String? = null,
    val count_bonus: String? = null
)
