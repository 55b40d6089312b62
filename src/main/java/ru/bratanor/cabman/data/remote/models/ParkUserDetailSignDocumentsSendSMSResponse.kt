/*
 * Moshi-decoded reply with a success flag, message and timestamp; code defaults to 200 when
 * omitted.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailSignDocumentsSendSMSResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
)
