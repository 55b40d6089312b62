/*
 * Server reply to closing a shift; code defaults to 200 and data to null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseShiftResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: String? = null
    ) {
    /**
     * Takes errorCode before timestamp and passes them on in the primary constructor's order.
     */
    constructor(result: Boolean, errorMessage: String, errorCode: Int, timestamp: Long) : this(result, errorMessage, timestamp, errorCode)
}
