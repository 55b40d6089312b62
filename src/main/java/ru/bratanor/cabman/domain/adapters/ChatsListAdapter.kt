/*
 * Renders the chat list. Each row shows a title, a time, an unread count and status text, and a
 * tap anywhere on the row calls the listener with that chat. Rows are matched by chat_id and
 * rebound when the item no longer equals the old one. onCreateViewHolder inflates through
 * ChatsListItemViewHolder.from, and onBindViewHolder passes the chat and listener to bind.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ChatsListItem
import ru.bratanor.cabman.databinding.ItemChatsListRowBinding
import ru.bratanor.cabman.utils.timeWithDayText

class ChatsListAdapter(private val listener: ChatsListItemListener) :
    ListAdapter<ChatsListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ChatsListItem>() {
        /**
         * chat_id is the identity, so a chat whose title or count changes is updated in place.
         */
        override fun areItemsTheSame(oldItem: ChatsListItem, newItem: ChatsListItem): Boolean=
            oldItem.chat_id == newItem.chat_id

        override fun areContentsTheSame(oldItem: ChatsListItem, newItem: ChatsListItem): Boolean =
            oldItem == newItem
    })
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatsListItemViewHolder {
        return ChatsListItemViewHolder.from(parent)
    }

    // The cast holds because only this holder type is ever created.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chat = getItem(position)
        (holder as ChatsListItemViewHolder).bind(chat, listener)
    }


    class ChatsListItemViewHolder private constructor(private val binding: ItemChatsListRowBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Taken once from the row's root view and used only to read the no-title string.
         */
        private val context = binding.root.context
        fun bind(chat: ChatsListItem, listener: ChatsListItemListener) {

            binding.root.setOnClickListener {
                listener.onClick(chat)
            }

            // A null title falls back to the no-title resource string, and a non-null one is shown
            // through toString.
            binding.chatTitle.text = chat.title?.toString()
                ?: context.getString(R.string.f_chats_list_item_no_title)
            // The last message time is preferred, and the chat's own date is used only when that
            // is null.
            binding.datetime.text = timeWithDayText(chat.last_message_dateTime ?: chat.date)
            binding.unreadMessageCount.text = chat.unread_messages.toString()
            // The count text is always set, but its container is hidden for zero, so 3 shows a
            // badge reading 3 and 0 shows none.
            binding.unreadMessageCountContainer.visibility = if(chat.unread_messages != 0) View.VISIBLE else View.GONE
            binding.statusText.text = chat.status_text
            // Made visible on each bind, so the status shows even if the inflated layout had it
            // hidden.
            binding.statusText.visibility = View.VISIBLE
        }

        companion object{
            fun from(parent: ViewGroup): ChatsListItemViewHolder {
                // Inflates without attaching, because RecyclerView adds the row itself.
                return ChatsListItemViewHolder(ItemChatsListRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
