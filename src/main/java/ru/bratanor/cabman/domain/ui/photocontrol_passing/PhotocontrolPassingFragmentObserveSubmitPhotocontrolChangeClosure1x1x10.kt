/*
 * Callback that takes a shift id string and navigates from the fragment to the shift detail
 * screen. It builds ShiftDetailArgs from the fragment's park and user arguments plus that id.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.navigation.fragment.findNavController

import ru.bratanor.cabman.domain.models.ShiftDetailArgs

internal class PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x10(
        private val fragment: PhotocontrolPassingFragment
        ) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.findNavController().navigate(PhotocontrolPassingFragmentDirections.toShiftDetailFragment(ShiftDetailArgs(
                parkId = fragment.args.parkId,
                userId = fragment.args.userId,
                shiftId = it
        )))
    }
}
