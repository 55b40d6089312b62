/*
 * Server reply holding the documents to sign; data may be null, and code is 200 when omitted.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailSignDocumentsResponse (
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ParkUserDetailSignDocumentsData? = null,
    val code: Int = 200
)
