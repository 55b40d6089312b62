/*
 * Moshi's generated adapter decodes the documents reply: data maps string keys to items and may be
 * missing, and attach_card defaults to false.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementDocumentsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: Map<String, RentalAgreementDocumentsItem>? = null,
    val attach_card: Boolean = false
)
