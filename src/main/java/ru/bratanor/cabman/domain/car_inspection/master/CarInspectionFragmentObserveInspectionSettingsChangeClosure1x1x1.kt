/*
 * Holds the given fragment and calls its popBackStack method each time it is invoked.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal class CarInspectionFragmentObserveInspectionSettingsChangeClosure1x1x1(
    private val fragment: CarInspectionFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.popBackStack()
    }
}
