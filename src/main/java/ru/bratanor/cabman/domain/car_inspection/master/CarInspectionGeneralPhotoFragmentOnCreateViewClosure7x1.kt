/*
 * Yes-action of the disagree dialog; calls the view model's approveInspection with false.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal class CarInspectionGeneralPhotoFragmentOnCreateViewClosure7x1(private val fragment: CarInspectionGeneralPhotoFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.approveInspection(false)
    }
}
