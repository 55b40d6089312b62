/*
 * Holds a token-verification reply. code becomes 200 when the JSON omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationAuthTokenResponse(var success: Boolean, var message: String, val timestamp: Long, var code: Int = 200)
