/*
 * A no-op callback: invoking it does nothing at all.
 */
package ru.bratanor.cabman.domain.ui.open_shift

internal object OpenShiftFragmentObserveOpenShiftChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
    }
}
