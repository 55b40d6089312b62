/*
 * Response envelope for photo-control settings. data may be absent, and code becomes 200 when the
 * JSON omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotocontrolSettingsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: PhotocontrolSettingsData? = null,
    val code: Int = 200
)
