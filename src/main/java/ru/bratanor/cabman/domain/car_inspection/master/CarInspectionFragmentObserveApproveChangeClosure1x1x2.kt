/*
 * Stateless singleton callback with an empty invoke that has no effect.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionFragmentObserveApproveChangeClosure1x1x2 : Function0<Unit> {
    override fun invoke() {
    }
}
