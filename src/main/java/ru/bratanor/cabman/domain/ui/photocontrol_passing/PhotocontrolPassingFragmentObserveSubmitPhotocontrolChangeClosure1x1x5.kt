/*
 * Takes a shift id string, dismisses the close-shift dialog, then navigates to the shift detail
 * screen for that id. The park and user ids for ShiftDetailArgs come from the fragment's
 * arguments, the same way as the callback that navigates without a dialog.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.domain.models.ShiftDetailArgs

internal class PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x5(
        private val closeShiftDialog: MaterialDialog,
        private val fragment: PhotocontrolPassingFragment
        ) : (String) -> Unit {
    override fun invoke(it: String) {
        closeShiftDialog.dismiss()

        fragment.findNavController().navigate(PhotocontrolPassingFragmentDirections.toShiftDetailFragment(ShiftDetailArgs(
                parkId = fragment.args.parkId,
                userId = fragment.args.userId,
                shiftId = it
        )))
    }
}
