/*
 * Moshi model for a chat message list reply; data may be absent and code defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessagesListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ChatMessagesListData? = null,
    val code: Int = 200
)
