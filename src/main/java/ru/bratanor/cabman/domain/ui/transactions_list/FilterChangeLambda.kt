/*
 * Applies a filter the user chose: stores the chip and date range on the view model, updates the
 * filter label, then reloads transactions for the fragment's park and user. Only the first three
 * arguments are read.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.TransactionsListFilter

internal class FilterChangeLambda(private val fragment: TransactionsListFragment) : Function6<String?, String?, String?, String?, String?, String?, Unit> {
  override fun invoke(
    startDate: String?,
    endDate: String?,
    filterChip: String?,
    p3: String?,
    p4: String?,
    p5: String?
  ): Unit {
    fragment.viewModel.filterSelectedChip = filterChip
        
    // Any chip not listed here, including null, shows the last-month label.
    fragment.binding.filterLabel.text = when(filterChip) {
                "yesterday" -> fragment.getString(R.string.f_t_list_filter_tomorrow)
                "today" -> fragment.getString(R.string.f_t_list_filter_today)
                "last_week" -> fragment.getString(R.string.f_t_list_filter_last_week)
                "this_week" -> fragment.getString(R.string.f_t_list_filter_this_week)
                "last_month" -> fragment.getString(R.string.f_t_list_filter_last_month)
                "this_month" -> fragment.getString(R.string.f_t_list_filter_this_month)
                else -> fragment.getString(R.string.f_t_list_filter_last_month)
            }
        
    fragment.viewModel.filterStartDate = startDate
        
    fragment.viewModel.filterEndDate = endDate
        
    // A null start or end date is sent as the string "FALSE", while the view model keeps the null.
    fragment.viewModel.getTransactionsList(fragment.args.parkId, fragment.args.userId, filter = TransactionsListFilter(
                startDate ?: "FALSE",
                endDate ?: "FALSE"
            ))
  }
}
