/*
 * Handles the birth date dialog result for the main profile form, keeping the shown date and the
 * birthDate change flag in step.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import com.afollestad.materialdialogs.MaterialDialog

import java.util.Calendar

import kotlin.jvm.internal.Lambda

import ru.bratanor.cabman.utils.getDayMonthYearCalendar

// Birth date picker callback: shows the date and marks the field as changed.
internal class MainLayoutFragmentSetupUIClosure2x1x1
(private val fragment: MainLayoutFragment) : Lambda<Unit>(2),
    Function2<MaterialDialog, Calendar, Unit> {

    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        fragment.binding.birthdateText.setText(datetime.getDayMonthYearCalendar())
        // Picking the original date again sets the flag back to false, so an undone edit no longer
        // counts as a change.
        fragment.observeChanges?.birthDate =
            datetime.getDayMonthYearCalendar() != fragment.originalSettings?.birthDate

        (fragment.parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
    }
}
