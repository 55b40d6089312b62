/*
 * Moshi decodes only the sign result status, and code defaults to 200 when it is absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementSignDocumentsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
)
