/*
 * Lists payout settings items in a RecyclerView, each row showing a name, an HTML description and
 * an icon chosen by the item's type. The adapter-wide type string decides whether icons show at
 * all. On every bind the holder restyles the row as selected or not from item.selected, so the
 * highlight follows the data, not the tap. A tap only passes the item to the listener, so the
 * caller must submit a new list to move the selection.
 */
package ru.bratanor.cabman.domain.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemPayoutSettingsListRowBinding
import ru.bratanor.cabman.domain.models.PayoutSettingsItem
import ru.bratanor.cabman.utils.setHtmlText

/**
 * type is fixed for the adapter's lifetime and passed to every bind, so changing it needs a new
 * adapter.
 */
class RequestPayoutSettingsListAdapter(
    private val type: String,
    private val listener: RequestPayoutSettingsItemListener,
) : ListAdapter<PayoutSettingsItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<PayoutSettingsItem>() {
        override fun areItemsTheSame(oldItem: PayoutSettingsItem, newItem: PayoutSettingsItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PayoutSettingsItem, newItem: PayoutSettingsItem): Boolean =
            oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RequestPayoutSettingsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds
        // RequestPayoutSettingsViewHolder.
        val holder = holder as RequestPayoutSettingsViewHolder
        val item = getItem(position)
        holder.bind(item, type, listener)
    }

    class RequestPayoutSettingsViewHolder private constructor(val binding: ItemPayoutSettingsListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once per holder for colour lookups; the root view stays the same across recycling.
         */
        private val context: Context = binding.root.context

        fun bind(item: PayoutSettingsItem, type: String, listener: RequestPayoutSettingsItemListener) {
            binding.titleText.text = item.name
            binding.description.setHtmlText(item.description)
            // The icon shows only when the adapter's type is exactly "method"; any other value
            // hides it, though it is still set and tinted below.
            binding.titleIcon.isVisible = type == "method"
            // Any item type other than bank, qiwi or card falls back to the bank icon, so "sbp"
            // shows the bank icon.
            binding.titleIcon.setImageResource(
                when (item.type) {
                    "bank" -> R.drawable.ic_payout_settings_bank
                    "qiwi" -> R.drawable.ic_payout_settings_qiwi
                    "card" -> R.drawable.ic_payout_settings_card
                    else -> R.drawable.ic_payout_settings_bank
                }
            )
            // Both branches set the title colour, the description colour, the background and the
            // icon tint, so a recycled row never keeps the previous item's look.
            if (item.selected) {
                setSelected()
            } else {
                unSelect()
            }
            // The whole container takes the tap, and the item is passed as it was at bind time.
            binding.payoutSettingsContainer.setOnClickListener {
                listener.onClick(item)
            }
        }

        private fun setSelected() {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_selected))
            binding.description.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_description_selected))
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)
            // The tint goes on the drawable the ImageView holds now, so this must run after
            // setImageResource in bind.
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.titleIcon.drawable),
                ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_selected)
            )
        }

        private fun unSelect() {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_not_selected))
            binding.description.setTextColor(ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_description_not_selected))
            // Drops the background outright rather than switching to a "not selected" drawable.
            binding.payoutSettingsContainer.background = null
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.titleIcon.drawable),
                ContextCompat.getColor(context, R.color.layout_payout_settings_list_item_title_not_selected)
            )
        }

        companion object {
            fun from(parent: ViewGroup): RequestPayoutSettingsViewHolder {
                return RequestPayoutSettingsViewHolder(
                    ItemPayoutSettingsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
