package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Пример ответа:
 * {
 *     "success": true,
 *     "message": "Данные по пользователю обновлены",
 *     "data": {
 *         "cabinet_id": "667e9771dfac490dc",
 *         "user_id": "55"
 *     },
 *     "code": 200,
 *     "timestamp": 1671271636
 * }
 */
@JsonClass(generateAdapter = true)
data class SavePushTokenResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: SavePushTokenData? = null,
    val code: Int = 200
)
