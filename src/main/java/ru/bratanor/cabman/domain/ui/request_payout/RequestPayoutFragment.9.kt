package ru.bratanor.cabman.domain.ui.request_payout

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.yandex.metrica.YandexMetrica
import java.util.Locale
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Renders the saved payout requisites card and reacts to the results of changing those requisites.
 */
class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding

    /**
     * Both must be assigned before the observers fire, because they read args.parkId and
     * args.userId to reload settings.
     */
    lateinit var viewModel: RequestPayoutViewModel
    lateinit var args: RequestPayoutArgs

    /**
     * Applies the unbranded card look with bold labels. It also resets the container background
     * and wallet icon, which the branded look leaves untouched.
     */
    private fun updateUIDefaultCard() {
        val font = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)

        binding.savedRequisitesContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_saved_requisites_bg)

        binding.savedRequisitesTitle.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )

        binding.requisitesNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )
        binding.requisitesNameLabel.typeface = font

        binding.requisitesName.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_text)
        )

        binding.cardNumberLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )
        binding.cardNumberLabel.typeface = font

        binding.cardNumber.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_text)
        )

        binding.cardBankNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )
        binding.cardBankNameLabel.typeface = font

        binding.cardBankName.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_text)
        )

        binding.changeRequisitesContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_change_requisites_bg)

        binding.savedRequisiteImage.setImageResource(R.drawable.ic_saved_requisites_wallet)

        // Tints both icons to the default palette so they match the label colors set above.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.savedRequisiteImage.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_icon)
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.changeRequisitesIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_change_requisites)
        )

        binding.changeRequisitesTitle.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_change_requisites)
        )
    }

    /**
     * Applies the branded card look with light labels. "white" picks the white color set; any
     * other value picks the black set.
     */
    private fun updateUIBrandedCard(color: String) {
        val font = ResourcesCompat.getFont(
            requireContext(),
            R.font.roboto_light
        )

        val textColorRes =
            if (color == "white") R.color.f_payout_settings_saved_requisites_title_branded_white else R.color.f_payout_settings_saved_requisites_title_branded_black

        val textBodyColorRes =
            if (color == "white") R.color.f_payout_settings_saved_requisites_text_branded_white else R.color.f_payout_settings_saved_requisites_text_branded_black

        binding.savedRequisitesTitle.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )

        binding.requisitesNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )
        binding.requisitesNameLabel.typeface = font
        binding.requisitesName.setTextColor(
            ContextCompat.getColor(requireContext(), textBodyColorRes)
        )

        binding.cardNumberLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )
        binding.cardNumberLabel.typeface = font
        binding.cardNumber.setTextColor(
            ContextCompat.getColor(requireContext(), textBodyColorRes)
        )

        binding.cardBankNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )
        binding.cardBankNameLabel.typeface = font
        binding.cardBankName.setTextColor(
            ContextCompat.getColor(requireContext(), textBodyColorRes)
        )

        val colorRes =
            if (color == "white") R.color.f_payout_settings_change_requisites_branded_white_bg else R.color.f_payout_settings_change_requisites_branded_black_bg

        // If getDrawable returns null, the container is left with no background.
        val brandedChangeRequisitesDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_change_requisites_branded_bg)
        brandedChangeRequisitesDrawable?.setTint(
            ContextCompat.getColor(requireContext(), colorRes)
        )
        binding.changeRequisitesContainer.background = brandedChangeRequisitesDrawable
    }

    private fun observeChangePayoutRequisitesChange() {
        // A null value carries no response and is ignored.
        viewModel.changePayoutRequisites.observe(viewLifecycleOwner) { eventArg ->
            eventArg?.let { response ->
                if (response.code == 401) { // UnautKiller

                    // On 401 the stored session is dropped via killAuth, MainActivity is started
                    // and the host activity finished, so nothing after this runs.
                    val preferences =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(preferences)

                    startActivity(Intent(requireContext(), MainActivity::class.java))

                    (activity as AppCompatActivity).finish()

                } else {
                    if (!response.success) {
                        // The server's own message is shown for a failed change; the result is
                        // cleared either way.
                        showOkDialog(requireContext(), message = response.message, okAction = {}, cancelAction = {})
                        viewModel.resetChangePayoutRequisites()
                    } else {
                        // A successful change reloads settings so the card shows the new
                        // requisites.
                        viewModel.getPayoutSettings(args.parkId, args.userId)
                        viewModel.resetChangePayoutRequisites()
                    }
                }
            }
        }
    }

    private fun observePayoutSettingsChange() {
        viewModel.payoutSettings.observe(viewLifecycleOwner) { eventArg ->
            eventArg?.let { response ->
                if (response.code == 401) { // UnautKiller

                    val preferences =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    // Unlike the change path, this 401 path shows no toast and reports no event.
                    killAuth(preferences)

                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()

                } else {
                    if (!response.success) {
                        // Only this specific load failure gets a dialog; other failures are
                        // silent. The dialog cannot be dismissed, and OK retries the load.
                        if (response.message == FAILED_TO_LOAD_PAYOUT_SETTINGS)
                            showOkDialog(
                                requireContext(),
                                message = getString(R.string.server_error),
                                okAction = { viewModel.getPayoutSettings(args.parkId, args.userId) },
                                cancelable = false,
                                canceledOnTouchOutside = false
                            )
                    } else {
                        // Settings are rendered only while no change result is pending. Otherwise
                        // they are dropped and fetched again.
                        if (viewModel.changePayoutRequisites.value == null) {
                            with(binding) {
                                // With no requisite name or value, the card shows only a label and
                                // the value label, for example a label of "Wallet: 123" becomes
                                // "Wallet". substringBefore returns the whole label if it has no
                                // colon.
                                if (response.requisiteName == null && response.requisiteValue == null) {
                                    requisitesName.isGone = true

                                    requisitesNameLabel.text = response.label.substringBefore(":")

                                    cardNumberLabel.isGone = true

                                    with(cardBankName) {
                                        text = response.requisiteValueLabel
                                        if (response.brand != null) {
                                            // The brand is compared case-insensitively, so "WHITE"
                                            // also matches. A brand other than white leaves the
                                            // current styling as it was.
                                            if (response.brand!!.lowercase() == "white") {
                                                updateUIBrandedCard("white")
                                                // Every language other than Russian gets the English
                                                // logo.
                                                if (Locale.getDefault().language != "ru") {
                                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                        R.drawable.cloudpayments_white_en,
                                                        0,
                                                        0,
                                                        0
                                                    )
                                                } else {
                                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                        R.drawable.cloudpayments_white_ru,
                                                        0,
                                                        0,
                                                        0
                                                    )
                                                }
                                            }
                                        } else {
                                            updateUIDefaultCard()
                                        }
                                    }

                                    savedRequisitesContainer.isVisible = true

                                    emptyRequisitesContainer.isGone = true
                                } else {
                                    // With requisites present, the same brand rules apply, but no
                                    // logo is drawn.
                                    with(requisitesName) {
                                        text = response.requisiteName
                                        if (response.brand != null) {
                                            if (response.brand!!.lowercase() == "white") {
                                                updateUIBrandedCard("white")
                                            }
                                        } else {
                                            updateUIDefaultCard()
                                        }
                                    }

                                    requisitesNameLabel.text = response.label

                                    cardNumberLabel.text = response.requisiteValueLabel

                                    cardNumber.text = response.requisiteValue

                                    // The bank name line repeats the requisite name.
                                    cardBankName.text = response.requisiteName

                                    savedRequisitesContainer.isVisible = true

                                    emptyRequisitesContainer.isGone = true
                                }
                            }
                        } else {
                            // A pending change result means these settings may predate it, so they
                            // are reloaded and the held settings cleared.
                            viewModel.getPayoutSettings(args.parkId, args.userId)
                            viewModel.resetSettings()
                        }
                    }
                }
            }
        }
    }

}
