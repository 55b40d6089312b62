/*
 * No-op function object of type () -> Unit, ignoring every call.
 */
package ru.bratanor.cabman.domain.ui.request_payout

internal object RequestPayoutFragmentObserveChangePayoutRequisitesChangeClosure1x1x2 : () -> Unit {
    override fun invoke() = Unit
}
