/*
 * Resets the trips filter. It clears the chosen period, stores the last seven days as the range,
 * and then reloads the trips.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import java.util.Calendar

import ru.bratanor.cabman.data.remote.models.TripsListFilter
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

internal class TripsListFragmentOnCreateViewClosure4x2(private val fragment: TripsListFragment): Function0<Unit> {
   override fun invoke() {
      fragment.viewModel.apply {
         filterSelectedChip = null
         val minusSevenDaysCalendar = Calendar.getInstance()
         // Calendar.add adjusts the larger fields, so on the 3rd of a month this rolls back into
         // the previous month.
         minusSevenDaysCalendar.add(Calendar.DAY_OF_MONTH, -7)
         val nowCalendar = Calendar.getInstance()
         filterEndDate = nowCalendar.getDayMonthYearCalendar()
         filterStartDate = minusSevenDaysCalendar.getDayMonthYearCalendar()
         // The stored dates only update view-model fields; the request uses the default
         // TripsListFilter, not these dates.
         getTripsList(
            fragment.args.parkId, fragment.args.userId,
            TripsListFilter()
         )
      }
   }
}
