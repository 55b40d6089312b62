/*
 * Does nothing; serves as the disagree dialog's cancel callback.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionGeneralPhotoFragmentOnCreateViewClosure7x3 : () -> Unit {

    override fun invoke() {}
}
