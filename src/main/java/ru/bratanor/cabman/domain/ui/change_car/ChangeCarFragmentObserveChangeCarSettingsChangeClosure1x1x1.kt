/*
 * Invoking it pops the given ChangeCarFragment's navigation back stack, returning to the previous
 * destination.
 */
package ru.bratanor.cabman.domain.ui.change_car

import androidx.navigation.fragment.findNavController

internal class ChangeCarFragmentObserveChangeCarSettingsChangeClosure1x1x1(
    private val fragment: ChangeCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
