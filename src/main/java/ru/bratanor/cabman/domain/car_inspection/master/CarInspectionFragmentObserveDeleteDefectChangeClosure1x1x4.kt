/*
 * Singleton callback; invoke has an empty body and touches no state.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionFragmentObserveDeleteDefectChangeClosure1x1x4 : Function0<Unit> {
    override fun invoke() {
    }
}
