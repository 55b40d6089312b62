/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

internal object CarInspectionDetailFragmentObserveCarInspectionDetailChangeClosure1x1x2 : () -> Unit {
    override fun invoke() = Unit
}
