/*
 * Moshi-decoded file attached to a chat message, with its id, name and URL.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessagesListFilesItem(
    val file_id: String,
    val file_name: String,
    val file_url: String,
)
