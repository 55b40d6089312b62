package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Пример ответа:
 * {
 *    "success": true,
 *    "message": "Данные успешно сохранены",
 *    "logout": true,
 *    "timestamp": 1670419747,
 *    "code": 200
 * }
 */
@JsonClass(generateAdapter = true)
data class SaveProfileSettingsResponse(
    val success: Boolean,
    val message: String,
    val error_form_id: String? = null,
    val logout: Boolean? = null,
    val timestamp: Long,
    val code: Int = 200
)
