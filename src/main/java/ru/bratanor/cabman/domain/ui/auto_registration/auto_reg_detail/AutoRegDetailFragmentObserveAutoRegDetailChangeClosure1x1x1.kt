/*
 * When invoked, this callback pops the fragment's navigation back stack, so the screen closes and
 * control goes back to the previous destination.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

import androidx.navigation.fragment.findNavController

class AutoRegDetailFragmentObserveAutoRegDetailChangeClosure1x1x1(private val fragment: AutoRegDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
