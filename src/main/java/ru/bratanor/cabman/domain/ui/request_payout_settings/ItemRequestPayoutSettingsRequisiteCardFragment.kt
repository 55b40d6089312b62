/*
 * Renders one payout requisite as a tile: an add tile, a QIWI wallet, a bank account or a bank
 * card. newInstance packs the position and requisite into the fragment arguments, and onCreate
 * reads them back into fields. onCreateView inflates the binding, hides all four containers, then
 * shows and fills only the one that matches the requisite subtype. For cards, the branding fields
 * choose between setDefaultUI and setBrandedUI, which both write to the binding and so must run
 * after inflation. Tapping the add tile hands navigation to the parent fragment.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemRequestPayoutSettingsRequisitesCardBinding
import ru.bratanor.cabman.utils.formatCardNumber
import ru.bratanor.cabman.utils.loadSvg
import ru.bratanor.cabman.utils.setHtmlText

class ItemRequestPayoutSettingsRequisiteCardFragment: Fragment() {

    private var _binding: ItemRequestPayoutSettingsRequisitesCardBinding? = null
    /**
     * Non-null accessor for _binding; it throws NullPointerException if read before onCreateView
     * assigns the binding.
     */
    private val binding get() = _binding!!
    private var position: Int = 0
    private var isAdd: Boolean = false
    private var requisite: RequestPayoutSettingsRequisitesType? = null

    companion object {
        private const val POSITION_KEY = "position"
        private const val IS_ADD_KEY = "is_add"
        private const val REQUISITE_KEY = "banner"

        /**
         * Lets Java callers invoke newInstance on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(
            position: Int,
            requisite: RequestPayoutSettingsRequisitesType,
        ): ItemRequestPayoutSettingsRequisiteCardFragment = ItemRequestPayoutSettingsRequisiteCardFragment().apply {
            arguments =
                Bundle().apply {
                    putInt(POSITION_KEY, position)
                    // The flag is written only for Add; for every other type the key is absent,
                    // and onCreate's getBoolean default of false applies.
                    if(requisite is RequestPayoutSettingsRequisitesType.Add) {
                        putBoolean(IS_ADD_KEY, true)
                    }
                    putParcelable(REQUISITE_KEY, requisite)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was created without arguments, the fields keep 0, false and null, and
        // onCreateView then leaves every container hidden.
        arguments?.let {
            position = it.getInt(POSITION_KEY)
            isAdd = it.getBoolean(IS_ADD_KEY, false)
            requisite = it.getParcelable(REQUISITE_KEY)
        }
    }

    override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View? {
        _binding = ItemRequestPayoutSettingsRequisitesCardBinding.inflate(inflater, container, false)
        // all hidden by default
        binding.addContainer.visibility = View.GONE
        // Hiding everything first means the subtype checks below only ever switch one container
        // on; a null requisite leaves the tile empty.
        binding.cardContainer.visibility = View.GONE
        binding.qiwiContainer.visibility = View.GONE
        binding.bankAccountContainer.visibility = View.GONE

        // set payout details
        requisite?.let {
            // visible if add
            if (it is RequestPayoutSettingsRequisitesType.Add) {
                binding.addContainer.visibility = View.VISIBLE
            }

            // visible if qiwi and fill data
            if (it is RequestPayoutSettingsRequisitesType.Qiwi) {
                binding.qiwiContainer.visibility = View.VISIBLE
                binding.qiwiNumber.text =
                    if(it.qiwi.qiwiNumber.isNullOrEmpty()) {
                        getString(R.string.f_payout_settings_qiwi_number_not_set)
                    } else {
                        it.qiwi.qiwiNumber
                    }
                // GONE rather than INVISIBLE, so the row takes no space when there is no title.
                if(it.qiwi.requisiteTitle.isNullOrEmpty()) {
                    binding.qiwiRequisitesName.visibility = View.GONE
                } else {
                    binding.qiwiRequisitesName.visibility = View.VISIBLE
                    binding.qiwiRequisitesName.text = it.qiwi.requisiteTitle
                }
            }

            // visible if bank and fill data
            if (it is RequestPayoutSettingsRequisitesType.Bank) {
                binding.bankAccountContainer.visibility = View.VISIBLE
                binding.bankAccountBicText.text =
                    if(it.bankAccount.bic.isNullOrEmpty()) {
                        getString(R.string.f_payout_settings_bic_not_set)
                    } else {
                        it.bankAccount.bic
                    }
                // Visibility is decided separately from the text; the text below is still set, to
                // "" when the name is missing.
                binding.bankAccountBankName.visibility = if(it.bankAccount.bicBankName.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setHtmlText(binding.bankAccountBankName, it.bankAccount.bicBankName ?: "")
                binding.bankAccountAccountText.text =
                    if(it.bankAccount.accountNumber.isNullOrEmpty()) {
                        getString(R.string.f_payout_settings_account_number_not_set)
                    } else {
                        it.bankAccount.accountNumber
                    }
                if(it.bankAccount.requisiteTitle.isNullOrEmpty()) {
                    binding.bankAccountRequisitesName.visibility = View.GONE
                } else {
                    binding.bankAccountRequisitesName.visibility = View.VISIBLE
                    binding.bankAccountRequisitesName.text = it.bankAccount.requisiteTitle
                }
            }

            // visible if card and fill data
            if (it is RequestPayoutSettingsRequisitesType.Card) {
                binding.cardContainer.visibility = View.VISIBLE

                // data branding
                if (it.card.background == null
                    || it.card.image == null
                    || it.card.textColor == null) {
                    setDefaultUI()
                } else {
                    setBrandedUI(it.card.textColor)

                    // background color set
                    if(it.card.background == "FFFFFF") {
                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_blank_stroke_10dp)
                        binding.cardContainer.background = drawable
                    } else {
                        // mutate() gives this drawable its own state, so the tint does not spread
                        // to other users of the same resource.
                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_blank_10dp)?.mutate()
                        drawable?.let { draw ->
                            draw.setTint(Color.parseColor("#" + it.card.background))
                        }
                        binding.cardContainer.background = drawable
                    }

                    // logo image file
                    binding.cardIcon.loadSvg(it.card.image)
                    // Removes any tint on the icon so the loaded SVG logo keeps its own colors,
                    // unlike the tinted default icon in setDefaultUI.
                    ImageViewCompat.setImageTintList(binding.cardIcon, null)
                }

                // card number (mask)
                binding.cardNumberText.text = formatCardNumber(it.card.cardNumber)

                // bank name
                binding.cardBankName.visibility = if(it.card.bankName.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Called even when the bank name is missing, passing "" so the view's text is
                // still set.
                setHtmlText(binding.cardBankName, it.card.bankName ?: "")

                // requisite title (optional)
                if(it.card.requisiteTitle.isNullOrEmpty()) {
                    binding.cardRequisitesName.visibility = View.GONE
                } else {
                    binding.cardRequisitesName.visibility = View.VISIBLE
                    binding.cardRequisitesName.text = it.card.requisiteTitle
                }
            }
        }

        // set listeners
        binding.addContainer.setOnClickListener {
            // Safe cast: if this fragment is hosted by any other parent, the click does nothing.
            val parentFr = (parentFragment as? RequestPayoutSettingsFragment)
            parentFr?.navigateToAddPayoutRequisites()
        }

        return binding.root
    }

    /**
     * Default card look: it sets the background, the generic card icon and the text colors, and
     * puts the label in bold and the bank name in regular. A font that fails to load is null, and
     * the view then uses the default typeface.
     */
    private fun setDefaultUI() {
        val fontBold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
        val font: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.roboto)
        binding.cardContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.layout_payout_settings_selected_bg)
        binding.cardIcon.setImageResource(R.drawable.ic_payout_settings_card)
        // Wraps the icon's current drawable and tints it with the not-selected icon color.
        DrawableCompat.setTint(DrawableCompat.wrap(binding.cardIcon.drawable), ContextCompat.getColor(requireContext(), R.color.layout_saved_requisites_item_icon_not_selected))
        binding.cardRequisitesName.setTextColor(ContextCompat.getColor(requireContext(), R.color.layout_saved_requisites_item_title_not_selected))
        binding.cardNumberLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.layout_saved_requisites_item_label))
        binding.cardNumberLabel.typeface = fontBold
        binding.cardNumberText.setTextColor(ContextCompat.getColor(requireContext(), R.color.layout_saved_requisites_item_title_not_selected))
        binding.cardBankName.setTextColor(ContextCompat.getColor(requireContext(), R.color.layout_saved_requisites_item_text_not_selected))
        binding.cardBankName.typeface = font
    }

    /**
     * Only an exact "white" selects the white palette; "black" or any other string falls through
     * to the black palette. Background and logo are set by the caller, not here.
     */
    private fun setBrandedUI(color: String) {
        val font: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.roboto_light)
        val labelColor = if(color == "white") R.color.layout_saved_requisites_item_label_branded_white else R.color.layout_saved_requisites_item_label_branded_black
        val titleColor = if(color == "white") R.color.layout_saved_requisites_item_title_not_selected_branded_white else R.color.layout_saved_requisites_item_title_not_selected_branded_black
        val textColor = if(color == "white") R.color.layout_saved_requisites_item_text_not_selected_branded_white else R.color.layout_saved_requisites_item_text_not_selected_branded_black
        binding.cardRequisitesName.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
        binding.cardNumberLabel.setTextColor(ContextCompat.getColor(requireContext(), labelColor))
        // The branded style uses the light font for both the label and the bank name, where the
        // default style uses bold and regular.
        binding.cardNumberLabel.typeface = font
        binding.cardNumberText.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
        binding.cardBankName.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.cardBankName.typeface = font
    }
}
