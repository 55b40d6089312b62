/*
 * Shows the given string as the message of an OK dialog on the fragment's context, with no title
 * and empty callbacks.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import ru.bratanor.cabman.utils.showOkDialog

internal class PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x11(
        private val fragment: PhotocontrolPassingFragment
        ) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.requireContext().showOkDialog(null, it, {}, {})
    }
}
