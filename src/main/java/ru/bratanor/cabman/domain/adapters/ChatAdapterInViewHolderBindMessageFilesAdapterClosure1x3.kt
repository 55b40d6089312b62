/*
 * Adapts a ChatMessageClickListener to an attachment callback by passing each invoked attachment
 * to its onFileClicked method.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ChatAttachmentItem

internal class ChatAdapterInViewHolderBindMessageFilesAdapterClosure1x3(private val listener: ChatMessageClickListener) :
    (ChatAttachmentItem) -> Unit {
    override fun invoke(clickedFile: ChatAttachmentItem) {
        listener.onFileClicked(clickedFile)
    }
}
