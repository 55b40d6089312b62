/*
 * Applies a payouts filter. It stores the chosen dates, chip and method on the view model, then
 * reloads the payouts list for the fragment's park and user with a PayoutsListFilter built from
 * the same values.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import ru.bratanor.cabman.data.remote.models.PayoutsListFilter

internal class PayoutsListFragmentOnCreateViewClosure6x1(private val fragment: PayoutsListFragment) : (
        String?, // startDate
        String?, // endDate
        String?, // selectedChip
        String?, // method
        String?,
        String?
) -> Unit {
    override fun invoke(
            startDate: String?,
            endDate: String?,
            selectedChip: String?,
            method: String?,
            p5: String?,
            p6: String?
    ) {
        fragment.viewModel.filterSelectedChip = selectedChip
        fragment.viewModel.filterStartDate = startDate
        fragment.viewModel.filterEndDate = endDate
        // A null method is kept as an empty string, while the other fields keep null.
        fragment.viewModel.filterMethod = method ?: ""
        // Missing values are sent as the string "FALSE". For method an empty string is replaced
        // too, so both null and "" become "FALSE".
        fragment.viewModel.getPayoutsList(
            fragment.args.parkId,
            fragment.args.userId,
            PayoutsListFilter(
                startDate ?: "FALSE",
                endDate ?: "FALSE",
                if (!method.isNullOrEmpty()) method else "FALSE"
            )
        )
    }
}
