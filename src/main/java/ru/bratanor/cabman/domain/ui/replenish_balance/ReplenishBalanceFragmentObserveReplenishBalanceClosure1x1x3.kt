/*
 * Closes the current screen when invoked by popping the held fragment's navigation back stack
 * once.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

import androidx.navigation.fragment.findNavController

class ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x3(private val fragment: ReplenishBalanceFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .popBackStack()
    }
}
