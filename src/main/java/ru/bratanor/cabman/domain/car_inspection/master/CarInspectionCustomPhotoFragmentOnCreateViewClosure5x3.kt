/*
 * Another singleton no-op callback whose empty body has no effect.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionCustomPhotoFragmentOnCreateViewClosure5x3: () -> Unit {
    override fun invoke() {

    }
}
