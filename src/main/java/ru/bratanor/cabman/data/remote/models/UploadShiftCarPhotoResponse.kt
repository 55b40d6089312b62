package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Same shape as the photocontrol response; code defaults to 200 when absent.
 */
@JsonClass(generateAdapter = true)
data class UploadShiftCarPhotoResponse(
    val success: Boolean,
    val message: String, // "Текст сообщения в случае ошибки для отображения пользователю"
    val timestamp: Long,
    val data: UploadShiftCarPhotoData? = null,
    val code: Int = 200,
    var aspect: String? = null
)
