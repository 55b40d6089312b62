package ru.bratanor.cabman.domain.ui.request_payout

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding

    lateinit var viewModel: RequestPayoutViewModel

    /**
     * Shows the saved bank requisites block when the selected payout method is a bank,
     * and fills it with the selected bank account, if there is one.
     */
    private fun savedBankAccountsVisible() {
        // Null settings, data or methods give a null method, so nothing is changed for any method
        // other than "bank".
        val method = viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.get(0)?.type
        if (method != "bank")
            return

        // The optional fields below are only ever made VISIBLE, never hidden, so they rely on this
        // call to clear whatever an earlier method or account left showing.
        hideAllActiveRequisites()

        binding.savedRequisitesContainer.visibility = VISIBLE
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_bank_title)
        binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_bank_title)

        updateUIDefaultCard()

        // This list is used only to tell "no saved requisites" apart from "saved but none picked".
        val list = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.bankItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Bank }
        // Only the first account marked selected is shown; any other selected ones are ignored.
        val bank = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.bankItemsToDomainModels()?.filter { (it as SavedRequisitesTypesDomain.Bank).bankAccount.isSelected == true }?.map { it as SavedRequisitesTypesDomain.Bank }?.firstOrNull()

        // Without a selected account, the fields stay hidden and only the hint text and containers
        // change.
        if (bank == null) {
            if (list.isNullOrEmpty()) {
                // Сохранённых реквизитов нет
                binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_no_items)
                binding.noItemsText.visibility = VISIBLE
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                binding.addRequisitesContainer.visibility = VISIBLE
                binding.changeRequisitesContainer.visibility = VISIBLE
            } else {
                // Реквизиты есть, но ни один не выбран
                binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_not_picked)
                binding.noItemsText.visibility = VISIBLE
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                binding.addRequisitesContainer.visibility = GONE
                binding.changeRequisitesContainer.visibility = VISIBLE
            }
            return
        }

        binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
        binding.changeRequisitesContainer.visibility = VISIBLE

        // A null or empty title leaves the name label and value hidden.
        bank.bankAccount.requisiteTitle?.let {
            if(it.isNotEmpty()) {
                binding.requisitesNameLabel.visibility = VISIBLE
                binding.requisitesName.visibility = VISIBLE
                binding.requisitesName.text = bank.bankAccount.requisiteTitle
            }
        }

        // BIC and account are always shown for a selected account, unlike the optional fields
        // around them.
        binding.bicLabel.visibility = VISIBLE
        binding.bic.visibility = VISIBLE
        binding.accountLabel.visibility = VISIBLE
        binding.account.visibility = VISIBLE
        binding.bic.text = bank.bankAccount.bic
        binding.account.text = bank.bankAccount.accountNumber

        bank.bankAccount.bicBankName?.let {
            if(it.isNotEmpty()) {
                binding.bicBankNameLabel.visibility = VISIBLE
                binding.bicBankName.visibility = VISIBLE
                binding.bicBankName.text = bank.bankAccount.bicBankName
            }
        }

        bank.bankAccount.receiver?.let {
            if(it.isNotEmpty()) {
                binding.receiverLabel.visibility = VISIBLE
                binding.receiver.visibility = VISIBLE
                binding.receiver.text = bank.bankAccount.receiver
            }
        }

        bank.bankAccount.receiverInn?.let {
            if(it.isNotEmpty()) {
                binding.receiverInnLabel.visibility = VISIBLE
                binding.receiverInn.visibility = VISIBLE
                binding.receiverInn.text = bank.bankAccount.receiverInn
            }
        }
    }

}
