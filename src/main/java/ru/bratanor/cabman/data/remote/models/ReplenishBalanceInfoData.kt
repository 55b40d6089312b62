/*
 * Holds a decoded response payload with a generated Moshi adapter; every field is nullable and
 * defaults to null, so absent keys stay null, and the sbp_ fields mirror the plain ones plus
 * sbp_commission.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceInfoData(

    val cards_list: Map<String, String>? = null,
    val allow_bindings: Boolean? = null,
    val last_payment_card: String? = null,
    val accounts: Map<String, ReplenishBalanceInfoAccount>? = null,
    val messages: List<String>? = null,

    val sbp_cards_list: Map<String, String>? = null,
    val sbp_allow_bindings: Boolean? = null,
    val sbp_last_payment_card: String? = null,
    val sbp_accounts: Map<String, ReplenishBalanceInfoAccount>? = null,
    val sbp_commission: String? = null,
    val sbp_messages: List<String>? = null,
)
