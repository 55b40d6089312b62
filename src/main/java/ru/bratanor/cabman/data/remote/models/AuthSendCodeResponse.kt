/*
 * Auth response model read by Moshi; code falls back to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthSendCodeResponse (
    var success: Boolean,
    var message: String,
    val timestamp: Long,
    var code: Int = 200
    )
