/*
 * Callback with an empty body; calling it changes no state.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

internal object AddNewPayoutRequisitesFragmentObserveAddNewPayoutRequisitesChangeClosure1x1x4 : () -> Unit {
    override fun invoke() {
    }
}
