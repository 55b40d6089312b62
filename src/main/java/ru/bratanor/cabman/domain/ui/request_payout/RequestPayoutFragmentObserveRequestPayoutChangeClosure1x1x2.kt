/*
 * Empty-bodied callback object; calling it has no effect.
 */
package ru.bratanor.cabman.domain.ui.request_payout

internal object RequestPayoutFragmentObserveRequestPayoutChangeClosure1x1x2 : () -> Unit {
    override fun invoke() = Unit
}
