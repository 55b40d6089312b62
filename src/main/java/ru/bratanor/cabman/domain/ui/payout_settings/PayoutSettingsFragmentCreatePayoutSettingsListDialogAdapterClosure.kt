package ru.bratanor.cabman.domain.ui.payout_settings

import com.afollestad.materialdialogs.MaterialDialog
import ru.bratanor.cabman.data.remote.models.PaymentMethod
import ru.bratanor.cabman.data.remote.models.PaymentPeriod
import ru.bratanor.cabman.domain.models.PayoutSettingsItem

/**
 * Invoked when a payout method or period is picked in the list dialog;
 * stores the selection on the fragment and closes the dialog.
 */
internal class PayoutSettingsFragmentCreatePayoutSettingsListDialogAdapterClosure(
    private val type: String,
    private val fragment: PayoutSettingsFragment,
    private val dialog: MaterialDialog,
) : (PayoutSettingsItem) -> Unit {
    override fun invoke(item: PayoutSettingsItem) {
        // Only the exact string "method" selects the method path; any other type, including a typo
        // or empty string, is treated as a period.
        if (type == "method")
            // The new entry is always built with false as its last field, whatever the picked item
            // carried.
            fragment.setSelectedMethod(PaymentMethod(item.id, item.type, item.name, item.description, false))
        else
            fragment.setSelectedPeriod(PaymentPeriod(item.id, item.type, item.name, item.description, false))

        // Dismissal runs after the selection is stored, so the dialog closes on both branches.
        dialog.dismiss()
    }
}
