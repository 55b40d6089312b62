/*
 * Envelope for the agreement detail reply; code becomes 200 and data null when the JSON omits
 * them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: RentalAgreementDetailData? = null
)
