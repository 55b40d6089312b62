/*
 * Wraps a lambda so an adapter can hand the tapped payout to it.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.PayoutsListItem

class PayoutsListItemListener(
    private val listener: (PayoutsListItem) -> Unit
) {
    fun onClick(payout: PayoutsListItem) = listener(payout)
}
