/*
 * Callback that takes no arguments; its invoke does nothing when called.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

internal object ShiftsListFragmentCloseShiftClosure6: () -> Unit {

    override fun invoke() {
    }

}
