/*
 * Receives the filter choices, stores the period and dates on the view model, and then reloads the
 * trips for the fragment's park and user.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import ru.bratanor.cabman.data.remote.models.TripsListFilter

internal class TripsListFragmentOnCreateViewClosure4x1(private val fragment: TripsListFragment): Function6<String?, String?, String?, String?, String?, String?, Unit> {
   override fun invoke(startDate: String?, endDate: String?, selectedPeriodId: String?, passengerPhone: String?, driverPhone: String?, workZone: String?) {
      fragment.viewModel.apply {
         filterSelectedChip = selectedPeriodId
         filterStartDate = startDate
         filterEndDate = endDate
         getTripsList(
            fragment.args.parkId, fragment.args.userId,
            TripsListFilter(
               startDate ?: "FALSE",
               endDate ?: "FALSE"
            )
         )
      }}
}
