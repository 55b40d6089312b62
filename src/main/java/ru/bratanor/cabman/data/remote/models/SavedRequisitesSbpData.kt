/*
 * Moshi-generated JSON model holding a saved SBP requisite's number, bank id and bank name.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRequisitesSbpData(
    val sbp_number: String,
    val sbp_bank_id: String,
    val sbp_bank_name: String
)
