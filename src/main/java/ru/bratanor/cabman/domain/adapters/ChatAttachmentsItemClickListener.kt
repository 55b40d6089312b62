/*
 * Groups three attachment callbacks given at construction and exposes each one as a named method
 * that calls its function with the given item.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ChatAttachmentItem

class ChatAttachmentsItemClickListener(
    private val onCloseItemListener: (ChatAttachmentItem) -> Unit,
    private val onImageClickListener: (ChatAttachmentItem) -> Unit,
    private val onFileClickListener: (ChatAttachmentItem) -> Unit
) {
    fun onCloseAttachment(closedItem: ChatAttachmentItem) = onCloseItemListener.invoke(closedItem)

    fun onImageClicked(item: ChatAttachmentItem) = onImageClickListener.invoke(item)

    fun onFileClicked(item: ChatAttachmentItem) = onFileClickListener.invoke(item)
}
