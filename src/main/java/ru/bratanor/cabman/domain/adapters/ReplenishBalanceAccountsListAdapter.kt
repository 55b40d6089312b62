/*
 * Binds account entries to RecyclerView rows, each showing a name and a subtitle built from the
 * balance. Lists are diffed by id for identity and by equals for content. Holders can only be
 * created through from, because the constructor is private. Row taps go to the click listener
 * passed to the adapter.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemReplenishBalanceAccoutsListRowBinding
import ru.bratanor.cabman.domain.models.ReplenishBalanceAccountsListItem

class ReplenishBalanceAccountsListAdapter(
    private val listener: ReplenishBalanceAccountsListAdapterClickListener
) : ListAdapter<ReplenishBalanceAccountsListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ReplenishBalanceAccountsListItem>() {
        override fun areItemsTheSame(
            oldItem: ReplenishBalanceAccountsListItem,
            newItem: ReplenishBalanceAccountsListItem
        ): Boolean {
            // Rows are matched by id, so an account whose balance changes is updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ReplenishBalanceAccountsListItem,
            newItem: ReplenishBalanceAccountsListItem
        ): Boolean {
            return oldItem == newItem
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder {
        return AccountItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AccountItemViewHolder
        // The cast holds because onCreateViewHolder returns only AccountItemViewHolder.
        viewHolder.bind(getItem(position), listener)
    }

    class AccountItemViewHolder private constructor(
        private val binding: ItemReplenishBalanceAccoutsListRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ReplenishBalanceAccountsListItem,
            listener: ReplenishBalanceAccountsListAdapterClickListener
        ) {
            // The context is read from the row view at bind time and used only to format the
            // subtitle.
            val context = binding.root.context

            binding.apply {
                // Replaced on each bind so a recycled row reports the account it now shows.
                root.setOnClickListener {
                    listener.onClick(item)
                }

                title.text = item.name
                // The balance is inserted into the subtitle string resource, so its displayed
                // format is set by that resource.
                subtitle.text = context.getString(R.string.f_replenish_balance_accounts_list_subtitle, item.balance)
            }
        }

        companion object {
            /**
             * The row is inflated against the parent for layout params but not attached;
             * RecyclerView attaches it.
             */
            fun from(parent: ViewGroup): AccountItemViewHolder {
                val binding = ItemReplenishBalanceAccoutsListRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return AccountItemViewHolder(binding)
            }
        }
    }

}
