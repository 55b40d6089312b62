/*
 * Opens the camera screen through the navigation action, passing whether comments are enabled. A
 * null flag is passed as false.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import androidx.navigation.fragment.findNavController

internal class OpenShiftFragmentSetupUIClosure3x1(private val fragment: OpenShiftFragment, private val isEnableComment: Boolean?) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            OpenShiftFragmentDirections.toCameraFragment(isEnableComment ?: false)
        )
    }
}
