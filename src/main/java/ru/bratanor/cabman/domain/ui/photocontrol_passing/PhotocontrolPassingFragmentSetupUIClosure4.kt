/*
 * Stateless callback that does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

internal object PhotocontrolPassingFragmentSetupUIClosure4 : () -> Unit {
    override fun invoke() = Unit
}
