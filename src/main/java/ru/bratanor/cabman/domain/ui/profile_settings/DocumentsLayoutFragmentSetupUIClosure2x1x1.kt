/*
 * Same flow as the passport handler, but for the driver license field: format the pick, show it,
 * flag whether it differs, then refresh the parent's save button.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import com.afollestad.materialdialogs.MaterialDialog

import java.util.Calendar

import kotlin.jvm.internal.Lambda

import ru.bratanor.cabman.utils.getDayMonthYearCalendar

// Driver license issue date picker callback: shows the date and marks the field as changed.
internal class DocumentsLayoutFragmentSetupUIClosure2x1x1
(private val fragment: DocumentsLayoutFragment) : Lambda<Unit>(2),
    Function2<MaterialDialog, Calendar, Unit> {

    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        fragment.binding.driverLicenseIssueDateText.setText(datetime.getDayMonthYearCalendar())
        // The parent cast below throws if this fragment is not hosted inside a
        // ProfileSettingsFragment.
        fragment.observeChanges?.driverLicenseIssue =
            datetime.getDayMonthYearCalendar() != fragment.originalSettings?.driverLicenseIssue

        (fragment.parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
    }
}
