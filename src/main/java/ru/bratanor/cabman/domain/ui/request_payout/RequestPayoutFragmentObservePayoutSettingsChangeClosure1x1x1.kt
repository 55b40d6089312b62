/*
 * Empty () -> Unit callback; invoking it changes no state.
 */
package ru.bratanor.cabman.domain.ui.request_payout

internal object RequestPayoutFragmentObservePayoutSettingsChangeClosure1x1x1 : () -> Unit {
    override fun invoke() = Unit
}
