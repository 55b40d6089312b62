/*
 * Clears the filter: resets the stored filter fields (method to an empty string, the rest to null)
 * and reloads the payouts list with a no-argument PayoutsListFilter.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import ru.bratanor.cabman.data.remote.models.PayoutsListFilter

internal class PayoutsListFragmentOnCreateViewClosure6x2(private val fragment: PayoutsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.filterSelectedChip = null
        fragment.viewModel.filterStartDate = null
        fragment.viewModel.filterEndDate = null
        fragment.viewModel.filterMethod = ""
        fragment.viewModel.getPayoutsList(
            fragment.args.parkId,
            fragment.args.userId,
            PayoutsListFilter()
        )
    }
}
