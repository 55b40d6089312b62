/*
 * Shows a list of menu rows in a RecyclerView, each with a title, an icon picked from the item's
 * id, and a count badge shown only when positive. Callers hand the adapter whole lists through
 * ListAdapter, and DiffCallback matches rows by id and compares their contents by equality.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it through bind, passing along the
 * listener that receives the tapped item.
 */
package ru.bratanor.cabman.domain.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.MenuItem
import ru.bratanor.cabman.databinding.ItemMenuRowBinding

class MenusAdapter(private val listener: MenuItemListener): ListAdapter<MenuItem, RecyclerView.ViewHolder>(DiffCallback) {

    class ItemMenuViewHolder private constructor(private val binding: ItemMenuRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(menu: MenuItem, listener: MenuItemListener) {
            // The click handler is replaced on each bind, so it reports the item shown now rather
            // than one from before the holder was recycled.
            binding.root.setOnClickListener {
                listener.onClick(menu)
            }
            // A null badge counts as 0, so the badge is hidden for null, zero or negative values
            // and shown for a value such as 3.
            binding.badgeLayout.visibility = if ((menu.badge ?: 0) > 0) View.VISIBLE  else View.GONE
            binding.badge.text = menu.badge?.toString() ?: ""
            binding.menuText.text = menu.title
            // Any id not listed here, including an empty one, falls back to the web-version icon,
            // and "waybills" and "checkup" share one icon.
            binding.menuIcon.setImageResource(when(menu.id) {
                "shifts" -> R.drawable.ic_menu_shifts
                "tops" -> R.drawable.ic_menu_tops
                "news" -> R.drawable.ic_menu_news
                "transactions" -> R.drawable.ic_menu_transactions
                "regular_transactions" -> R.drawable.ic_menu_regular_payments
                "chats" -> R.drawable.ic_menu_chats
                "penalty" -> R.drawable.ic_menu_penalty
                "knowledge_base" -> R.drawable.ic_menu_knowledge_base
                "waybills" -> R.drawable.ic_menu_car_inspection
                "checkup" -> R.drawable.ic_menu_car_inspection
                "contacts" -> R.drawable.ic_menu_contacs
                "trips" -> R.drawable.ic_menu_trips
                "photo_control" -> R.drawable.ic_menu_photocontrol
                "cars_overspeed_list" -> R.drawable.ic_menu_over_speed_list
                "payout_history" -> R.drawable.ic_menu_payout_list
                "requisites_list" -> R.drawable.ic_menu_requisites_list
                "payout_settings" -> R.drawable.ic_menu_payout_settings
                "partner_program" -> R.drawable.ic_menu_partner_program
                "rental_agreement" -> R.drawable.ic_menu_rental_agreement
                "auto_registration" -> R.drawable.ic_menu_auto_reg_new
                "bind_car" -> R.drawable.ic_menu_change_car
                "profile_settings" -> R.drawable.ic_menu_profile_settings
                "security_settings" -> R.drawable.ic_menu_security_settings
                else -> R.drawable.ic_menu_web_version
            })
        }

        companion object {
            /**
             * The row is inflated with attachToRoot false because RecyclerView adds the row view
             * to the parent itself.
             */
            fun from(parent: ViewGroup): ItemMenuViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMenuRowBinding.inflate(layoutInflater, parent, false)
                return ItemMenuViewHolder(binding)
            }
        }
    }


    companion object DiffCallback: DiffUtil.ItemCallback<MenuItem>() {

        /**
         * The same id means the same row, so a changed title or badge is reported as a change to
         * that row, not as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemMenuViewHolder {
        return ItemMenuViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates ItemMenuViewHolder.
        val current = getItem(position)
        (holder as ItemMenuViewHolder).let {
            it.bind(current, listener)
        }
    }
}
