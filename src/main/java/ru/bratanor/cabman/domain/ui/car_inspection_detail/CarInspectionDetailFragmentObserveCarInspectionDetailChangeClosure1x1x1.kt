/*
 * When invoked, pops the fragment's navigation back stack and ignores whether the pop succeeded.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import androidx.navigation.fragment.findNavController

internal class CarInspectionDetailFragmentObserveCarInspectionDetailChangeClosure1x1x1(
    private val fragment: CarInspectionDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
