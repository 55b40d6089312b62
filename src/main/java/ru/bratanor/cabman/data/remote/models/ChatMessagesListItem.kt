/*
 * One chat message, decoded by Moshi. A key missing from the JSON falls back to its default: null
 * for optional fields, and an empty string for user_id. Fields without a default must be present
 * in the JSON.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessagesListItem(
    val message_id: String,
    val chat_id: String,
    val user_name: String,
    val user_photo: String,
    val text: String? = null,
    val text_without_html: String? = null,
    val user_id: String = "",
    val dateTime: String,
    val editing_dateTime: String? = null,
    val read_status: Int,
    val direction: String,
    val status: Int,
    val files: List<ChatMessagesListFilesItem>? = null,
    val links: List<String>? = null
)
