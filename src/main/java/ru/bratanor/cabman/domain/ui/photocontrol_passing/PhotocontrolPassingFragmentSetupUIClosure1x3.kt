/*
 * Stateless callback that has no effect when invoked.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

internal object PhotocontrolPassingFragmentSetupUIClosure1x3 : () -> Unit {
    override fun invoke() = Unit
}
