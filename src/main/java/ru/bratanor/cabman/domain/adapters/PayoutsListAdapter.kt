/*
 * Shows payout records in a RecyclerView, one row per PayoutsListItem, and forwards row taps to a
 * PayoutsListItemListener. ListAdapter diffs submitted lists and passes each row to
 * PayoutViewHolder.bind. That method fills in the id, the date, a localized method label, the
 * ruble amount and a status badge. The badge style comes from status_code when both code and text
 * are present; otherwise the raw status is shown with the error style.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PayoutsListItem
import ru.bratanor.cabman.databinding.ItemPayoutListRowBinding
import ru.bratanor.cabman.utils.timeWithDayAnotherFormat

/**
 * DiffUtil treats two rows as the same payout when their ids match, and redraws a row only when
 * the model's equals reports a difference.
 */
class PayoutsListAdapter(
    private val listener: PayoutsListItemListener
) : ListAdapter<PayoutsListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PayoutsListItem>() {
    override fun areItemsTheSame(oldItem: PayoutsListItem, newItem: PayoutsListItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PayoutsListItem, newItem: PayoutsListItem): Boolean =
        oldItem == newItem
}) {

    // viewType is ignored because only one row layout exists, which is what lets the cast in
    // onBindViewHolder succeed.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutViewHolder {
        return PayoutViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val payoutHolder = holder as PayoutViewHolder
        payoutHolder.bind(item, listener)
    }

    class PayoutViewHolder private constructor(private val binding: ItemPayoutListRowBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(payout: PayoutsListItem, listener: PayoutsListItemListener) {
            // The listener is reinstalled on every bind, so a recycled row reports the payout it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onClick(payout)
            }

            binding.payoutId.text = context.getString(R.string.f_payouts_id, payout.id)
            binding.datetime.text = timeWithDayAnotherFormat(payout.created)
            binding.method.text = payout.method
            // This overwrites the raw method set just above: only card, sbp, bank and qiwi get a
            // label, and any other value leaves the field empty.
            when (payout.method) {
                "card" -> binding.method.text = context.getString(R.string.f_payouts_method_card)
                "sbp" -> binding.method.text = context.getString(R.string.f_payouts_method_sbp)
                "bank" -> binding.method.text = context.getString(R.string.f_payouts_method_bank)
                "qiwi" -> binding.method.text = context.getString(R.string.f_payouts_method_qiwi)
                else -> binding.method.text = ""
            }
            binding.amount.text = context.getString(R.string.ruble_sum_value, payout.amount_result)

            // Both fields must be non-null for the code mapping. For example, code 3 gives
            // waiting, 7 gives success, 5 gives error, and an unlisted code such as 9 also gives
            // error.
            if (payout.status_code != null && payout.status_text != null) {
                binding.statusText.text = payout.status_text
                when (payout.status_code) {
                    0, 1, 3, 4 -> setWaitingStatus()
                    2, 5, 6 -> setErrorStatus()
                    7 -> setSuccessStatus()
                    else -> setErrorStatus()
                }
            } else {
                binding.statusText.text = payout.status
                setErrorStatus()
            }
        }

        /**
         * Each style helper sets the background, icon and text color together, so a recycled row
         * never mixes two payouts' styles.
         */
        private fun setErrorStatus() {
            binding.statusLayout.setBackgroundResource(R.drawable.f_payouts_status_error_bg)
            binding.statusIcon.setImageResource(R.drawable.ic_payout_error)
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_payouts_status_error))
        }

        private fun setWaitingStatus() {
            binding.statusLayout.setBackgroundResource(R.drawable.f_payouts_status_waiting_bg)
            binding.statusIcon.setImageResource(R.drawable.ic_payout_waiting)
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_payouts_status_waiting))
        }

        private fun setSuccessStatus() {
            binding.statusLayout.setBackgroundResource(R.drawable.f_payouts_status_success_bg)
            binding.statusIcon.setImageResource(R.drawable.ic_payout_success)
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_payouts_status_success))
        }

        companion object {
            fun from(parent: ViewGroup): PayoutViewHolder {
                // attachToParent is false because RecyclerView attaches row views itself.
                val binding = ItemPayoutListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PayoutViewHolder(binding)
            }
        }
    }
}
