/*
 * Handles a date picked in a MaterialDialog. It turns the Calendar into text through
 * dayMonthYearCalendar, shows that text in the driver license issue date field and stores the same
 * value in the view model.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import com.afollestad.materialdialogs.MaterialDialog
import java.util.Calendar
import ru.bratanor.cabman.utils.dayMonthYearCalendar

internal class AutoRegistrationStage2FragmentSetupUIClosure5x1x1(
  private val fragment: AutoRegistrationStage2Fragment,
) : (MaterialDialog, Calendar) -> Unit {
  override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
    fragment.binding.driverLicenseIssueDateText.setText(datetime.dayMonthYearCalendar)
    // Keeps the view model's copy in step with what the field shows.
    fragment.viewModel.driverLicenseIssue = datetime.dayMonthYearCalendar
  }
}
