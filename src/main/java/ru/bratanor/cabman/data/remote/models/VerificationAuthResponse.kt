/*
 * Holds a verification reply with an auth_token. is_user and code become false and 200 when the
 * JSON omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationAuthResponse(var success: Boolean, val message: String, val timestamp: Long,
                                    val auth_token: String, val is_user: Boolean = false,
                                    val code: Int = 200)
