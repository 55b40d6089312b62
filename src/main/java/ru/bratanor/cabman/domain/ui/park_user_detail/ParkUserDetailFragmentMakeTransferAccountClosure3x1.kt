/*
 * Records the account picked as the transfer destination: its id goes into accountToId, and its
 * name and formatted balance fill the destination fields.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import java.util.concurrent.atomic.AtomicReference

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.LayoutTransferAccountsBinding
import ru.bratanor.cabman.domain.models.ReplenishBalanceAccountsListItem

internal class ParkUserDetailFragmentMakeTransferAccountClosure3x1(private val accountToId: AtomicReference<String?>, private val transferAccountBinding: LayoutTransferAccountsBinding, private val fragment: ParkUserDetailFragment) : Function1<ReplenishBalanceAccountsListItem, Unit> {
    override fun invoke(item: ReplenishBalanceAccountsListItem) {
        // The transfer-submitting closure reads this reference when invoked, so a later pick
        // replaces an earlier one.
        accountToId.set(item.id)
        transferAccountBinding.accountToText.setText(item.name)
        transferAccountBinding.accountToBalance.setText(fragment.getString(R.string.layout_transfer_accounts_balance_amount, item.balance))
    }
}
