/*
 * Shows a person's accounts as RecyclerView rows, with ListAdapter diffing each submitted list
 * against the previous one and AccountViewHolder filling one row per item. Callers submit through
 * submitWithAllowNavigation, which stores one adapter-wide navigation flag before calling
 * submitList, and every later bind reads that flag. Each row hides its limit, hold and blocked
 * lines when their value is zero, chooses stars or rubles from the account type, and greys out
 * inactive accounts.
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
import ru.bratanor.cabman.data.remote.models.UserAccount
import ru.bratanor.cabman.databinding.ItemPUDetailAccountListRowBinding

class ParkUserDetailAccountsListAdapter : ListAdapter<UserAccount, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<UserAccount>() {
        /**
         * Row identity is the account type alone, so DiffUtil treats two accounts that share a
         * type as the same row.
         */
        override fun areItemsTheSame(oldItem: UserAccount, newItem: UserAccount): Boolean {
            return oldItem.type == newItem.type
        }

        /**
         * Relies on UserAccount equality; when this returns false for a matched row, that row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: UserAccount, newItem: UserAccount): Boolean {
            return oldItem == newItem
        }

    }
) {

    // Shared by all rows rather than stored per item. It is written only in
    // submitWithAllowNavigation and read on every bind.
    private var allowNavigate = false


    // The flag is stored before submitList so that rows bound from the new list read the new
    // value. Rows that the diff finds unchanged are not rebound, so they keep whatever icon
    // visibility they had. The optional Kotlin callback is wrapped in a Runnable because
    // submitList takes one, and it runs once the list is committed. A null list clears the
    // adapter.
    fun submitWithAllowNavigation(
        list: List<UserAccount>?,
        allowNavigate: Boolean = false,
        commitCallback: (() -> Unit)?
    ) {
        this.allowNavigate = allowNavigate
        val callback = if (commitCallback != null) {
            Runnable { commitCallback() }
        } else null
        submitList(list, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder.from(parent)
    }

    // The cast cannot fail, because onCreateViewHolder only ever creates AccountViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as AccountViewHolder).bind(userAccount = item, allowNavigate = allowNavigate)
    }

    // The private constructor means holders can only be built through from, which inflates the row
    // binding.
    class AccountViewHolder private constructor(private val binding: ItemPUDetailAccountListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visibility, text and colour is set on each call, because a recycled holder still
         * shows the previous account's state.
         */
        fun bind(userAccount: UserAccount, allowNavigate: Boolean) {
            val context = binding.root.context
            binding.navigationIcon.visibility =
                if (allowNavigate) View.VISIBLE else View.GONE
            binding.accountName.text = userAccount.name
            // A value is shown only when it converts to something other than 0.0. For example, a
            // limit of 0 hides the limit line, while 150.5 shows it.
            binding.accountLimit.visibility =
                if (userAccount.limit.toDouble() != 0.0) View.VISIBLE else View.GONE
            binding.accountHold.visibility =
                if (userAccount.hold.toDouble() != 0.0) View.VISIBLE else View.GONE
            binding.accountBlocked.visibility =
                if (userAccount.blocked.toDouble() != 0.0) View.VISIBLE else View.GONE

            // Bonus accounts are shown in stars, the rest in rubles
            if (userAccount.type == BONUS_TYPE) {
                // getString substitutes the value into the resource pattern; the star and ruble
                // branches differ only in which resources they use.
                binding.accountBlocked.text = String.format(
                    context.resources.getString(
                        R.string.f_p_u_detail_account_item_blocked_star,
                        userAccount.blocked
                    )
                )
                binding.accountHold.text = String.format(
                    context.resources.getString(
                        R.string.f_p_u_detail_account_item_hold_star,
                        userAccount.hold
                    )
                )
                binding.accountBalance.text = String.format(
                    context.resources.getString(
                        R.string.star_sum_value,
                        userAccount.balance
                    )
                )
                binding.accountLimit.text = String.format(
                    context.resources.getString(
                        R.string.f_p_u_detail_account_item_limit_star,
                        userAccount.limit
                    )
                )
            } else {
                binding.accountBlocked.text = String.format(
                    context.resources.getString(
                        R.string.f_p_u_detail_account_item_blocked,
                        userAccount.blocked
                    )
                )
                binding.accountHold.text = String.format(
                    context.resources.getString(
                        R.string.f_p_u_detail_account_item_hold,
                        userAccount.hold
                    )
                )
                binding.accountBalance.text = String.format(
                    context.resources.getString(
                        R.string.ruble_sum_value,
                        userAccount.balance
                    )
                )
                binding.accountLimit.text = String.format(
                    context.resources.getString(
                        R.string.f_p_u_detail_account_item_limit,
                        userAccount.limit
                    )
                )
            }
            // Both branches set the inactive badge and all three colours, so a row that was
            // inactive does not keep grey text after it is reused for an active account.
            if (!userAccount.active) {
                binding.accountInactive.visibility = View.VISIBLE
                binding.accountName.setTextColor(
                    ContextCompat.getColor(context, R.color.f_p_u_detail_account_item_inactive)
                )
                binding.accountLimit.setTextColor(
                    ContextCompat.getColor(context, R.color.f_p_u_detail_account_item_inactive)
                )
                binding.accountBalance.setTextColor(
                    ContextCompat.getColor(context, R.color.f_p_u_detail_account_item_inactive)
                )
            } else {
                binding.accountInactive.visibility = View.GONE
                binding.accountName.setTextColor(
                    ContextCompat.getColor(context, R.color.f_p_u_detail_account_item_name)
                )
                binding.accountLimit.setTextColor(
                    ContextCompat.getColor(context, R.color.f_p_u_detail_account_item_limit)
                )
                binding.accountBalance.setTextColor(
                    ContextCompat.getColor(context, R.color.f_p_u_detail_account_item_balance)
                )
            }
        }

        companion object {
            /**
             * attachToRoot is false because the RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): AccountViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPUDetailAccountListRowBinding.inflate(
                    layoutInflater, parent, false
                )
                return AccountViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Matched against UserAccount.type with exact, case-sensitive equality in bind.
         */
        const val BONUS_TYPE = "bonus"
    }
}
