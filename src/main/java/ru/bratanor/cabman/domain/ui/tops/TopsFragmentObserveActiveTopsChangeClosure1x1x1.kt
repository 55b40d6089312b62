/*
 * Callback that pops the fragment's navigation back stack, returning to the previous destination.
 */
package ru.bratanor.cabman.domain.ui.tops

import androidx.navigation.fragment.findNavController

internal class TopsFragmentObserveActiveTopsChangeClosure1x1x1(private val fragment: TopsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
