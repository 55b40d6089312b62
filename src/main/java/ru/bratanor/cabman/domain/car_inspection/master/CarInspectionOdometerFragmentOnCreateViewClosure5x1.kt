/*
 * Function object that, when invoked, asks the fragment's view model to approve the inspection,
 * passing false.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal class CarInspectionOdometerFragmentOnCreateViewClosure5x1(private val fragment: CarInspectionOdometerFragment) : () -> Unit {

    override fun invoke() {
        approve()
    }

    private fun approve() {
        fragment.viewModel.approveInspection(false)
    }
}
