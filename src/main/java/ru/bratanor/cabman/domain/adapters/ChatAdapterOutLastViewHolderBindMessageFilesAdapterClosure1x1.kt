/*
 * A stateless function object that accepts an attachment and ignores it.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ChatAttachmentItem

internal object ChatAdapterOutLastViewHolderBindMessageFilesAdapterClosure1x1 : (ChatAttachmentItem) -> Unit {
    override fun invoke(it: ChatAttachmentItem) {}
}
