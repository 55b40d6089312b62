/*
 * Singleton no-op callback: invoking it does nothing.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionCustomPhotoFragmentOnCreateViewClosure5x2: () -> Unit {
    override fun invoke() {

    }
}
