/*
 * Moshi-parsed reply to a password check; code defaults to 200 when the JSON omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckSecuritySettingsPasswordResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
) {
    /**
     * Takes timestamp last and passes errorCode through as code.
     */
    constructor(result: Boolean, errorMessage: String, errorCode: Int, timestamp: Long) : this(result, errorMessage, timestamp, errorCode)
}
