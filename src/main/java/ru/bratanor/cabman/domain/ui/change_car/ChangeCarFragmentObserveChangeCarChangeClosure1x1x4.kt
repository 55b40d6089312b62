/*
 * Function object that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.change_car

internal object ChangeCarFragmentObserveChangeCarChangeClosure1x1x4 : () -> Unit {
    override fun invoke() = Unit
}
