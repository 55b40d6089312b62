/*
 * An empty no-argument callback; invoking it has no effect whatsoever.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

internal object RequestPayoutSettingsFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
