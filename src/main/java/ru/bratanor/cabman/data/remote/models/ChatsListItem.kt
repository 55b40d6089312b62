/*
 * Describes one chat row. Only chat_id, date and status are required, and every other field
 * defaults to null.
 */
package ru.bratanor.cabman.data.remote.models

data class ChatsListItem(
	val chat_id: String,
	val title: String? = null,
	val creator_name: String? = null,
	val target_name: String? = null,
	val responsible_name: String? = null,
	val date: String,
	val last_message_dateTime: String? = null,
	val status: Int,
	val status_text: String? = null,
	val unread_messages: Int? = null
)
