/*
 * Response envelope for auto-registration data; data is optional, and the mutable code defaults to
 * 200 when the JSON omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationDataResponse(
    val success: Boolean,
    val message: String,
    val data: AutoRegistrationData? = null,
    val timestamp: Long,
    var code: Int = 200
)
