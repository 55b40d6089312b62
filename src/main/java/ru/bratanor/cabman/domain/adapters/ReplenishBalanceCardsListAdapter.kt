/*
 * Shows card items in a RecyclerView. ListAdapter diffs each submitted list with the callback
 * below, and onCreateViewHolder inflates a one-line row. onBindViewHolder hands the item at a
 * position, plus the one listener shared by all rows, to the holder. The holder writes the item's
 * name into the row and forwards taps to that listener.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.databinding.ItemOneLineListRowBinding
import ru.bratanor.cabman.domain.models.ReplenishBalanceCardsListItem

class ReplenishBalanceCardsListAdapter(private val listener: ReplenishBalanceCardsListAdapterClickListener) :
    ListAdapter<ReplenishBalanceCardsListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ReplenishBalanceCardsListItem>() {
            /**
             * Rows match on id, so an item whose name changes under the same id is redrawn in
             * place, not removed and reinserted.
             */
            override fun areItemsTheSame(
                oldItem: ReplenishBalanceCardsListItem,
                newItem: ReplenishBalanceCardsListItem
            ): Boolean = oldItem.id == newItem.id

            /**
             * Relies on the item's equals, so a change is seen only as far as that equals compares
             * fields.
             */
            override fun areContentsTheSame(
                oldItem: ReplenishBalanceCardsListItem,
                newItem: ReplenishBalanceCardsListItem
            ): Boolean = oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemViewHolder {
        return CardItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CardItemViewHolder; a second view
        // type would throw ClassCastException here.
        val holder = holder as CardItemViewHolder
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class CardItemViewHolder private constructor(private val binding: ItemOneLineListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReplenishBalanceCardsListItem, listener: ReplenishBalanceCardsListAdapterClickListener) {
            // Each bind sets a fresh click listener, replacing the one left from the holder's
            // previous item after recycling.
            binding.root.setOnClickListener {
                listener.onClick(item)
            }
            binding.topic.setText(item.name)
        }

        companion object {
            fun from(parent: ViewGroup): CardItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the row's layout params resolve.
                val binding = ItemOneLineListRowBinding.inflate(inflater, parent, false)
                return CardItemViewHolder(binding)
            }
        }
    }
}
