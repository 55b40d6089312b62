/*
 * Does nothing when invoked; serves as an empty no-argument callback.
 */
package ru.bratanor.cabman.domain.ui.car_inspections_list

internal object CarInspectionsListFragmentObserveCarInspectionsListChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
        // No action needed
    }
}
