/*
 * Result of the odometer check, with code set to 200 unless given.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenShiftCheckOdometerResponse(
    var success: Boolean,
    var message: String,
    val timestamp: Long,
    var code: Int = 200
) {
    /**
     * Same fields, code given before timestamp.
     */
    constructor(result: Boolean, errorMessage: String, errorCode: Int, timestamp: Long) : this(result, errorMessage, timestamp, errorCode)
}
