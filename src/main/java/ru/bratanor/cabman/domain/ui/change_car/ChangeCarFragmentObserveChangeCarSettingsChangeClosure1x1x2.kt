/*
 * Function object that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.change_car

internal object ChangeCarFragmentObserveChangeCarSettingsChangeClosure1x1x2 : () -> Unit {
    override fun invoke() = Unit
}
