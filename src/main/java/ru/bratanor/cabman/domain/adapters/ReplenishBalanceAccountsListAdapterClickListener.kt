/*
 * Wraps a lambda so a list row can report its tapped account item to the caller.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ReplenishBalanceAccountsListItem

class ReplenishBalanceAccountsListAdapterClickListener(
    private val listener: (ReplenishBalanceAccountsListItem) -> Unit
) {
    fun onClick(item: ReplenishBalanceAccountsListItem) {
        listener(item)
    }
}
