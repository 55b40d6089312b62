package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Пример ответа:
 * {
 *     "success": true,
 *     "message": "OK",
 *     "code": 200,
 *     "timestamp": 1671271636
 * }
 */
@JsonClass(generateAdapter = true)
data class SaveProfileSettingsPhotoResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: String? = null,
    val code: Int = 200
)
