/*
 * Shows a list of TopsListDataItem rows in a RecyclerView, with ListAdapter diffing each new list
 * against the old one by id and then by equals. onCreateViewHolder builds every row through
 * TopItemViewHolder.from, and onBindViewHolder hands each holder its item, the shared click
 * listener and the adapter-wide isActiveBg flag. That flag is read again on every bind, so a
 * change to it shows only in rows bound after the change.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.TopsListDataItem
import ru.bratanor.cabman.databinding.ItemTopsListRowBinding
import ru.bratanor.cabman.utils.dayWithYearText

/**
 * isActiveBg is a plain mutable property with no setter logic, so assigning it does not rebind
 * rows that are already on screen.
 */
class TopsListAdapter(
    private val listener: TopItemListener,
    var isActiveBg: Boolean = false
) : ListAdapter<TopsListDataItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TopsListDataItem>() {
    override fun areItemsTheSame(oldItem: TopsListDataItem, newItem: TopsListDataItem): Boolean {
        // Rows with the same id count as one entry, so DiffUtil treats a changed field as an
        // update of that row, not as a removal plus an insertion.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TopsListDataItem, newItem: TopsListDataItem): Boolean {
        // Any difference reported by TopsListDataItem's equals makes DiffUtil rebind the row.
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopItemViewHolder {
        return TopItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only ever creates TopItemViewHolder
        // instances.
        val topItemViewHolder = holder as TopItemViewHolder
        val currentItem = getItem(position)

        topItemViewHolder.bind(currentItem, listener, isActiveBg)
    }

    class TopItemViewHolder(private val binding: ItemTopsListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        companion object {
            fun from(parent: ViewGroup): TopItemViewHolder {
                val binding = ItemTopsListRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return TopItemViewHolder(binding)
            }
        }

        fun bind(item: TopsListDataItem, listener: TopItemListener, isActiveBg: Boolean) {
            // Both containers are set on every bind because holders are recycled, and a row may
            // come back under a different flag value.
            if (isActiveBg) {
                binding.activeTopsListItemRowContainer.visibility = View.VISIBLE
                binding.topsListItemRowContainer.visibility = View.GONE
            } else {
                binding.activeTopsListItemRowContainer.visibility = View.GONE
                binding.topsListItemRowContainer.visibility = View.VISIBLE
            }

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows rather than the one it showed before.
            binding.rootContainer.setOnClickListener {
                listener.onClick(item)
            }

            binding.title.text = item.type
            // Both titles are filled whatever the flag says, so either container is correct when
            // it becomes visible.
            binding.titleActive.text = item.type
            binding.startDate.text = dayWithYearText(item.start_date)
            binding.endDate.text = dayWithYearText(item.end_date)

            // Only status 1 counts as active, and every other value, including unknown codes, gets
            // the completed text, color and background.
            if (item.status == 1) {
                binding.typeText.text = context.getString(R.string.f_tops_list_item_active_text)
                binding.typeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.f_tops_list_item_active_text
                    )
                )
                binding.typeBackground.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.f_tops_list_item_active_bg
                )
            } else {
                binding.typeText.text = context.getString(R.string.f_tops_list_item_completed_text)
                binding.typeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.f_tops_list_item_completed_text
                    )
                )
                binding.typeBackground.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.f_tops_list_item_completed_bg
                )
            }
        }
    }
}
