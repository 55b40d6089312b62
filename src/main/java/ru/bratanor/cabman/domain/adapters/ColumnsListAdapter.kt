/*
 * Shows station columns as fixed-width grid cells, highlights the cell whose adapter position
 * equals selectedPosition, and reports taps on unlocked columns through StationColumnItemListener.
 * ListAdapter diffs submitted lists with StationColumnDiffCallback. onCreateViewHolder inflates a
 * ColumnViewHolder, and onBindViewHolder hands it the item, the listener, its position and the
 * current selection. The selection lives only in this adapter, so changing selectedPosition
 * redraws nothing until the affected rows are rebound, for example through notifyItemChanged.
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
import ru.bratanor.cabman.databinding.ItemStationColumnsListRowBinding
import ru.bratanor.cabman.domain.models.ColumnInfoDomain
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.screenWidthInPx

class ColumnsListAdapter(private val listener: StationColumnItemListener) :
    ListAdapter<ColumnInfoDomain, RecyclerView.ViewHolder>(StationColumnDiffCallback()) {
    /**
     * Adapter position of the highlighted column, or null when none is selected.
     * ColumnViewHolder.bind compares it with each bound position.
     */
    var selectedPosition: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
        return ColumnViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ColumnViewHolder. The
        // position is passed along so the selection check can match it and a click can report it.
        val item = getItem(position)
        (holder as ColumnViewHolder).bind(item, listener, position, selectedPosition)
    }

    class ColumnViewHolder(val binding: ItemStationColumnsListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(
            item: ColumnInfoDomain,
            listener: StationColumnItemListener,
            itemPosition: Int,
            selectedPosition: Int?
        ) {
            val width = screenWidthInPx(context)
            // The cast assumes the RecyclerView is laid out by a GridLayoutManager; any other
            // layout manager makes this line throw ClassCastException.
            val gridLayoutParams = binding.root.layoutParams as GridLayoutManager.LayoutParams

            // Six cells share the screen width minus 56dp. For example, if dpToPx gives 168 on a
            // 1080px screen, each cell is (1080 - 168) / 6 = 152px, truncated to Int.
            gridLayoutParams.width = ((width - dpToPx(context, 56f)) / 6).toInt()
            binding.root.layoutParams = gridLayoutParams

            binding.columnNumber.text = item.columnNumber
            // Change background color if this item is selected
            if (selectedPosition != null && selectedPosition == itemPosition) {
                binding.root.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.f_fuels_list_item_row_selected_bg
                )
                binding.columnNumber.setTextColor(
                    ContextCompat.getColor(context, R.color.f_columns_list_item_title_selected)
                )
            } else {
                binding.root.background =
                    ContextCompat.getDrawable(context, R.drawable.f_fuels_list_item_row_bg)
                binding.columnNumber.setTextColor(
                    ContextCompat.getColor(context, R.color.f_columns_list_item_title)
                )
            }

            // If column is locked ("Колонка не активирована")
            if (item.columnLocked) {
                // A locked column always gets the unselected background, which overrides the
                // selection branch above, while the text color chosen there stays.
                binding.root.background =
                    ContextCompat.getDrawable(context, R.drawable.f_fuels_list_item_row_bg)
                binding.lockColumn.visibility = View.VISIBLE
                // Hide the number of the column
                binding.columnNumber.visibility = View.GONE
                // Disable click
                binding.root.setOnClickListener { }
            } else {
                // Both branches set visibility and the click listener because holders are recycled
                // and may still carry another column's locked or unlocked state.
                binding.lockColumn.visibility = View.GONE
                binding.columnNumber.visibility = View.VISIBLE
                binding.root.setOnClickListener { listener.onClick(item, itemPosition) }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ColumnViewHolder {
                // Inflates with attachToParent false, because RecyclerView attaches the row
                // itself.
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemStationColumnsListRowBinding.inflate(layoutInflater, parent, false)
                return ColumnViewHolder(binding)
            }
        }
    }

    class StationColumnDiffCallback : DiffUtil.ItemCallback<ColumnInfoDomain>() {
        override fun areItemsTheSame(oldItem: ColumnInfoDomain, newItem: ColumnInfoDomain): Boolean {
            // Rows are matched by columnId. areContentsTheSame then compares with
            // ColumnInfoDomain's equals, so a matched row is rebound only when that comparison
            // reports a difference.
            return oldItem.columnId == newItem.columnId
        }

        override fun areContentsTheSame(
            oldItem: ColumnInfoDomain,
            newItem: ColumnInfoDomain,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
