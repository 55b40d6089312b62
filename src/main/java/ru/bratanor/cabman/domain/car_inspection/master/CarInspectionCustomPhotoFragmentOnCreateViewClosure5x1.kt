/*
 * Callback that calls approveInspection on the fragment's view model, passing false.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal class CarInspectionCustomPhotoFragmentOnCreateViewClosure5x1(private val fragment: CarInspectionCustomPhotoFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.approveInspection(false)
    }
}
