/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

internal object CarInspectionDetailFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() = Unit
}
