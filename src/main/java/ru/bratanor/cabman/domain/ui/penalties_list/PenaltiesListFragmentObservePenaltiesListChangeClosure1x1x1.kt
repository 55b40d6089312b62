/*
 * When invoked, pops the held fragment's navigation back stack, returning the user to the previous
 * destination.
 */
package ru.bratanor.cabman.domain.ui.penalties_list

import androidx.navigation.fragment.findNavController

class PenaltiesListFragmentObservePenaltiesListChangeClosure1x1x1(private val fragment: PenaltiesListFragment): Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
