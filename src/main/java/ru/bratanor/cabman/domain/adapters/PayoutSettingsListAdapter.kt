/*
 * Lists payout settings options and highlights one as selected. The adapter is built with a
 * preselected id, a type string that decides whether icons show, and a click listener.
 * onBindViewHolder hands all three to each holder's bind, which fills the texts, picks an icon
 * from the item type, and applies selected or unselected styling. A tap restyles only the tapped
 * row and then reports the item. Other rows keep their styling until rebound, and selectedId never
 * changes after construction.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemPayoutSettingsListRowBinding
import ru.bratanor.cabman.domain.models.PayoutSettingsItem
import ru.bratanor.cabman.utils.setHtmlText

class PayoutSettingsListAdapter(private val selectedId: String?, private val type: String, private val listener: PayoutSettingsItemListener) : ListAdapter<PayoutSettingsItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PayoutSettingsItem>() {
    override fun areItemsTheSame(oldItem: PayoutSettingsItem, newItem: PayoutSettingsItem): Boolean {
        // Rows are matched by id, the same field that is compared with selectedId for
        // highlighting.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PayoutSettingsItem, newItem: PayoutSettingsItem): Boolean {
        return oldItem == newItem
    }
}) {

    // Stays -1 until a row whose id equals selectedId is bound, then holds that row's position. It
    // is updated only during binding, never by clicks.
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PayoutSettingsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PayoutSettingsViewHolder
        val payoutSettingsListItem = getItem(position)
        itemHolder.bind(payoutSettingsListItem, type, listener, selectedId)

        if (selectedId == getItem(position).id) {
            selectedPosition = position
        }
    }

    class PayoutSettingsViewHolder private constructor(val binding: ItemPayoutSettingsListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Cached once per holder; it comes from the row's root view, which does not change when
         * the holder is rebound.
         */
        private val context = binding.root.context

        fun bind(item: PayoutSettingsItem, type: String, listener: PayoutSettingsItemListener, selectedId: String?) {
            binding.titleText.text = item.name
            binding.description.setHtmlText(item.description)

            // The icon is hidden unless the list type is "method", but the image is still set
            // either way. The tint calls below act on that drawable.
            binding.titleIcon.visibility = if (type == "method") View.VISIBLE else View.GONE
            // Any unrecognised type falls back to the bank icon; for example, a type "wallet"
            // shows ic_payout_settings_bank.
            binding.titleIcon.setImageResource(when (item.type) {
                "bank" -> R.drawable.ic_payout_settings_bank
                "sbp" -> R.drawable.ic_payout_settings_sbp
                "card" -> R.drawable.ic_payout_settings_card
                "qiwi" -> R.drawable.ic_payout_settings_qiwi
                else -> R.drawable.ic_payout_settings_bank
            })

            // Both branches restyle the whole row, because a recycled holder may still carry the
            // selected styling of another item.
            if (selectedId == item.id) {
                setSelected()
            } else {
                unSelect()
            }

            // Restyles this row before calling the listener. A previously highlighted row is not
            // cleared here and changes only when it is bound again.
            binding.payoutSettingsContainer.setOnClickListener {
                setSelected()
                listener.onClick(item)
            }
        }

        private fun setSelected() {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_selected))
            binding.description.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_description_selected))
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)
            // Tints the icon with the same color as the title, so the icon follows the selection
            // state.
            DrawableCompat.setTint(DrawableCompat.wrap(binding.titleIcon.drawable), ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_selected))
        }

        private fun unSelect() {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_not_selected))
            binding.description.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_description_not_selected))
            // Dropping the background removes the selected frame drawable set in setSelected.
            binding.payoutSettingsContainer.background = null
            DrawableCompat.setTint(DrawableCompat.wrap(binding.titleIcon.drawable), ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_not_selected))
        }

        companion object {
            fun from(parent: ViewGroup): PayoutSettingsViewHolder  {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false; parent only provides layout params, and RecyclerView
                // attaches the row.
                val binding = ItemPayoutSettingsListRowBinding.inflate(layoutInflater, parent, false)
                return PayoutSettingsViewHolder(binding)
            }
        }
    }
}
