/*
 * Holds four callbacks and forwards chat row actions to them. Delete, edit and reply pass the
 * whole list item, while file clicks pass one attachment, which the closure classes route here.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ChatAttachmentItem

class ChatMessageClickListener(
    private val deleteListener: (ChatMessagesListItemForAdapter) -> Unit,
    private val editListener: (ChatMessagesListItemForAdapter) -> Unit,
    private val replyListener: (ChatMessagesListItemForAdapter) -> Unit,
    private val onFileClickListener: (ChatAttachmentItem) -> Unit
) {
    fun onDelete(chatItem: ChatMessagesListItemForAdapter) {
        deleteListener.invoke(chatItem)
    }

    fun onEdit(chatItem: ChatMessagesListItemForAdapter) {
        editListener.invoke(chatItem)
    }

    fun onReply(chatItem: ChatMessagesListItemForAdapter) {
        replyListener.invoke(chatItem)
    }

    fun onFileClicked(item: ChatAttachmentItem) = onFileClickListener.invoke(item)

}
