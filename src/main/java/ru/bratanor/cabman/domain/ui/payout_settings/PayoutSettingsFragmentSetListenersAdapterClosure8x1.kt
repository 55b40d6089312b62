package ru.bratanor.cabman.domain.ui.payout_settings

import com.afollestad.materialdialogs.MaterialDialog
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain

/**
 * Listener that is invoked when user selects the option in the payout
 * requisites dialog.
 */
internal class PayoutSettingsFragmentSetListenersAdapterClosure8x1(
    private val fragment: PayoutSettingsFragment,
    private val dialog: MaterialDialog,
) : (SavedRequisitesTypesDomain) -> Unit {
    /**
     * The fragment applies the chosen requisite first; the dialog is dismissed only after that
     * call returns.
     */
    override fun invoke(it: SavedRequisitesTypesDomain) {
        fragment.apply {
            changeSavedRequisiteSelected(it)
        }
        dialog.dismiss()
    }
}
