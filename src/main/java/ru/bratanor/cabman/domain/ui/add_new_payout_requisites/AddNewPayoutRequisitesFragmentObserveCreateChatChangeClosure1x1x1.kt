/*
 * Callback that does nothing when invoked; it serves as an empty listener.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

internal object AddNewPayoutRequisitesFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
