/*
 * Moshi reply model for sending a chat message; data and code fall back to null and 200 when the
 * JSON omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSendMessageResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,

    val data: String? = null,
    val code: Int = 200
)
