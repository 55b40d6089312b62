package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * How the park commission is counted: type "percent" or a fixed amount, taken from value
 * ("income", "trips").
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailTariffCommissionType(
    val type: String,
    val value: String
)
