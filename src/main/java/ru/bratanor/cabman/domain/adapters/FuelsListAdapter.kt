/*
 * Shows fuel types as grid cells with an optional ruble price, highlights the cell at
 * selectedItemPosition, and reports every tap with the item and its position through
 * ColumnFuelClickListener. ListAdapter diffs submitted lists with ColumnFuelDiffCallback.
 * onBindViewHolder passes the current selection into FuelViewHolder.bind, which picks selectItem
 * or unselectItem and then fills the price and title. Assigning selectedItemPosition alone changes
 * no visible row until the rows involved are rebound.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemFuelsListRowBinding
import ru.bratanor.cabman.domain.models.FuelInfoDomain
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.screenWidthInPx

class FuelsListAdapter(private val listener: ColumnFuelClickListener) :
    ListAdapter<FuelInfoDomain, RecyclerView.ViewHolder>(ColumnFuelDiffCallback()) {
    /**
     * Adapter position of the highlighted fuel, or null for none. It is read only when a row is
     * bound.
     */
    var selectedItemPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelViewHolder {
        return FuelViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates FuelViewHolder.
        val item = getItem(position)
        (holder as FuelViewHolder).bind(item, listener, position, selectedItemPosition)
    }

    class FuelViewHolder(val binding: ItemFuelsListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(
            item: FuelInfoDomain,
            listener: ColumnFuelClickListener,
            itemPosition: Int,
            selectedItemPosition: Int?
        ) {
            val width = screenWidthInPx(context)
            // The cast requires a GridLayoutManager on the RecyclerView; otherwise it throws
            // ClassCastException.
            val gridLayoutParams = binding.root.layoutParams as GridLayoutManager.LayoutParams

            // Both branches give the same width: four cells across the screen width minus 50dp.
            // For example, 1080px minus 150px is 930, and 930 / 4 = 232.5, truncated to 232.
            if (item.price == null)
                gridLayoutParams.width = ((width - dpToPx(context, 50f)) / 4).toInt()
            else
                gridLayoutParams.width = ((width - dpToPx(context, 50f)) / 4).toInt()

            binding.root.layoutParams = gridLayoutParams

            // Change background color if this item is selected
            if (selectedItemPosition != itemPosition) {
                // Reset all backgrounds of elements
                unselectItem()
            } else {
                // Reached only when selectedItemPosition equals this position. A null selection
                // never equals an Int position, so with null every row goes through unselectItem.
                selectItem()
            }

            // The price view is hidden when price is null. The text below is still formatted from
            // that null value, but it stays invisible.
            binding.fuelPrice.visibility = if (item.price != null) View.VISIBLE else View.GONE

            binding.fuelPrice.text =
                context.resources.getString(R.string.ruble_sum_value, item.price)

            binding.fuelTitle.text = item.name
            // The listener receives the item and the position as they were at this bind.
            binding.root.setOnClickListener { listener.onClick(item, itemPosition) }

        }

        /**
         * Restores the unselected background and text colors. It runs on every non-selected bind
         * so a recycled holder does not keep the previous row's highlight.
         */
        private fun unselectItem() {
            binding.root.background =
                ContextCompat.getDrawable(context, R.drawable.f_fuels_list_item_row_bg)
            binding.fuelPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.f_fuels_list_item_title
                )
            )
            binding.fuelTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.f_fuels_list_item_title
                )
            )
        }

        /**
         * Applies the selected background and the selected color to both price and title.
         */
        private fun selectItem() {
            binding.root.background =
                ContextCompat.getDrawable(context, R.drawable.f_fuels_list_item_row_selected_bg)
            binding.fuelPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.f_fuels_list_item_title_selected
                )
            )
            binding.fuelTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.f_fuels_list_item_title_selected
                )
            )
        }

        companion object {
            /**
             * Inflates with attachToParent false; RecyclerView adds the row to the parent itself.
             */
            fun from(parent: ViewGroup): FuelViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFuelsListRowBinding.inflate(layoutInflater, parent, false)
                return FuelViewHolder(binding)
            }
        }
    }

    class ColumnFuelDiffCallback : DiffUtil.ItemCallback<FuelInfoDomain>() {
        override fun areItemsTheSame(oldItem: FuelInfoDomain, newItem: FuelInfoDomain): Boolean {
            // Identity is full equality, so DiffUtil treats a fuel whose data changes as a removal
            // plus an insertion rather than an in-place change. areContentsTheSame is reached only
            // for equal items, so it always returns true.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FuelInfoDomain,
            newItem: FuelInfoDomain,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
