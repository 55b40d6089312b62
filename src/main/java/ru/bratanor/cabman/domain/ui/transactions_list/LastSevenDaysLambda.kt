/*
 * Applies a fixed range from seven days ago to today. It sets the label, clears any chip
 * selection, stores both dates on the view model and reloads transactions with that range.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

import java.util.Calendar
import java.util.Calendar.DATE

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.TransactionsListFilter
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

internal class LastSevenDaysLambda(private val fragment: TransactionsListFragment) : Function0<Unit> {
  override fun invoke(): Unit {
    fragment.binding.filterLabel.text = fragment.getString(R.string.f_t_list_filter_last_7_day)
        
    fragment.viewModel.filterSelectedChip = null
        
    val startDate: Calendar = Calendar.getInstance()
    
    // Calendar.add on DATE rolls the month and year back as needed, e.g. 5 March minus seven days
    // gives 26 February in a non-leap year.
    startDate.add(DATE, -(7))
    
    val endDate: Calendar = Calendar.getInstance()
    
    fragment.viewModel.filterEndDate = endDate.getDayMonthYearCalendar()
        
    fragment.viewModel.filterStartDate = startDate.getDayMonthYearCalendar()
        
    fragment.viewModel.getTransactionsList(fragment.args.parkId, fragment.args.userId, filter = TransactionsListFilter(
                startDate.getDayMonthYearCalendar(),
                endDate.getDayMonthYearCalendar()
            ))
  }
}
