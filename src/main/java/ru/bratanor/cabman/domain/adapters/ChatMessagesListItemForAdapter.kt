/*
 * Wraps a chat message as one of five row kinds (a date-time row, or an outgoing or incoming
 * message that is either last or not) so a list can pick a layout per kind.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ChatMessagesListItem

sealed class ChatMessagesListItemForAdapter(val item: ChatMessagesListItem) {

    /**
     * Carries the date-time text beside its message, and every subclass hands its message to the
     * shared item.
     */
    data class DateTime(val dateTime: String, val message: ChatMessagesListItem):ChatMessagesListItemForAdapter(message)
    data class OutLastMessage(val message: ChatMessagesListItem):ChatMessagesListItemForAdapter(message)
    data class OutMessage(val message: ChatMessagesListItem):ChatMessagesListItemForAdapter(message)
    data class InLastMessage(val message: ChatMessagesListItem):ChatMessagesListItemForAdapter(message)
    data class InMessage(val message: ChatMessagesListItem):ChatMessagesListItemForAdapter(message)
}
