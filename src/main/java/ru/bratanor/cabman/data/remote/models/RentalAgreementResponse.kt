/*
 * Moshi decodes the agreement reply, and code defaults to 200 and data to null when they are
 * omitted.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: RentalAgreementData? = null
)
