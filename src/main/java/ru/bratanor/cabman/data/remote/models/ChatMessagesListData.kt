/*
 * Response data for a chat's message list, decoded by Moshi: closeable and messages are required,
 * the rating and status fields are optional.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessagesListData(
    val closeable: Boolean,
    val rate_needed: Boolean? = null,
    val status_id: Int? = null,
    val messages: List<ChatMessagesListItem>,
)
