/*
 * Binds rental agreement entries to RecyclerView rows. Submitted lists are diffed by id for
 * identity and by equals for content, and each holder is made through its from factory. bind fills
 * the agreement title, the car name and number taken from one car_name string, the tariff and the
 * debt. It then styles the status badge from status_id and sends row taps to the listener given to
 * the adapter.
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
import ru.bratanor.cabman.data.remote.models.RentalAgreementItem
import ru.bratanor.cabman.databinding.ItemRentalAgreementRowBinding
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber

class RentalAgreementAdapter(
    private val listener: RentalAgreementItemListener
) : ListAdapter<RentalAgreementItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<RentalAgreementItem>() {
        override fun areItemsTheSame(
            oldItem: RentalAgreementItem,
            newItem: RentalAgreementItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RentalAgreementItem,
            newItem: RentalAgreementItem
        ): Boolean {
            return oldItem == newItem
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalAgreementViewHolder {
        return RentalAgreementViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast in practice since onCreateViewHolder returns only this holder type.
        val viewHolder = holder as RentalAgreementViewHolder

        viewHolder.bind(getItem(position), listener)
    }

    class RentalAgreementViewHolder(
        private val binding: ItemRentalAgreementRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(
            item: RentalAgreementItem,
            listener: RentalAgreementItemListener
        ) {
            binding.apply {
                // Set again on every bind so a recycled row reports its current item.
                root.setOnClickListener {
                    listener.onClick(item)
                }

                statusText.text = item.status_text
                agreementNumberTitle.text = context.getString(R.string.f_rental_agreement_item_title_number, item.id)
                // Name and number both come from item.car_name through the getCarName and
                // getCarNumber extensions.
                carName.text = item.car_name.getCarName()
                carNumber.text = item.car_name.getCarNumber()
                tariff.text = context.getString(R.string.f_rental_agreement_item_tariff_per_day, item.tariff)
                // Debt is shown only when it is non-empty and does not parse to zero: null, "" and
                // "0.00" are hidden, while "150.5" is shown. A non-numeric string such as "abc"
                // parses to null, which is not 0.0, so it is shown too.
                debt.visibility = if (item.debt.isNullOrEmpty().not() && item.debt?.toDoubleOrNull() != 0.0) View.VISIBLE else View.GONE
                // The text is set even when the view is hidden, so a recycled row always holds the
                // current item's debt.
                debt.text = context.getString(R.string.f_rental_agreement_detail_debt, item.debt)

                // Ids 0, 1 and 2 select the closed, active and paused styles. Any other id falls
                // into the else branch and also gets the paused style, so every bind sets both
                // background and text colour.
                if (item.status_id == 0) {
                    statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_rental_agreement_closed_bg)
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.f_rental_agreement_closed_text))
                } else if (item.status_id == 1) {
                    statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_rental_agreement_active_bg)
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.f_rental_agreement_active_text))
                } else if (item.status_id == 2) {
                    statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_rental_agreement_paused_bg)
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.f_rental_agreement_paused_text))
                } else {
                    statusBackground.background = ContextCompat.getDrawable(context, R.drawable.f_rental_agreement_paused_bg)
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.f_rental_agreement_paused_text))
                }
            }
        }

        companion object {
            /**
             * The row is inflated against the parent but not attached, because RecyclerView adds
             * it itself.
             */
            fun from(parent: ViewGroup): RentalAgreementViewHolder {
                val binding = ItemRentalAgreementRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RentalAgreementViewHolder(binding)
            }
        }

    }
}
