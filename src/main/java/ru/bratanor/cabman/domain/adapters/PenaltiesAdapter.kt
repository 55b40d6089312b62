/*
 * Lists penalty records in a RecyclerView, one PenaltiesListItem per row, and forwards row taps to
 * a PenaltiesListItemListener. Lists are diffed by penalty_id and by the model's equality, and
 * PenaltyViewHolder.bind then fills each row. A row holds an optional car block, a status badge
 * styled by status_id, the creation date, the UIN, an optional source and the ruble amount.
 * Optional parts are explicitly shown or hidden on each bind, since a recycled row may still carry
 * the previous item's visibility.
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
import ru.bratanor.cabman.data.remote.models.PenaltiesListItem
import ru.bratanor.cabman.databinding.ItemPenaltiesListRowBinding
import ru.bratanor.cabman.utils.dateTimeFull
import ru.bratanor.cabman.utils.getCarNumber

/**
 * Rows match across list updates by penalty_id, and content changes are detected with the model's
 * equals.
 */
class PenaltiesAdapter(
    private val listener: PenaltiesListItemListener
) : ListAdapter<PenaltiesListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PenaltiesListItem>() {
    override fun areItemsTheSame(oldItem: PenaltiesListItem, newItem: PenaltiesListItem): Boolean =
        oldItem.penalty_id == newItem.penalty_id


    override fun areContentsTheSame(
        oldItem: PenaltiesListItem,
        newItem: PenaltiesListItem
    ): Boolean =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PenaltyViewHolder =
        PenaltyViewHolder.from(parent)

    // The cast succeeds because onCreateViewHolder only returns PenaltyViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val penaltyHolder = holder as PenaltyViewHolder
        penaltyHolder.bind(item, listener)
    }

    class PenaltyViewHolder private constructor(private val binding: ItemPenaltiesListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: PenaltiesListItem, listener: PenaltiesListItemListener) {
            // The listener is reset on each bind so taps report the item now shown, not an earlier
            // occupant of the row.
            binding.root.setOnClickListener {
                listener.onClick(item)
            }
            // Visibility is decided by car_id, while the text shown comes from car_name passed
            // through getCarNumber.
            if (item.car_id == null) {
                binding.carLayout.visibility = View.GONE
            } else {
                binding.carLayout.visibility = View.VISIBLE
                binding.carText.text = item.car_name.getCarNumber()
            }

            // The badge appears whenever status text is present. Its look is picked by status_id:
            // "0" is new, "1" is simple, "2", "3" and "4" are waiting, and "5" is success.
            if (item.status != null) {
                binding.statusBackground.visibility = View.VISIBLE
                when {
                    item.status_id == "0" -> {
                        binding.statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_penalties_type_new_bg)
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_penalties_type_new_text))
                    }
                    item.status_id == "1" -> {
                        binding.statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_penalties_type_simple_bg)
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_penalties_type_simple_text))
                    }
                    item.status_id == "2" || item.status_id == "3" || item.status_id == "4" -> {
                        binding.statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_penalties_type_waiting_bg)
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_penalties_type_waiting_text))
                    }
                    item.status_id == "5" -> {
                        binding.statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_penalties_type_success_bg)
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_penalties_type_success_text))
                    }
                }
                // The label text always comes from status, whichever style branch matched.
                binding.statusText.text = item.status
            } else {
                binding.statusBackground.visibility = View.GONE
            }

            // The date and UIN are placed into resource format strings, so the caption wording
            // lives in resources.
            binding.createdDate.text = context.getString(R.string.f_penalties_date_text, item.dateTime.dateTimeFull())
            binding.uinText.text = context.getString(R.string.f_penalties_uin_text, item.uin)

            // Label and value are toggled together, so a null source leaves no empty caption
            // behind.
            if (item.source != null) {
                binding.sourceLabel.visibility = View.VISIBLE
                binding.sourceText.visibility = View.VISIBLE
                binding.sourceText.text = item.source
            } else {
                binding.sourceLabel.visibility = View.GONE
                binding.sourceText.visibility = View.GONE
            }
            binding.amountText.text = context.getString(R.string.ruble_sum_value, item.amount)
        }

        companion object {
            /**
             * attachToParent is false because RecyclerView attaches row views itself.
             */
            fun from(parent: ViewGroup): PenaltyViewHolder {
                val binding = ItemPenaltiesListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PenaltyViewHolder(binding)
            }
        }
    }
}
