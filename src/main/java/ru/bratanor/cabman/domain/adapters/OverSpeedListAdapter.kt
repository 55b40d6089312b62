/*
 * Shows overspeed records as rows with type, car, start time, duration, limit, speed, peak
 * overspeed, distance and penalty, and passes a tapped record to a plain lambda. The diff callback
 * keys items by user together with date_start and compares contents by equality.
 * OverSpeedListItemViewHolder.from inflates each row. bind fills it, formatting the numbers
 * through string resources with the row's context.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.OverSpeedListItem
import ru.bratanor.cabman.databinding.ItemOverSpeedListRowBinding
import ru.bratanor.cabman.utils.dateTimeFull

class OverSpeedListAdapter(private val listener: (data: OverSpeedListItem) -> Unit) :
    ListAdapter<OverSpeedListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<OverSpeedListItem>() {
        /**
         * The key is the pair of user and date_start, so two records from the same user with the
         * same start are one item. For example, if only the penalty differs, the row is rebound in
         * place instead of being replaced.
         */
        override fun areItemsTheSame(oldItem: OverSpeedListItem, newItem: OverSpeedListItem): Boolean {
            return (oldItem.user == newItem.user) && (oldItem.date_start == newItem.date_start)
        }

        override fun areContentsTheSame(oldItem: OverSpeedListItem, newItem: OverSpeedListItem): Boolean {
            return oldItem == newItem
        }
    })
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverSpeedListItemViewHolder {
        return OverSpeedListItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as OverSpeedListItemViewHolder).bind(item, listener)
    }

    class OverSpeedListItemViewHolder private constructor(private val binding: ItemOverSpeedListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The context comes from the row's root view and is used in bind to resolve string
         * resources.
         */
        private val context = binding.root.context

        companion object {
            fun from (parent: ViewGroup): OverSpeedListItemViewHolder {
                return OverSpeedListItemViewHolder(
                    ItemOverSpeedListRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind (item: OverSpeedListItem, listener: (data: OverSpeedListItem) -> Unit) {
            // The click handler is set again on every bind, so a recycled row passes on its
            // current record.
            binding.root.setOnClickListener {
                listener(item)
            }
            binding.typeText.setText(item.type)
            binding.carText.setText(item.car)
            // Only the start time is reformatted, through dateTimeFull. Duration and penalty are
            // shown as given.
            binding.datetimeText.setText(item.date_start.dateTimeFull())
            binding.durationText.setText(item.duration)
            // Only min_limit from the limit object is shown.
            binding.speedLimitText.setText(context.getString(R.string.km_per_hour, item.limit.min_limit))
            binding.carSpeedText.setText(
                if (item.speed.min_speed != item.speed.max_speed) {
                    context.getString(R.string.f_over_speed_list_from_to, item.speed.min_speed, item.speed.max_speed)
                } else {
                    context.getString(R.string.km_per_hour, item.speed.min_speed)
                }
            )
            // Only max_overspeed from the overspeed object is shown.
            binding.maxOverSpeedText.setText(context.getString(R.string.km_per_hour, item.overspeed.max_overspeed))
            binding.distanceText.setText(context.getString(R.string.f_over_speed_list_meters, item.distance))
            binding.penaltyText.setText(item.penalty)
        }
    }


}
