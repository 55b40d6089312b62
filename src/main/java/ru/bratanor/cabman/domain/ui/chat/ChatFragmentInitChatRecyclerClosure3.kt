/*
 * A stateless singleton callback that takes one chat message list item, ignores it and does
 * nothing.
 */
package ru.bratanor.cabman.domain.ui.chat

import ru.bratanor.cabman.domain.adapters.ChatMessagesListItemForAdapter

object ChatFragmentInitChatRecyclerClosure3 : (ChatMessagesListItemForAdapter) -> Unit {
    override fun invoke(it: ChatMessagesListItemForAdapter) {
    }
}
