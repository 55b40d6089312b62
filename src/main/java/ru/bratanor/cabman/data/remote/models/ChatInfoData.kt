/*
 * Holds the chat details in a reply, parsed by Moshi's generated adapter.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Every field except message_count has a default, so JSON lacking message_count fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ChatInfoData(
    val title: String? = null,
    val creator_user_name: String? = null,
    val creator_user_photo: String? = null,
    val target_user_name: String? = null,
    val target_user_photo: String? = null,
    val responsible_user_name: String? = null,
    val responsible_user_photo: String? = null,
    val dateTime: String? = null,
    val message_dateTime: String? = null,
    val status: Int = 0,
    val message_count: Int,
)
