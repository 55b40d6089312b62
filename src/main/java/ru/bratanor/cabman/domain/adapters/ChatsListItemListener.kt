/*
 * Wraps a click callback so chat rows can report the tapped ChatsListItem.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.ChatsListItem

class ChatsListItemListener(private val listener: (ChatsListItem) -> Unit) {
    fun onClick(chat: ChatsListItem) = listener(chat)
}
