/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionFragmentObserveUploadDefectPhotoChangeClosure1x1x1 : Function0<Unit> {
    override fun invoke() {
    }
}
