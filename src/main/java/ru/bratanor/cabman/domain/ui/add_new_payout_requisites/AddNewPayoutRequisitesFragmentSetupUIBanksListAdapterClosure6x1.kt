/*
 * Handles a bank name picked in the SBP bank list dialog. It finds the entry whose Russian member
 * name equals the picked text, stores that bank's id and name on the fragment's view model, shows
 * the name in the bank field and closes the dialog.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.data.remote.models.PayoutSettingsSbpItem

internal class AddNewPayoutRequisitesFragmentSetupUIBanksListAdapterClosure6x1(
    private val banksList: List<PayoutSettingsSbpItem>,
    private val fragment: AddNewPayoutRequisitesFragment,
    private val sbpBankListDialog: MaterialDialog
) : (String) -> Unit {
    override fun invoke(bankName: String) {
        // Only the first entry with a matching name is used; if none matches, nothing changes and
        // the dialog stays open.
        val selectedBank = banksList.firstOrNull { it.memberNameRus == bankName }
        selectedBank?.let {
            fragment.viewModel.selectedSbpBankId = it.memberId
            fragment.viewModel.selectedSbpBankName = it.memberNameRus
            fragment.binding.sbpBankNameText.setText(it.memberNameRus)
            sbpBankListDialog.dismiss()
        }
    }
}
