/*
 * Callback that shows an error message: it makes the error container visible and puts the given
 * message into the error text through setHtmlText.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import android.view.View
import ru.bratanor.cabman.databinding.LayoutCloseShiftBinding
import ru.bratanor.cabman.utils.setHtmlText

internal class ShiftsListFragmentCloseShiftClosure4(
    private val closeShiftBinding: LayoutCloseShiftBinding
): (String) -> Unit {

    override fun invoke(errorMessage: String) {

        closeShiftBinding.errorContainer.visibility = View.VISIBLE
        closeShiftBinding.errorText.setHtmlText(errorMessage)

    }

}
