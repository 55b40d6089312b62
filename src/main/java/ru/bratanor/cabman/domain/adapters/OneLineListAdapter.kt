/*
 * Shows a list of strings, one tappable row per string, and passes the tapped string to a
 * OneLineListAdapterClickListener. Lists given to the ListAdapter are diffed with a callback that
 * treats each string as both its own key and its own content. TitleItemViewHolder.from inflates
 * each row, and bind fills it in.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.databinding.ItemOneLineListRowBinding

class OneLineListAdapter(private val listener: OneLineListAdapterClickListener) : ListAdapter<String, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * The string itself is the key, so equal strings count as the same item, and an edited
         * string shows up as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        /**
         * The key is the whole value, so matching items always have matching contents.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Every row gets this holder whatever viewType is, which is why onBindViewHolder can cast
    // without a check.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleItemViewHolder {
        return TitleItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TitleItemViewHolder).bind(item, listener)
    }

    // The constructor is private, so holders are only made through from.
    class TitleItemViewHolder private constructor(private val binding: ItemOneLineListRowBinding):
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): TitleItemViewHolder {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                return TitleItemViewHolder(
                    ItemOneLineListRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(title: String, listener: OneLineListAdapterClickListener) {
            // The click handler is set again on every bind, so a recycled row reports the title it
            // shows now.
            binding.root.setOnClickListener {
                listener.onClick(title)
            }
            binding.topic.setText(title)
        }
    }
}
