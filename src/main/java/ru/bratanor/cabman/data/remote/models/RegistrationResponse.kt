/*
 * Moshi-generated model of a registration reply, where code falls back to 200 and service to null
 * when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    var success: Boolean,
    val message: String,
    val timestamp: Long,
    val auth_token: String?,
    val code: Int = 200,
    val service: String? = null
)
