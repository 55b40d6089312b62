/*
 * Records the account picked as the transfer source: its id goes into the shared accountFromId
 * reference, and its name and formatted balance fill the source fields of the transfer layout.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import java.util.concurrent.atomic.AtomicReference

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.LayoutTransferAccountsBinding
import ru.bratanor.cabman.domain.models.ReplenishBalanceAccountsListItem

internal class ParkUserDetailFragmentMakeTransferAccountClosure2x1(private val accountFromId: AtomicReference<String?>, private val transferAccountBinding: LayoutTransferAccountsBinding, private val fragment: ParkUserDetailFragment) : Function1<ReplenishBalanceAccountsListItem, Unit> {
    override fun invoke(item: ReplenishBalanceAccountsListItem) {
        // The closure that submits the transfer reads this same reference, so the latest pick is
        // the one sent.
        accountFromId.set(item.id)
        transferAccountBinding.accountFromText.setText(item.name)
        transferAccountBinding.accountFromBalance.setText(fragment.getString(R.string.layout_transfer_accounts_balance_amount, item.balance))
    }
}
