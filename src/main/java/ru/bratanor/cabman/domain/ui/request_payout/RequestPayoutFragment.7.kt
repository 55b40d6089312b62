package ru.bratanor.cabman.domain.ui.request_payout

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.utils.formatCardNumber
import ru.bratanor.cabman.utils.loadSvg

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding
    lateinit var viewModel: RequestPayoutViewModel

    // Shows the saved bank card section when the selected payout method is a card
    private fun savedBankCardsVisible() {
        val data = viewModel.payoutSettings.value?.data
        // Returns unless the first selected method is "card"; null data also returns. With methods
        // present but none selected, get(0) throws, so a selected method is expected.
        if (!(data?.methods?.filter { it.selected }?.get(0)?.type == "card")) return

        // Resets the views first, because the branches below only turn optional rows on and never
        // turn them off.
        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = View.VISIBLE
        binding.requisitesNameLabel.text =
            getString(R.string.f_payout_settings_requisites_card_title)
        binding.savedRequisitesTitle.text =
            getString(R.string.f_payout_settings_saved_requisites_card_title)
        val savedRequisites =
            viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.cardItemsToDomainModels()
                ?.map { it as SavedRequisitesTypesDomain.Card }
        // Only cards with isSelected == true count; a null isSelected is treated as not picked.
        val selectedItem =
            viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.cardItemsToDomainModels()
                ?.filter { card -> (card as SavedRequisitesTypesDomain.Card).card.isSelected == true }
                ?.map { it as SavedRequisitesTypesDomain.Card }?.firstOrNull()

        // Three states: nothing saved (offer to add), saved but none picked (add hidden), or a
        // picked card shown in full.
        if (selectedItem == null) {
            if (savedRequisites.isNullOrEmpty()) {
                binding.noItemsText.text =
                    getString(R.string.f_payout_settings_requisites_no_items)
                binding.noItemsText.visibility = View.VISIBLE
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                binding.addRequisitesContainer.visibility = View.VISIBLE
                binding.changeRequisitesContainer.visibility = View.VISIBLE
            } else {
                binding.noItemsText.text =
                    getString(R.string.f_payout_settings_requisites_not_picked)
                binding.noItemsText.visibility = View.VISIBLE
                binding.changeRequisitesTitle.text =
                    getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                binding.addRequisitesContainer.visibility = View.GONE
                binding.changeRequisitesContainer.visibility = View.VISIBLE
            }

        } else {
            binding.changeRequisitesTitle.text =
                getString(R.string.f_payout_settings_change_requisites_title)
            binding.changeRequisitesContainer.visibility = View.VISIBLE
            // If either the background or the image is missing, the card gets the default look.
            if (selectedItem.card.background == null || selectedItem.card.image == null) {

                updateUIDefaultCard()

            } else {
                // A branded card needs textColor; the !! throws if it is null.
                updateUIBrandedCard(selectedItem.card.textColor!!)
                // The background is stored without '#', e.g. "1A73E8" becomes "#1A73E8".
                // Color.parseColor throws on anything malformed.
                val background = "#${selectedItem.card.background}"

                // This is an exact match, so "ffffff" falls through to the tinted branch.
                if (background == "#FFFFFF") {
                    binding.savedRequisitesContainer.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_blank_stroke_10dp
                        )
                } else {
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_blank_10dp
                    )
                    drawable?.setTint(
                        Color.parseColor(
                            background
                        )
                    )
                    binding.savedRequisitesContainer.background = drawable
                }
                binding.changeRequisitesTitle.setTextColor(Color.parseColor(background))
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.changeRequisitesIcon.drawable),
                    Color.parseColor(background)
                )
                binding.savedRequisiteImage.loadSvg(selectedItem.card.image)
                // Clears any tint so the SVG keeps its own colours.
                ImageViewCompat.setImageTintList(binding.savedRequisiteImage, null)

            }
            // The title row is shown only when a title exists; otherwise it stays as the reset
            // left it.
            if (!selectedItem.card.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesNameLabel.visibility = View.VISIBLE
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesName.text = selectedItem.card.requisiteTitle
            }

            binding.cardNumberLabel.visibility = View.VISIBLE
            binding.cardNumber.visibility = View.VISIBLE
            binding.cardNumber.text = formatCardNumber(selectedItem.card.cardNumber)

            if (!selectedItem.card.bankName.isNullOrEmpty()) {
                binding.cardBankNameLabel.visibility = View.VISIBLE
                binding.cardBankName.visibility = View.VISIBLE
                binding.cardBankName.text = selectedItem.card.bankName
            }

        }

    }
}
