/*
 * A reset callback that clears the chip filter, stores a range on the view model covering the last
 * seven days up to today, and reloads the list for the park and user in the fragment's args.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

import java.util.Calendar

import ru.bratanor.cabman.data.remote.models.OverSpeedListFilters
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

internal class OverSpeedListFragmentSetupUIClosure4x2(private val fragment: OverSpeedListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.filterSelectedChip = null
        val startDate = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so on March 3 the start becomes
        // February 24.
        startDate.add(Calendar.DATE, -7)
        val endDate = Calendar.getInstance()
        fragment.viewModel.filterEndDate = getDayMonthYearCalendar(endDate)
        fragment.viewModel.filterStartDate = getDayMonthYearCalendar(startDate)
        // The request uses the filter's default constructor; the dates set above are stored only
        // on the view model.
        fragment.viewModel.getOverSpeedList(fragment.args.parkId, fragment.args.userId, OverSpeedListFilters())
    }
}
