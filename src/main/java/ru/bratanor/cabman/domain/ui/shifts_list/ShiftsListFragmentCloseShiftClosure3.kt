/*
 * Callback that takes a shift id, closes the close-shift dialog, and then navigates to shift
 * detail. It builds ShiftDetailArgs from the fragment's park and user ids plus that shift id.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import ru.bratanor.cabman.domain.models.ShiftDetailArgs

internal class ShiftsListFragmentCloseShiftClosure3(
    private val closeShiftDialog: MaterialDialog,
    private val fragment:         ShiftsListFragment

): (String) -> Unit {

    override fun invoke(shiftId: String) {
        closeShiftDialog.dismiss()

        fragment.findNavController().navigate(
            ShiftsListFragmentDirections.toShiftDetailFragment(
                ShiftDetailArgs(
                    parkId = fragment.args.parkId,
                    userId = fragment.args.userId,
                    shiftId
                )
            )
        )
    }

}
