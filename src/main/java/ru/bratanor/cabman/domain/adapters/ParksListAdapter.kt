/*
 * Lists the parks a user belongs to, one row per user and cabinet pair, and reports row taps to a
 * ParksListItemClickListener given at construction. ListAdapter diffs submitted lists, and each
 * ParksListItemViewHolder shows a photo, names, role styling and a ruble balance.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ParksListItem
import ru.bratanor.cabman.databinding.ItemParksListRowBinding
import ru.bratanor.cabman.utils.loadImageNetwork

class ParksListAdapter(
    private val listener: ParksListItemClickListener,
) : ListAdapter<ParksListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ParksListItem>() {
        /**
         * A row is identified by the user_id and cabinet_id pair, so the same user in two cabinets
         * produces two distinct rows.
         */
        override fun areItemsTheSame(oldItem: ParksListItem, newItem: ParksListItem): Boolean {
            return oldItem.user_id == newItem.user_id && oldItem.cabinet_id == newItem.cabinet_id
        }

        override fun areContentsTheSame(oldItem: ParksListItem, newItem: ParksListItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParksListItemViewHolder {
        return ParksListItemViewHolder.from(parent)
    }

    // The cast holds because onCreateViewHolder only creates ParksListItemViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ParksListItemViewHolder).bind(item, listener)
    }

    class ParksListItemViewHolder private constructor(private val binding: ItemParksListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Cached once per holder; the context does not change when the holder is rebound.
         */
        private val context = binding.root.context

        fun bind(item: ParksListItem, listener: ParksListItemClickListener) {
            // The click listener is reattached on every bind so it captures the item now shown,
            // not the one bound before recycling.
            binding.root.setOnClickListener {
                listener.onClick(item)
            }

            binding.userProfileImage.loadImageNetwork(item.user_photo)
            binding.parkName.text = item.cabinet_name
            binding.userName.text = item.user_name
            binding.roleName.text = item.user_role_name
            // Matching is a case-insensitive substring test on the Russian or English word. For
            // example, "Senior administrator" gets admin styling, while "Driver" falls to the user
            // styling.
            if (item.user_role_name.contains("Администратор", true)
                || item.user_role_name.contains("Administrator", true)
            ) {
                binding.roleName.setTextColor(ContextCompat.getColor(context, R.color.f_p_list_role_admin))
                binding.userRoleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.f_p_list_ic_user_role_admin))
            }
            else {
                binding.roleName.setTextColor(ContextCompat.getColor(context, R.color.f_p_list_role_user))
                binding.userRoleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.f_p_list_ic_user_role_user))
            }
            binding.balanceText.text = String.format(context.getString(R.string.ruble_sum_value, item.balance))
        }

        companion object {
            fun from(parent: ViewGroup): ParksListItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemParksListRowBinding.inflate(
                    layoutInflater, parent, false
                )
                return ParksListItemViewHolder(binding)
            }
        }
    }
}
