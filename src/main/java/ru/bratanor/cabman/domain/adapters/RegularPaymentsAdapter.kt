/*
 * Binds regular payment entries to RecyclerView rows. When a new list is submitted, rows are
 * matched by id and compared with equals, so only rows whose data changed are rebound. Each row
 * gets its own binding from the holder's from factory. bind fills the text fields, shows or hides
 * the limit block, styles the status badge from status_code, and passes row taps to the listener
 * given to the adapter.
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
import ru.bratanor.cabman.data.remote.models.RegularPaymentsListItem
import ru.bratanor.cabman.databinding.ItemRegularPaymentsRowBinding

class RegularPaymentsAdapter(
    private val listener: RegularPaymentsAdapterListener
) : ListAdapter<RegularPaymentsListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<RegularPaymentsListItem>() {
        /**
         * Two entries are the same row when their ids match, so a row whose fields change stays in
         * place and is updated rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: RegularPaymentsListItem,
            newItem: RegularPaymentsListItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RegularPaymentsListItem,
            newItem: RegularPaymentsListItem
        ): Boolean {
            // Uses the item's equals; when it returns false for a matched id, the row is rebound
            // with the new item.
            return oldItem == newItem
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalAgreementViewHolder {
        return RentalAgreementViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val viewHolder = holder as RentalAgreementViewHolder

        viewHolder.bind(getItem(position), listener)
    }

    class RentalAgreementViewHolder(
        private val binding: ItemRegularPaymentsRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(
            item: RegularPaymentsListItem,
            listener: RegularPaymentsAdapterListener
        ) {
            binding.apply {
                // The listener is replaced on every bind so that, after recycling, a tap reports
                // the item the row now shows.
                root.setOnClickListener {
                    listener.onClick(item)
                }

                // amount, amount_current and amount_limit are all formatted through the same
                // ruble_sum_value resource.
                amount.text = context.getString(R.string.ruble_sum_value, item.amount)
                account.text = item.account
                type.text = item.type
                period.text = item.period
                description.text = item.description
                statusText.text = item.status
                overall.text = context.getString(R.string.ruble_sum_value, item.amount_current)

                // Rows are recycled, so visibility is set in both branches; setting it only when
                // hiding would leave a reused row's limit block hidden.
                if (item.amount_limit == null) {
                    limitContainer.visibility = View.GONE
                } else {
                    limitContainer.visibility = View.VISIBLE
                    limit.text = context.getString(R.string.ruble_sum_value, item.amount_limit)
                }

                // Only codes 1, 5 and 7 set a badge background and text colour; for any other code
                // neither is set here, so the badge keeps the style the view already had.
                if (item.status_code == 1) {
                    statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_regular_payments_active_bg)
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.f_regular_payments_active_text))
                } else if (item.status_code == 5) {
                    statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_regular_payments_paused_bg)
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.f_regular_payments_paused_text))
                } else if (item.status_code == 7) {
                    statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_regular_payments_completed_bg)
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.f_regular_payments_completed_text))
                }
            }
        }

        companion object {
            /**
             * attachToParent is false because RecyclerView attaches the row itself; the parent is
             * still passed so the layout params of the XML root are resolved.
             */
            fun from(parent: ViewGroup): RentalAgreementViewHolder {
                val binding = ItemRegularPaymentsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RentalAgreementViewHolder(binding)
            }
        }

    }
}
