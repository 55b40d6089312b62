/*
 * A no-op callback: invoking it does nothing at all.
 */
package ru.bratanor.cabman.domain.ui.open_shift

internal object OpenShiftFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
