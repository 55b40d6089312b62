/*
 * Parsed car-settings response, where Moshi leaves data null and sets code to 200 when the JSON
 * omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeCarSettingsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ChangeCarSettingsData? = null,
    val code: Int = 200,
)
