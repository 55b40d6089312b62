/*
 * When invoked, this callback pops the top entry off the given fragment's navigation back stack,
 * returning to the previous screen.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

import androidx.navigation.fragment.findNavController

class AutoRegListFragmentObserveAutoRegListChangeClosure1x1x1(private val fragment: AutoRegListFragment): (()->Unit) {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
