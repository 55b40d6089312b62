/*
 * Tells RecyclerView's DiffUtil how to pair chat list entries between an old list and a new one.
 * Entries of different kinds never pair. Date rows pair by dateTime. Message rows pair by
 * message.messageId in areItemsTheSame, while areContentsTheSame compares whole message objects.
 * DiffUtil asks about contents only for pairs whose identity check returned true.
 */
package ru.bratanor.cabman.domain.adapters

import androidx.recyclerview.widget.DiffUtil

class ChatItemDiffUtilCallback : DiffUtil.ItemCallback<ChatMessagesListItemForAdapter>() {
    override fun areItemsTheSame(
        oldItem: ChatMessagesListItemForAdapter,
        newItem: ChatMessagesListItemForAdapter
    ): Boolean {
        // These guards reject pairs that changed kind, which keeps the casts below from failing
        // for the five listed kinds. For example, an OutMessage that becomes an OutLastMessage
        // counts as a different item, not as an update.
        if (oldItem is ChatMessagesListItemForAdapter.DateTime && newItem !is ChatMessagesListItemForAdapter.DateTime) return false
        if (oldItem is ChatMessagesListItemForAdapter.OutLastMessage && newItem !is ChatMessagesListItemForAdapter.OutLastMessage) return false
        if (oldItem is ChatMessagesListItemForAdapter.OutMessage && newItem !is ChatMessagesListItemForAdapter.OutMessage) return false
        if (oldItem is ChatMessagesListItemForAdapter.InLastMessage && newItem !is ChatMessagesListItemForAdapter.InLastMessage) return false
        if (oldItem is ChatMessagesListItemForAdapter.InMessage && newItem !is ChatMessagesListItemForAdapter.InMessage) return false
        // A date row's identity is its dateTime value, so two separators with equal dateTime are
        // taken as the same row.
        if (oldItem is ChatMessagesListItemForAdapter.DateTime)
            return (oldItem).dateTime == (newItem as ChatMessagesListItemForAdapter.DateTime).dateTime
        if (oldItem is ChatMessagesListItemForAdapter.OutLastMessage)
            return (oldItem).message.messageId == (newItem as ChatMessagesListItemForAdapter.OutLastMessage).message.messageId
        if (oldItem is ChatMessagesListItemForAdapter.OutMessage)
            return (oldItem).message.messageId == (newItem as ChatMessagesListItemForAdapter.OutMessage).message.messageId
        if (oldItem is ChatMessagesListItemForAdapter.InLastMessage)
            return (oldItem).message.messageId == (newItem as ChatMessagesListItemForAdapter.InLastMessage).message.messageId
        // This line is reached only when the old item is none of the four kinds above. The cast
        // assumes it is an InMessage and throws ClassCastException if it is not.
        return (oldItem as ChatMessagesListItemForAdapter.InMessage).message.messageId == (newItem as ChatMessagesListItemForAdapter.InMessage).message.messageId
    }

    override fun areContentsTheSame(
        oldItem: ChatMessagesListItemForAdapter,
        newItem: ChatMessagesListItemForAdapter
    ): Boolean {
        // The same kind guards as in areItemsTheSame, so the casts below are also covered when
        // this method is called on its own.
        if (oldItem is ChatMessagesListItemForAdapter.DateTime && newItem !is ChatMessagesListItemForAdapter.DateTime) return false
        if (oldItem is ChatMessagesListItemForAdapter.OutLastMessage && newItem !is ChatMessagesListItemForAdapter.OutLastMessage) return false
        if (oldItem is ChatMessagesListItemForAdapter.OutMessage && newItem !is ChatMessagesListItemForAdapter.OutMessage) return false
        if (oldItem is ChatMessagesListItemForAdapter.InLastMessage && newItem !is ChatMessagesListItemForAdapter.InLastMessage) return false
        if (oldItem is ChatMessagesListItemForAdapter.InMessage && newItem !is ChatMessagesListItemForAdapter.InMessage) return false
        if (oldItem is ChatMessagesListItemForAdapter.DateTime)
            return (oldItem).dateTime == (newItem as ChatMessagesListItemForAdapter.DateTime).dateTime
        if (oldItem is ChatMessagesListItemForAdapter.OutLastMessage)
            // The result follows the message class's equals. If it returns false for two messages
            // with the same messageId, DiffUtil rebinds that row instead of moving it.
            return (oldItem).message == (newItem as ChatMessagesListItemForAdapter.OutLastMessage).message
        if (oldItem is ChatMessagesListItemForAdapter.OutMessage)
            return (oldItem).message == (newItem as ChatMessagesListItemForAdapter.OutMessage).message
        if (oldItem is ChatMessagesListItemForAdapter.InLastMessage)
            return (oldItem).message == (newItem as ChatMessagesListItemForAdapter.InLastMessage).message
        return (oldItem as ChatMessagesListItemForAdapter.InMessage).message == (newItem as ChatMessagesListItemForAdapter.InMessage).message
    }
}
