/*
 * A filter callback that stores the selected chip and date range on the fragment's view model and
 * then reloads the list for the park and user in the fragment's args.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

import ru.bratanor.cabman.data.remote.models.OverSpeedListFilters

internal class OverSpeedListFragmentSetupUIClosure4x1(private val fragment: OverSpeedListFragment) : (String?, String?, String?, String?, String?, String?) -> Unit {
    override fun invoke(startDate: String?, endDate: String?, selectedChip: String?, filter3: String?, filter4: String?, filter5: String?) {
        fragment.viewModel.filterSelectedChip = selectedChip
        fragment.viewModel.filterStartDate = startDate
        fragment.viewModel.filterEndDate = endDate
        // A null date is sent as the literal string "FALSE". For example, if startDate is
        // "01.02.2023" and endDate is null, the filters receive "01.02.2023" and "FALSE".
        fragment.viewModel.getOverSpeedList(fragment.args.parkId, fragment.args.userId, OverSpeedListFilters(startDate ?: "FALSE", endDate ?: "FALSE"))
    }
}
