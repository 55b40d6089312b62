/*
 * Moshi model of one regular payment, where amounts are kept as strings, only amount_limit may be
 * null, and status_code is numeric.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegularPaymentsListItem(
    val id: String,
    val regular_id: String,
    val amount: String,
    val amount_current: String,
    val amount_limit: String?,
    val type: String,
    val description: String,
    val account: String,
    val period: String,
    val status: String,
    val status_code: Int
)
