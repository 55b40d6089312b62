/*
 * Takes a dialog and a chosen date, shows the formatted date in the birthdate field and stores the
 * same formatted string in the fragment's view model; the dialog argument is ignored.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import com.afollestad.materialdialogs.MaterialDialog
import java.util.Calendar
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

class AutoRegistrationStage1FragmentSetupUIClosure6x1x1(private val fragment: AutoRegistrationStage1Fragment) : Function2<MaterialDialog, Calendar, Unit> {
    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        fragment.binding.birthdateText.setText(getDayMonthYearCalendar(datetime))
        fragment.viewModel.birthdate = getDayMonthYearCalendar(datetime)
    }
}
