/*
 * Item click handler for an accounts list: it passes the chosen item to onClickAccount and only
 * then dismisses accountsDialog. If onClickAccount throws, the dialog stays open.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.domain.models.ReplenishBalanceAccountsListItem

internal class ParkUserDetailFragmentTransferAccountsShowAccountsListAccountsAdapterClosure(
    private val onClickAccount:(ReplenishBalanceAccountsListItem)->Unit,
    private val accountsDialog: MaterialDialog

):(ReplenishBalanceAccountsListItem) -> Unit {
    override fun invoke(item: ReplenishBalanceAccountsListItem) {
        onClickAccount(item)
        accountsDialog.dismiss()
    }
}
