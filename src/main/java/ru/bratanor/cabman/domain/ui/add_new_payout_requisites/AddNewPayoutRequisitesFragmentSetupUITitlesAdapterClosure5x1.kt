/*
 * Applies a payout method picked in the titles dialog. It shows the picked title, switches the
 * visible input fields to match, records the method code on the fragment and closes the dialog.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.R

internal class AddNewPayoutRequisitesFragmentSetupUITitlesAdapterClosure5x1(
    private val fragment: AddNewPayoutRequisitesFragment,
    private val titlesDialog: MaterialDialog
) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.binding.paymentMethodText.setText(title)
        // Titles are matched against localized string resources, so a match follows the current
        // locale; for example, picking the SBP title shows the SBP fields and sets "sbp".
        val paymentMethod = when (title) {
            fragment.getString(R.string.f_add_new_payout_requisites_card_type) -> {
                fragment.showCardFields()
                "card"
            }
            fragment.getString(R.string.f_add_new_payout_requisites_bank_type) -> {
                fragment.showBankFields()
                "bank"
            }
            fragment.getString(R.string.f_add_new_payout_requisites_qiwi_type) -> {
                fragment.showQiwiFields()
                "qiwi"
            }
            fragment.getString(R.string.f_add_new_payout_requisites_sbp_type) -> {
                fragment.showSbpFields()
                "sbp"
            }
            else -> {
                // Any other title falls back to the card fields and "card", while the text field
                // still shows the title that was picked.
                fragment.showCardFields()
                "card"
            }
        }
        fragment.paymentMethod = paymentMethod
        titlesDialog.dismiss()
    }
}
