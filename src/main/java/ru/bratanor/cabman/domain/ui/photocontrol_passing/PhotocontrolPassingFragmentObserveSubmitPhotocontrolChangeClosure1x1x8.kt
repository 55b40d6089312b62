/*
 * Clears the view model's submit loading flag, then pops the fragment's navigation back stack to
 * return to the previous destination.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.navigation.fragment.findNavController

internal class PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x8(
        private val fragment: PhotocontrolPassingFragment
        ) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadings.submit = false
        fragment.findNavController().popBackStack()
    }
}
