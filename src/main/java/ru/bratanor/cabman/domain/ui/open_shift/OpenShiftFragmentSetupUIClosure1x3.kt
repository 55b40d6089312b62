/*
 * A no-op callback: invoking it does nothing at all.
 */
package ru.bratanor.cabman.domain.ui.open_shift

internal object OpenShiftFragmentSetupUIClosure1x3 : () -> Unit {
    override fun invoke() {
    }
}
