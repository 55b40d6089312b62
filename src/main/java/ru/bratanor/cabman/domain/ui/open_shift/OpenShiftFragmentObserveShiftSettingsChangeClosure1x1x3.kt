/*
 * A callback that leaves the open-shift screen by popping the fragment's navigation back stack.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import androidx.navigation.fragment.findNavController

internal class OpenShiftFragmentObserveShiftSettingsChangeClosure1x1x3(private val fragment: OpenShiftFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
