/*
 * Moshi-parsed wrapper for inspection settings, with code defaulting to 200 and data optional.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionSettingsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: CarInspectionSettingsData? = null
)
