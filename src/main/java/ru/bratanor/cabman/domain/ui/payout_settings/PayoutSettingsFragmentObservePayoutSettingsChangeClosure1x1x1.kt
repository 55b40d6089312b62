/*
 * Zero-argument callback; invoke has no side effects and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.payout_settings

internal object PayoutSettingsFragmentObservePayoutSettingsChangeClosure1x1x1 : () -> Unit {
    override fun invoke() { /* no-op */ }
}
