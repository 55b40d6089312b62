/*
 * Applies a chosen filter. It stores the period, dates, source and status on the view model, then
 * requests the photocontrols list for the fragment's parkId and userId.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

import ru.bratanor.cabman.data.remote.models.PhotocontrolsListFilter

internal class PhotocontrolsListFragmentSetupUIClosure4x1(private val fragment: PhotocontrolsListFragment) : (String?, String?, String?, String?, String?, String?) -> Unit {
    override fun invoke(startDate: String?, endDate: String?, selectedPeriod: String?, selectedOption: String?, selectedSource: String?, selectedStatus: String?) {
        fragment.viewModel.apply {
            filterSelectedChip = selectedPeriod
            filterStartDate = startDate
            filterEndDate = endDate
            // A null source or status is stored as "FALSE", the same value sent in the request
            // below, while the period and dates keep their nulls.
            filterSource = selectedSource ?: "FALSE"
            filterStatus = selectedStatus ?: "FALSE"
        }
        // Missing filter values are sent as "FALSE"
        fragment.viewModel.getPhotocontrolsList(fragment.args.parkId, fragment.args.userId, PhotocontrolsListFilter(startDate ?: "FALSE", endDate ?: "FALSE", selectedSource ?: "FALSE", selectedStatus ?: "FALSE"))
    }
}
