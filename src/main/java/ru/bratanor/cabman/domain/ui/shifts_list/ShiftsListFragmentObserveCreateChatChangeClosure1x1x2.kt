/*
 * Callback with no arguments; invoke has an empty body and no effect.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

internal object ShiftsListFragmentObserveCreateChatChangeClosure1x1x2: () -> Unit {

    override fun invoke() {
    }

}
