package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter; code falls back to 200 and data to null when the server omits them.
 */
@JsonClass(generateAdapter = true)
data class UploadPhotocontrolCarPhotoResponse(
    val success: Boolean,
    val message: String, // "Текст сообщения в случае ошибки для отображения пользователю"
    val timestamp: Long,
    val data: UploadPhotocontrolCarPhotoData? = null,
    val code: Int = 200,
    var aspect: String? = null
)
