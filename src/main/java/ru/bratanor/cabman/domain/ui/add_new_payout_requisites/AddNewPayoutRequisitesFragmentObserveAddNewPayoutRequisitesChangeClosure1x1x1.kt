/*
 * Callback that pops the given fragment's navigation back stack when invoked, returning to the
 * previous destination.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import androidx.navigation.fragment.findNavController

internal class AddNewPayoutRequisitesFragmentObserveAddNewPayoutRequisitesChangeClosure1x1x1(
    private val fragment: AddNewPayoutRequisitesFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
