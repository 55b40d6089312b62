/*
 * Card details within a saved card entry; card_id and card_number are required, and the bank
 * fields may be absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRequisitesCardData(
    val card_id: String,
    val card_number: String,
    val bank_name: String? = null,
    val bank_icon: SavedRequisitesCardDataBankIcon? = null
)
