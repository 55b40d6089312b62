/*
 * Moshi model for saved bank details; payment_account and payment_bic are required, and the other
 * three fields default to null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRequisitesBankData(
    val payment_account: String,
    val payment_bic: String,
    val payment_bic_bank_name: String? = null,
    val payment_receiver: String? = null,
    val payment_receiver_inn: String? = null
)
