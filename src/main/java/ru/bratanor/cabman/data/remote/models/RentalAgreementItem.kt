/*
 * Moshi decodes one rental agreement row, and every field except debt must be present and
 * non-null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementItem(
    val id: String,
    val contract_id: String,
    val tariff: String,
    val car_id: String,
    val car_name: String,
    val status_id: Int,
    val status_text: String,
    val debt: String?
)
