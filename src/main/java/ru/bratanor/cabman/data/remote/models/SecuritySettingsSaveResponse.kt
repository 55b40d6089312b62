package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Ответ на сохранение настроек безопасности.
 */
@JsonClass(generateAdapter = true)
data class SecuritySettingsSaveResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    var isChecked: Boolean? = null,
    val code: Int = 200,
)
