/*
 * Shows a non-paged list of waybills as RecyclerView rows. WaybillDiffCallback diffs the list by
 * id and then by equality. onCreateViewHolder inflates a row through WaybillViewHolder.from, and
 * onBindViewHolder hands the item at a position and the adapter's click lambda to
 * WaybillViewHolder.bind. bind styles a status badge from the numeric status and fills in the
 * dates, id and car fields.
 */
package ru.bratanor.cabman.domain.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.WaybillsListItem
import ru.bratanor.cabman.databinding.ItemWaybillsListRowBinding
import ru.bratanor.cabman.utils.dateTimeFull
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber

/**
 * The click callback is a plain lambda, passed unchanged to each bind.
 */
class WaybillsListAdapter(private val listener: (WaybillsListItem) -> Unit) : ListAdapter<WaybillsListItem, RecyclerView.ViewHolder>(WaybillDiffCallback()) {

    class WaybillViewHolder private constructor (private val binding: ItemWaybillsListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Row context, kept for the drawable, color and string lookups in bind.
         */
        private val context: Context = binding.root.context

        companion object {
            fun from(parent: ViewGroup): WaybillViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The row is not attached to the parent here; RecyclerView attaches it itself.
                val binding = ItemWaybillsListRowBinding.inflate(inflater, parent, false)
                return WaybillViewHolder(binding)
            }
        }

        fun bind(item: WaybillsListItem, listener: (WaybillsListItem) -> Unit) {
            // Set on each bind, so the click reports the item this recycled row shows now.
            binding.root.setOnClickListener { listener(item) }

            // Maps status to badge style and text. 1 (new) and 3 (closed) use the normal look, 2
            // (current) uses the success look and 4 (disabled) uses the error look. 0 shows the
            // unknown text in the normal look, while any other value, such as 5 or -1, shows the
            // same text in the error look.
            when (item.status) {
                0 -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.f_waybill_detail_item_status_normal_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_waybill_detail_item_status_normal_text))
                    binding.statusText.text = context.getString(R.string.f_waybill_detail_status_unknow)
                }
                1 -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.f_waybill_detail_item_status_normal_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_waybill_detail_item_status_normal_text))
                    binding.statusText.text = context.getString(R.string.f_waybill_detail_status_new)
                }
                2 -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.f_waybill_detail_item_status_success_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_waybill_detail_item_status_success_text))
                    binding.statusText.text = context.getString(R.string.f_waybill_detail_status_current)
                }
                3 -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.f_waybill_detail_item_status_normal_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_waybill_detail_item_status_normal_text))
                    binding.statusText.text = context.getString(R.string.f_waybill_detail_status_closed)
                }
                4 -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.f_waybill_detail_item_status_error_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_waybill_detail_item_status_error_text))
                    binding.statusText.text = context.getString(R.string.f_waybill_detail_status_disabled)
                }
                else -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.f_waybill_detail_item_status_error_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_waybill_detail_item_status_error_text))
                    binding.statusText.text = context.getString(R.string.f_waybill_detail_status_unknow)
                }
            }

            // Start and end dates are formatted by dateTimeFull, and the id gets a # prefix, so 42
            // shows as #42.
            binding.dateStartText.text = dateTimeFull(item.date_start)
            binding.dateEndText.text = dateTimeFull(item.date_end)
            binding.idText.text = "#${item.id}"

            binding.carName.text = getCarName(item.car)
            binding.carNumber.text = getCarNumber(item.car)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WaybillViewHolder.from(parent)

    /**
     * The cast holds because onCreateViewHolder creates only WaybillViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as WaybillViewHolder).bind(getItem(position), listener)
}

private class WaybillDiffCallback : DiffUtil.ItemCallback<WaybillsListItem>() {
    /**
     * Rows match by id. areContentsTheSame then compares whole items by equality to decide whether
     * the row needs a rebind.
     */
    override fun areItemsTheSame(oldItem: WaybillsListItem, newItem: WaybillsListItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WaybillsListItem, newItem: WaybillsListItem): Boolean = oldItem == newItem

}
