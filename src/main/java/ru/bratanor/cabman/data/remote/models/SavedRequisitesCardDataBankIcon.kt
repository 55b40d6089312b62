/*
 * Icon colours and svg string for a card's bank; the generated adapter requires all three fields.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRequisitesCardDataBankIcon(
    val background: String,
    val text_color: String,
    val svg: String
)
