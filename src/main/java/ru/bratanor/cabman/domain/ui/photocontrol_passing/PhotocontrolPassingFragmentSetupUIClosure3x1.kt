/*
 * Opens the camera screen, passing on the comment flag it was built with; a null flag is treated
 * as false.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.navigation.fragment.findNavController

internal class PhotocontrolPassingFragmentSetupUIClosure3x1(
    private val fragment: PhotocontrolPassingFragment,
    private val isEnableComment: Boolean?
) : () -> Unit {
    override fun invoke() = fragment.findNavController().navigate(
        PhotocontrolPassingFragmentDirections.toCameraFragment(isEnableComment ?: false)
    )
}
