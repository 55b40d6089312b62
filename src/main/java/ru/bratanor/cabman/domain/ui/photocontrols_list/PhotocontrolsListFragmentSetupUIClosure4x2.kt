/*
 * Resets the filter and reloads the list. The view model fields are set to a seven-day window
 * ending today, with source and status "FALSE", then a default PhotocontrolsListFilter is
 * requested.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

import java.util.Calendar
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListFilter
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

internal class PhotocontrolsListFragmentSetupUIClosure4x2(private val fragment: PhotocontrolsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.apply {
            filterSelectedChip = null
            // Start is seven days before now, so on the 10th it falls on the 3rd, and add rolls
            // back into the previous month when needed.
            val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
            val end = Calendar.getInstance()
            filterEndDate = end.getDayMonthYearCalendar()
            filterStartDate = start.getDayMonthYearCalendar()
            filterStatus = "FALSE"
            filterSource = "FALSE"
        }
        fragment.viewModel.getPhotocontrolsList(fragment.args.parkId, fragment.args.userId, PhotocontrolsListFilter())
    }
}
