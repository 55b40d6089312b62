/*
 * Envelope for the check-code reply; if the JSON omits them, data becomes null and code becomes
 * 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementCheckCodeResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: RentalAgreementCheckCodeData? = null,
    val code: Int = 200
)
