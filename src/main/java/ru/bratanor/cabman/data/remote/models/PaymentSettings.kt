/*
 * Moshi model of payout requisites; property names are snake_case so they match JSON keys without
 * @Json mappings, and every field defaults to null, so a reply may carry any subset, including
 * none.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSettings(
    val payment_bic: String? = null,
    val payment_bank_name: String? = null,
    val payment_account: String? = null,
    val payment_account_alert_message: String? = null,
    val payment_receiver: String? = null,
    val payment_receiver_inn: String? = null,
    val card_number: String? = null,
    val card_number_bank_name: String? = null,
    val qiwi_number: String? = null,
    val sbp_number: String? = null,
    val sbp_bank_id: String? = null,
    val sbp_bank_name: String? = null,
    val saved_requisites: SavedRequisitesSettings? = null
)
