/*
 * Auth response model read by Moshi; service may be absent, and code defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthSendCallResponse(
    var success: Boolean,
    var message: String,
    var service: String? = null,
    val timestamp: Long,
    var code: Int = 200
)
