/*
 * Supplies a shared do-nothing () -> Unit callback that ignores every call.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionAvailableCarsFragmentObserveInspectionSettingsChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
        // Do nothing.
    }
}
