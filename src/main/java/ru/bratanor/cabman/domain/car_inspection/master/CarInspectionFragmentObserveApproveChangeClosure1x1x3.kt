/*
 * Keeps a fragment reference; invoking it calls that fragment's popBackStack method.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal class CarInspectionFragmentObserveApproveChangeClosure1x1x3(
    private val fragment: CarInspectionFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.popBackStack()
    }
}
