/*
 * Moshi-decoded payout result; code falls back to 200 when the JSON omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPayoutResponse(
    var success: Boolean,
    var message: String,
    val timestamp: Long,
    val code: Int = 200
)
