/*
 * A callback bound to one attachment; it passes the fragment, its context and the attachment's
 * url, name and id to downloadFile.
 */
package ru.bratanor.cabman.domain.ui.chat

import ru.bratanor.cabman.domain.models.ChatAttachmentItem
import ru.bratanor.cabman.utils.downloadFile

class ChatFragmentInitChatRecyclerClosure4x1(private val fragment: ChatFragment, private val item: ChatAttachmentItem) :
    () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached to a context, so this must only
        // run while it is.
        val context = fragment.requireContext()
        downloadFile(fragment, context, item.url, item.name, item.attachmentId)
    }
}
