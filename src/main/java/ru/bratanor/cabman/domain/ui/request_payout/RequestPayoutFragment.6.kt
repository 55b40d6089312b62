package ru.bratanor.cabman.domain.ui.request_payout

import android.view.View
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.utils.beautifyPhone

class RequestPayoutFragment : Fragment() {
    lateinit var viewModel: RequestPayoutViewModel
    private lateinit var binding: FragmentRequestPayoutBinding

    private fun getDefaultQiwiCountry(): StringAndBooleanDomain {
        return StringAndBooleanDomain("7", true)
    }

    private fun getDefaultCardCountry(): StringAndBooleanDomain {
        return StringAndBooleanDomain("❌ RUSSIA", true)
    }

    private fun getDefaultCurrency(countryCode: String): StringAndBooleanDomain {
        // Only the code "7" maps to RUB; any other code, including an empty one, falls back to
        // USD.
        return if(countryCode == "7") {
            StringAndBooleanDomain("RUB", true)
        } else {
            StringAndBooleanDomain("USD", true)
        }
    }

    /**
     * Every requisites container is hidden so that the caller can then show exactly one.
     */
    private fun hideAllActiveRequisites() {
        binding.cardRequisitesContainer.visibility = View.GONE
        binding.bankTransferRequisitesContainer.visibility = View.GONE
        binding.webMoneyRequisitesContainer.visibility = View.GONE
        binding.qiwiRequisitesContainer.visibility = View.GONE
        binding.savedRequisitesContainer.visibility = View.GONE
    }

    private fun updateUIDefaultCard() {
        binding.noItemsText.visibility = View.GONE
        binding.requisitesNameLabel.visibility = View.GONE
        binding.requisitesName.visibility = View.GONE
        binding.qiwiNumberLabel.visibility = View.GONE
        binding.qiwiNumber.visibility = View.GONE

        binding.addRequisitesContainer.visibility = View.VISIBLE
        binding.changeRequisitesContainer.visibility = View.GONE
    }

    private fun savedQiwiCardsVisible() {
        // Only the type of the first selected payout method is checked; nothing below runs unless
        // that type is "qiwi".
        if ((viewModel.payoutSettings.value?.data?.methods?.filter { it.selected == true }?.get(0)?.type == "qiwi")) {
            hideAllActiveRequisites()

            binding.apply {
                savedRequisitesContainer.visibility = View.VISIBLE
                savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_qiwi_title)
                requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_qiwi_title)
            }
            // This resets the name and number rows to hidden and shows the add container. It must
            // run before the branches below, which re-show only what their state needs.
            updateUIDefaultCard()
            val qiwiNumbers = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.qiwiItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Qiwi }
            // If several saved items are marked selected, the first one wins.
            val selectedQiwiNumber = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.qiwiItemsToDomainModels()?.filter { (it as SavedRequisitesTypesDomain.Qiwi).qiwi.isSelected == true }?.map { it as SavedRequisitesTypesDomain.Qiwi }?.firstOrNull()

            // There are three states. With nothing saved, both the add and change containers are
            // shown. With items saved but none picked, only the change container is shown. With an
            // item picked, its details are shown.
            if(selectedQiwiNumber == null) {
                if(qiwiNumbers.isNullOrEmpty()) {
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_no_items)
                    binding.noItemsText.visibility = View.VISIBLE

                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                    binding.addRequisitesContainer.visibility = View.VISIBLE
                    binding.changeRequisitesContainer.visibility = View.VISIBLE
                } else {
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_not_picked)
                    binding.noItemsText.visibility = View.VISIBLE

                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                    binding.addRequisitesContainer.visibility = View.GONE
                    binding.changeRequisitesContainer.visibility = View.VISIBLE
                }
            } else {
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
                binding.changeRequisitesContainer.visibility = View.VISIBLE

                // The name row stays hidden from the reset above when the title is null or empty.
                if(selectedQiwiNumber.qiwi.requisiteTitle.isNullOrEmpty().not()) {
                    binding.requisitesNameLabel.visibility = View.VISIBLE
                    binding.requisitesName.visibility = View.VISIBLE
                    binding.requisitesName.text = selectedQiwiNumber.qiwi.requisiteTitle
                }

                binding.qiwiNumberLabel.visibility = View.VISIBLE
                binding.qiwiNumber.visibility = View.VISIBLE
                binding.qiwiNumber.text = beautifyPhone(selectedQiwiNumber.qiwi.qiwiNumber)
            }
        }
    }

}
