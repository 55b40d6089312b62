/*
 * A back-navigation callback that pops the fragment's navigation back stack.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import androidx.navigation.fragment.findNavController

internal class OpenShiftFragmentSetupUIClosure1x1(private val fragment: OpenShiftFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
