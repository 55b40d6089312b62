/*
 * Handles a date picked in a MaterialDialog. It turns the Calendar into text through
 * dayMonthYearCalendar, shows that text in the driver license end date field and stores the same
 * value in the view model.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import com.afollestad.materialdialogs.MaterialDialog
import java.util.Calendar
import ru.bratanor.cabman.utils.dayMonthYearCalendar

internal class AutoRegistrationStage2FragmentSetupUIClosure6x1x1(
  private val fragment: AutoRegistrationStage2Fragment,
) : (MaterialDialog, Calendar) -> Unit {
  override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
    fragment.binding.driverLicenseEndDateText.setText(datetime.dayMonthYearCalendar)
    // Keeps the view model's copy in step with what the field shows.
    fragment.viewModel.driverLicenseEnd = datetime.dayMonthYearCalendar
  }
}
