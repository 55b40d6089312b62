/*
 * No-op item callback: invoking it with a PayoutsListItem does nothing.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import ru.bratanor.cabman.data.remote.models.PayoutsListItem

internal object PayoutsListFragmentSetupRecyclerClosure : (PayoutsListItem) -> Unit {
    override fun invoke(it: PayoutsListItem) {
    }
}
