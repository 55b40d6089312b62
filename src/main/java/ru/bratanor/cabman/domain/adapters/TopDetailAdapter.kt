/*
 * Binds leaderboard rows, each showing a place, a user, a value and a bonus. Rows are matched
 * across list updates by their place and redrawn when the items are not equal. The bonus text
 * depends on the account kind: a star amount, a ruble amount, the raw bonus string, or a dash.
 */
package ru.bratanor.cabman.domain.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.TopDetailTop
import ru.bratanor.cabman.databinding.ItemTopDetailRowBinding

class TopDetailAdapter :
    ListAdapter<TopDetailTop, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TopDetailTop>() {
        override fun areItemsTheSame(oldItem: TopDetailTop, newItem: TopDetailTop): Boolean {
            // The place is the row identity, so two entries that share a place are treated as the
            // same row.
            return oldItem.place == newItem.place
        }

        override fun areContentsTheSame(oldItem: TopDetailTop, newItem: TopDetailTop): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopItemViewHolder {
        return TopItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contactItem = getItem(position)
        (holder as TopItemViewHolder).bind(contactItem)
    }

    // The private constructor leaves the from factory as the only way to create this holder.
    class TopItemViewHolder private constructor(private val binding: ItemTopDetailRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(topItem: TopDetailTop) {
            with(topItem) {
                // A place made only of digits is shown as it is; any other value is shown as a
                // dash.
                binding.place.text =
                    if (TextUtils.isDigitsOnly(place)) place
                    else "-"
                binding.user.text = user
                binding.value.text = value
                // The bonus format follows the account. "bonus" is formatted as a star sum,
                // "internal" as a ruble sum, and "free" shows the raw bonus string. A null or any
                // other account shows a dash.
                binding.bonus.text = when {
                    account != null && account == "bonus" ->
                        context.getString(R.string.star_sum_value, bonus)
                    account != null && account == "internal" ->
                        context.getString(R.string.ruble_sum_value, bonus)
                    account != null && account == "free" -> bonus
                    else -> "-"
                }
            }
        }

        companion object {
            /**
             * The row is inflated with attachToRoot false, because RecyclerView attaches item
             * views itself.
             */
            fun from(parent: ViewGroup): TopItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTopDetailRowBinding.inflate(layoutInflater, parent, false)
                return TopItemViewHolder(binding)
            }
        }
    }
}
