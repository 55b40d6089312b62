/*
 * A stateless singleton callback that takes one attachment item, ignores it, and has no effect.
 */
package ru.bratanor.cabman.domain.ui.chat

import ru.bratanor.cabman.domain.models.ChatAttachmentItem

object ChatFragmentInitNewMessageAttachmentsRecyclerClosure3 : (ChatAttachmentItem) -> Unit {
    override fun invoke(it: ChatAttachmentItem) {
    }
}
