/*
 * Empty callback: invoking it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.request_payout

internal object RequestPayoutFragmentObserveChangePayoutRequisitesChangeClosure1x1x1 : () -> Unit {
    override fun invoke() = Unit
}
