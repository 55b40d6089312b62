/*
 * Called with the date picked in the dialog, it updates the form text, then the change flag, then
 * the parent's save button, in that order.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import com.afollestad.materialdialogs.MaterialDialog

import java.util.Calendar

import kotlin.jvm.internal.Lambda

import ru.bratanor.cabman.utils.getDayMonthYearCalendar

// Passport issue date picker callback: shows the date and marks the field as changed.
internal class DocumentsLayoutFragmentSetupUIClosure1x1x1
(private val fragment: DocumentsLayoutFragment) : Lambda<Unit>(2),
    Function2<MaterialDialog, Calendar, Unit> {

    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        fragment.binding.issueDateText.setText(datetime.getDayMonthYearCalendar())
        // True only when the formatted pick differs from the loaded value; a null observeChanges
        // skips recording.
        fragment.observeChanges?.passportIssue =
            datetime.getDayMonthYearCalendar() != fragment.originalSettings?.passportIssue

        (fragment.parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
    }
}
