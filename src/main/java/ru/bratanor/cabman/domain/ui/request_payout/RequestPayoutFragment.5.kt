package ru.bratanor.cabman.domain.ui.request_payout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.utils.beautifyPhone

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding

    private lateinit var viewModel: RequestPayoutViewModel

    // Shows the saved SBP requisites section when SBP is the selected payout method.
    private fun savedSbpCardsVisible() {
        // Only the first method with selected set is checked; if no method is selected or any part
        // of the chain is null, the section is left untouched.
        if (viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.firstOrNull()?.type == "sbp") {
            hideAllActiveRequisites()
            binding.savedRequisitesContainer.isVisible = true
            binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_sbp_title)
            binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_sbp_title)
            updateUIDefaultCard()

            // The cast assumes every converted item is Sbp; any other subtype throws
            // ClassCastException.
            val allSavedSbpCards = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.sbpItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Sbp }
            // The first item whose isSelected is exactly true wins; a null isSelected counts as
            // not selected.
            val defaultCard = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.sbpItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Sbp }?.filter { it.sbp.isSelected == true }?.firstOrNull()
            // Three states follow: nothing saved, saved but none chosen, or a chosen item.
            if (defaultCard == null) {
                if (allSavedSbpCards.isNullOrEmpty()) {
                    // Бэк не вернул сохранённых реквизитов
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_no_items)
                    binding.noItemsText.isVisible = true
                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                    binding.addRequisitesContainer.isVisible = true
                    binding.changeRequisitesContainer.isVisible = true
                } else {
                    // Реквизиты есть, но ни один не выбран
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_not_picked)
                    binding.noItemsText.isVisible = true
                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                    // Adding is offered only when nothing is saved.
                    binding.addRequisitesContainer.isVisible = false
                    binding.changeRequisitesContainer.isVisible = true
                }
            } else {
                // Есть выбранный, надо показать его
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
                binding.changeRequisitesContainer.isVisible = true

                // The name rows are shown only for a non-empty title; otherwise their visibility
                // is not changed here.
                if (!defaultCard.sbp.requisiteTitle.isNullOrEmpty()) {
                    binding.requisitesNameLabel.isVisible = true
                    binding.requisitesName.isVisible = true
                    binding.requisitesName.text = defaultCard.sbp.requisiteTitle
                }

                binding.sbpNumberLabel.isVisible = true
                binding.sbpNumber.isVisible = true
                binding.sbpBankNameLabel.isVisible = true
                binding.sbpBankName.isVisible = true
                // The number is formatted with beautifyPhone; the bank name is shown as returned.
                binding.sbpNumber.text = defaultCard.sbp.sbpNumber.beautifyPhone()
                binding.sbpBankName.text = defaultCard.sbp.sbpBankName
            }
        }
    }
}
