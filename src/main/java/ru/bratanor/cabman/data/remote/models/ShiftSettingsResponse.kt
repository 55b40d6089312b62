/*
 * Moshi envelope for shift settings: missing data becomes null, missing code becomes 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftSettingsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ShiftSettingsData? = null,
    val code: Int = 200
)
