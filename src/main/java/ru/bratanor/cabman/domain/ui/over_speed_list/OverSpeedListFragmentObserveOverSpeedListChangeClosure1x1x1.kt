/*
 * A callback bound to one fragment that pops that fragment's navigation back stack when it is
 * invoked.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

import androidx.navigation.fragment.findNavController

internal class OverSpeedListFragmentObserveOverSpeedListChangeClosure1x1x1(private val fragment: OverSpeedListFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
