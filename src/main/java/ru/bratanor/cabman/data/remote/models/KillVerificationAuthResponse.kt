/*
 * Moshi-parsed reply to a kill verification auth request; code falls back to 200 when missing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KillVerificationAuthResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
)
