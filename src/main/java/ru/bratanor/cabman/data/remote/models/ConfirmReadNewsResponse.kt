/*
 * Server reply to confirming read news; code defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmReadNewsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
) {
    /**
     * Takes errorCode before timestamp and reorders it into the primary constructor.
     */
    constructor(result: Boolean, errorMessage: String, errorCode: Int, timestamp: Long) : this(result, errorMessage, timestamp, errorCode)
}
