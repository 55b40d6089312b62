/*
 * A no-argument callback that pops the fragment's navigation back stack, returning to the previous
 * screen.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

import androidx.navigation.fragment.findNavController

internal class WaybillsListFragmentObserveWaybillsListChangeClosure1x1x1(
    private val fragment: WaybillsListFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
