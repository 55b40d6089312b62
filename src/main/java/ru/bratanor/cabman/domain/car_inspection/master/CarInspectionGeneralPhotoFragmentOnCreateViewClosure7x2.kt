/*
 * Does nothing; serves as the disagree dialog's no action.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionGeneralPhotoFragmentOnCreateViewClosure7x2 : () -> Unit {

    override fun invoke() {}
}
