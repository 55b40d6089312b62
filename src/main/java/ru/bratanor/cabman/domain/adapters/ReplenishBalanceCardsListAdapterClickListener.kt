/*
 * Wraps a lambda so a list row can report its tapped card item to the caller.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ReplenishBalanceCardsListItem

class ReplenishBalanceCardsListAdapterClickListener(
    private val listener: (ReplenishBalanceCardsListItem) -> Unit
) {
    fun onClick(item: ReplenishBalanceCardsListItem) {
        listener(item)
    }
}
