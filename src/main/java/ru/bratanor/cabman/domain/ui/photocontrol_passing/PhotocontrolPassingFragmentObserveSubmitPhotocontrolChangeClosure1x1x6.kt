/*
 * Reveals the close-shift layout's error container and puts the given message into its error text
 * through setHtmlText. Nothing in this callback hides the container again.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import android.view.View

import ru.bratanor.cabman.databinding.LayoutCloseShiftBinding
import ru.bratanor.cabman.utils.setHtmlText

internal class PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x6(
        private val closeShiftBinding: LayoutCloseShiftBinding
        ) : (String) -> Unit {
    override fun invoke(it: String) {
        closeShiftBinding.errorContainer.visibility = View.VISIBLE
        closeShiftBinding.errorText.setHtmlText(it)
    }
}
