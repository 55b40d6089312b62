/*
 * Shows a list of compact shift summaries. Each row holds a start time, a car name and number, and
 * a duration, plus either a tariff name or an income, depending on the page string given to the
 * adapter. Rows are matched across list updates by shift_id and redrawn when the items are not
 * equal. A tap on a row passes that row's ShiftCompact to the ShiftsListItemClickListener supplied
 * by the caller.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ShiftCompact
import ru.bratanor.cabman.databinding.ItemShiftsListRowBinding
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.timeDayYearText

/**
 * The page decides which extra field is shown: "future" shows the tariff name and "past" shows
 * income. Any other value shows neither.
 */
class ShiftsListAdapter(
    private val page: String,
    private val listener: ShiftsListItemClickListener
) :
    ListAdapter<ShiftCompact, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ShiftCompact>() {
        override fun areItemsTheSame(oldItem: ShiftCompact, newItem: ShiftCompact): Boolean {
            // Two entries are the same row when their shift_id matches, so an edited shift updates
            // in place instead of being removed and re-added.
            return oldItem.shift_id == newItem.shift_id
        }

        override fun areContentsTheSame(oldItem: ShiftCompact, newItem: ShiftCompact): Boolean {
            // The content check uses the model's equals. A row is rebound only when that reports a
            // difference.
            return oldItem == newItem
        }
    }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftItemViewHolder {
        return ShiftItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The page string stored on the adapter goes to every bind, so all rows of one adapter use
        // the same extra field.
        val contactItem = getItem(position)
        (holder as ShiftItemViewHolder).bind(contactItem, page, listener)
    }

    class ShiftItemViewHolder(private val binding: ItemShiftsListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        fun bind(item: ShiftCompact, type: String, listener: ShiftsListItemClickListener) {
            // The listener is set again on every bind. A recycled row then reports the item it
            // currently shows, not one it showed earlier.
            binding.root.setOnClickListener {
                listener.onClick(item)
            }
            binding.datetime.text = timeDayYearText(item.start)
            binding.carName.text = getCarName(item.car)
            binding.carNumber.text = getCarNumber(item.car)

            binding.duration.text = item.duration
            // A missing or empty duration hides both the value and its label with GONE, which
            // removes their space from the row.
            if (item.duration.isNullOrEmpty()) {
                binding.duration.visibility = View.GONE
                binding.durationLabel.visibility = View.GONE
            } else {
                binding.duration.visibility = View.VISIBLE
                binding.durationLabel.visibility = View.VISIBLE
            }

            // INVISIBLE keeps the space of an empty tariff, so rows with and without a tariff line
            // up the same way.
            if (type == "future") {
                binding.tariff.text = item.tariff_name

                if (item.tariff_name.isNullOrEmpty()) {
                    binding.tariff.visibility = View.INVISIBLE
                    binding.tariffLabel.visibility = View.INVISIBLE
                } else {
                    binding.tariff.visibility = View.VISIBLE
                    binding.tariffLabel.visibility = View.VISIBLE
                }
            } else if (type == "past") {
                // The income is formatted through the ruble string before the emptiness check, so
                // an empty income still gets formatted but is then hidden with INVISIBLE.
                binding.income.text = context.getString(R.string.ruble_sum_value, item.income)
                if (item.income.isNullOrEmpty()) {
                    binding.income.visibility = View.INVISIBLE
                    binding.incomeLabel.visibility = View.INVISIBLE
                } else {
                    binding.income.visibility = View.VISIBLE
                    binding.incomeLabel.visibility = View.VISIBLE
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ShiftItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemShiftsListRowBinding.inflate(layoutInflater, parent, false)
                return ShiftItemViewHolder(binding)
            }
        }
    }
}
