/*
 * Wraps the chat-list reply. data may be null, and code defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatsListResponse(
	val success: Boolean,
	val message: String,
	val timestamp: Long,
	val data: ChatsListData? = null,
	val code: Int = 200
)
