/*
 * Collects a phone number for sign-in, sends it through the view model, then moves to the
 * verification screen on success or shows the server's message on failure. onCreate registers a
 * back-press confirmation and builds the view model from an AuthRepository over two API clients
 * and private shared preferences. onCreateView then chooses the branded or common layout from
 * string resources and wires input masks, submit actions and the two LiveData observers. Every
 * submit path ends in submitPhoneNumber. sendAuthCallResult drives navigation and dialogs, and
 * isLoading drives the refresh spinner. In the common layout, currentPhoneListener records which
 * country mask is attached so it can be swapped after the field is cleared.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.AuthRepository
import ru.bratanor.cabman.databinding.FragmentInputPhoneNumberBinding
import ru.bratanor.cabman.utils.focusAndShowKeyboard
import ru.bratanor.cabman.utils.getImageDimensions
import ru.bratanor.cabman.utils.getOnlyDigits
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog
import ru.bratanor.cabman.utils.stripUnderlines

class InputPhoneNumberFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FragmentInputPhoneNumberBinding
    private lateinit var viewModel: InputPhoneNumberViewModel

    /**
     * NONE means only the prefix-detecting watcher is active, so the next first digit still
     * decides which country mask gets attached.
     */
    private var currentPhoneListener = CurrentPhoneFieldListener.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle and enabled from the start. A back
        // press on this screen therefore opens the exit dialog instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showYesNoDialog(
                        requireContext(),
                        getString(R.string.exit_app_title),
                        getString(R.string.exit_app_description),
                        InputPhoneNumberFragmentOnCreateCallbackHandleOnBackPressedClosure1x1(this@InputPhoneNumberFragment),
                        InputPhoneNumberFragmentOnCreateCallbackHandleOnBackPressedClosure1x2,
                        InputPhoneNumberFragmentOnCreateCallbackHandleOnBackPressedClosure1x3
                    )
                }
            }
        )

        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        // The cast assumes the host is an AppCompatActivity and is attached here, even though the
        // line above uses a safe call on activity.
        val sharedPreferences = (activity as AppCompatActivity)
            .getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE
            )
        val repository = AuthRepository.getRepository(
            retrofitApi,
            retrofitApiTest,
            sharedPreferences
        )

        val factory = InputPhoneNumberViewModelFactory(repository)
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes and the factory only builds it the first time.
        viewModel = ViewModelProvider(this, factory).get(InputPhoneNumberViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInputPhoneNumberBinding.inflate(inflater, container, false)
        // Runs on every view creation, including when the fragment is shown again from the back
        // stack.
        viewModel.resetRegistrationBrandMedia()
        (activity as AppCompatActivity).window.setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_ph_number_status_bar_bg
            )
        )
        // A light status bar appearance means dark icons, so the "black" setting gives dark icons
        // over the status bar colour set above.
        val isBlackStatusBar = getString(R.string.f_ph_number_status_bar) == "black"
        val windowInsetsController =
            WindowInsetsControllerCompat((activity as AppCompatActivity).window, (activity as AppCompatActivity).window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = isBlackStatusBar

        // Only the exact text "true" selects the branded layout; any other value, such as "True",
        // falls back to the common layout.
        val isBrandApp = getString(R.string.is_brand_app) == "true"

        val description: String
        if (isBrandApp) {
            binding.commonLayout.visibility = View.GONE
            binding.brandedLayout.visibility = View.VISIBLE
            val isRegistrationEnabled = getString(R.string.enable_registration) == "true"

            val isBrandContactsEnabled = getString(R.string.enable_brand_contacts) == "true"
            binding.brandedContactsButton.visibility = if (isBrandContactsEnabled) View.VISIBLE
                else View.GONE
            // Конфигурируем условия
            val serverDomain = getString(R.string.server_domain)
            // An empty domain hides the terms block. Otherwise the description is formatted with
            // anchor tags around two spans built from the domain, and LinkMovementMethod makes
            // those links tappable.
            if (serverDomain.isEmpty()) {
                binding.brandedTermsContainer.visibility = View.GONE
            } else {
                binding.brandedTermsContainer.visibility = View.VISIBLE
                binding.brandedTermsDescription.setClickable(true)
                binding.brandedTermsDescription.setFocusable(true)
                binding.brandedTermsDescription.setMovementMethod(LinkMovementMethod.getInstance())
                val termsDescription = getString(
                    R.string.f_i_phone_number_terms_description,
                    "<a href=\"https://${serverDomain}/offer\">",
                    "</a>",
                    "<a href=\"https://${serverDomain}/privacy\">",
                    "</a>"
                )
                setHtmlText(binding.brandedTermsDescription, termsDescription)
                stripUnderlines(binding.brandedTermsDescription)
            }
            // With registration enabled, the branded screen shows the wording that mentions forced
            // registration.
            description = getString(
                if (isRegistrationEnabled) R.string.f_i_ph_number_send_phone_number_force_registration
                else R.string.f_i_ph_number_send_phone_number
            )
            binding.brandedSendPhoneNumberText.setText(description)
        } else {
            binding.commonLayout.visibility = View.VISIBLE
            binding.brandedLayout.visibility = View.GONE

            description = getString(R.string.f_i_ph_number_send_phone_number)
            binding.sendPhoneNumberText.setText(description)
        }

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_phone_number))

        setLogoImageSize()

        // The layout acts only as a loading indicator. Pull-to-refresh is disabled, and refreshing
        // is driven by isLoading.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false

        if (isBrandApp) {
            binding.brandedContactsButton.setOnClickListener { navigateToBrandContactsFragment() }
            focusAndShowKeyboard(binding.brandedPhoneNumberText)
            // Enter on key-down submits and consumes the event. All other keys return false, so
            // the field still handles them.
            binding.brandedPhoneNumberText.setOnKeyListener { _, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    submitPhoneNumber()
                    return@setOnKeyListener true
                }
                false
            }
            binding.brandedSendPhoneNumberButton.setOnClickListener { submitPhoneNumber() }
            // The branded field supports only the Russian mask, and a lone "8" is turned into "+7
            // (" by MyPhoneMaskChangeListener.
            val listener = MyPhoneMaskChangeListener(
                "+7 ([000]) [000]-[00]-[00]",
                binding.brandedPhoneNumberText
            )
            binding.brandedPhoneNumberText.addTextChangedListener(listener)
        } else {
            binding.sendPhoneNumberButton.setOnClickListener { submitPhoneNumber() }
            focusAndShowKeyboard(binding.phoneNumberText)
            currentPhoneListener = CurrentPhoneFieldListener.NONE
            // Both masks are built up front but left detached; the watcher below attaches one
            // after the first digit is typed.
            val russianNumberListener = MaskedTextChangedListener(
                "+7 ([000]) [000]-[00]-[00]",
                binding.phoneNumberText
            )
            val belarusianNumberListener = MaskedTextChangedListener(
                "+375 ([00]) [000]-[00]-[00]",
                binding.phoneNumberText
            )
            // Holds the digits seen at the last key-down, so a delete key-up can tell whether it
            // just emptied the field.
            var currentText = getOnlyDigits(binding.phoneNumberText.text.toString())

            // On key-up of DEL, if the field had digits before and has none now, the active mask
            // is detached and the state reset to NONE so the next digit picks a country again.
            // Everything except Enter returns false, so the edit itself still happens.
            binding.phoneNumberText.setOnKeyListener { _, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    submitPhoneNumber()
                    return@setOnKeyListener true
                } else if (event.action == KeyEvent.ACTION_DOWN) {
                    currentText = getOnlyDigits(binding.phoneNumberText.text.toString())
                } else if ((event.action == KeyEvent.ACTION_UP) &&
                    (keyCode == KeyEvent.KEYCODE_DEL
                            && currentText.isNotBlank())) {
                    if (getOnlyDigits(binding.phoneNumberText.text.toString()).isBlank()) {
                        if (currentPhoneListener == CurrentPhoneFieldListener.RUSSIAN) {
                            binding.phoneNumberText.removeTextChangedListener(russianNumberListener)
                        } else if (currentPhoneListener == CurrentPhoneFieldListener.BELARUSIAN) {
                            binding.phoneNumberText.removeTextChangedListener(belarusianNumberListener)
                        }
                        currentPhoneListener = CurrentPhoneFieldListener.NONE
                    }
                }
                return@setOnKeyListener false
            }
            binding.phoneNumberText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Acts only when at most one digit is present and no prefix or mask is in place. A
                // 7 or 8 becomes "+7 (" with the cursor at 4; a 3 becomes "+375 (" with the cursor
                // at 6; any other digit becomes "+7 (" plus that digit, so typing 9 gives "+7 (9"
                // with the cursor at 5.
                override fun afterTextChanged(s: Editable?) {
                    val text = getOnlyDigits(s.toString())
                    // The replace calls below re-enter this watcher. "+375 (" yields the three
                    // digits 375 and returns here, while "+7 (" is stopped by the prefix check, so
                    // there is no loop.
                    if (text.length > 1) return
                    if (s.toString().startsWith("+7 (") ||
                        (currentPhoneListener != CurrentPhoneFieldListener.NONE)) {
                        return
                    }
                    // These are string comparisons on a text of at most one character, so they
                    // work as digit ranges. An empty text matches none of them and nothing
                    // changes.
                    if ((text == "8") || (text == "7")) {
                        s?.replace(0, s.length, "+7 (")
                        binding.phoneNumberText.setSelection(4)
                        // The mask is attached after the replace, so it never sees the prefix
                        // insertion as a user edit.
                        binding.phoneNumberText.addTextChangedListener(russianNumberListener)
                        currentPhoneListener = CurrentPhoneFieldListener.RUSSIAN
                    } else if (text == "3") {
                        s?.replace(0, s.length, "+375 (")
                        binding.phoneNumberText.setSelection(6)
                        binding.phoneNumberText.addTextChangedListener(belarusianNumberListener)
                        currentPhoneListener = CurrentPhoneFieldListener.BELARUSIAN
                    } else if ((text >= "0") && (text <= "2") ||
                                (text >= "4") && (text <= "6") ||
                    text == "9") {
                        s?.replace(0, s.length, "+7 ($text")
                        binding.phoneNumberText.setSelection("+7 ($text".length)
                        binding.phoneNumberText.addTextChangedListener(russianNumberListener)
                        currentPhoneListener = CurrentPhoneFieldListener.RUSSIAN
                    }
                }
            })
        }

        observeSendCallChange()
        observeLoadingChange()

        return binding.root
    }

    private fun observeSendCallChange() {
        // Loading stops before either branch. The number passed on is the formatted text of the
        // active field, mask characters included, not digits only.
        viewModel.sendAuthCallResult.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.stopLoading()
                val phoneNumberText = if (getString(R.string.is_brand_app) == "true")
                    binding.brandedPhoneNumberText.text.toString()
                else binding.phoneNumberText.text.toString()
                if (it.success) {
                    navigateToVerifyPhoneFragment(phoneNumberText, it.message, it.service)
                } else {
                    showOkDialog(
                        context = requireContext(),
                        message = it.message,
                        okClickListener = InputPhoneNumberFragmentObserveSendCallChangeClosure1x1x1(this),
                        onCancelDialog = InputPhoneNumberFragmentObserveSendCallChangeClosure1x1x2(this)
                    )
                }
                // Runs after both the success and failure branches, once the result has been acted
                // on.
                viewModel.resetSendAuthCall()
            }
        }
    }

    private fun navigateToVerifyPhoneFragment(
        phoneNumber: String,
        message: String,
        authMethod: String?
    ) {
        // authMethod comes from the result's service field and may be null; phoneNumber keeps its
        // mask formatting.
        findNavController().navigate(
            InputPhoneNumberFragmentDirections.toVerificationAuthenticationFragment(
                phoneNumber = phoneNumber,
                message = message,
                authMethod = authMethod
            )
        )
    }

    private fun submitPhoneNumber() {
        val isBrandApp = getString(R.string.is_brand_app) == "true"
        val phoneNumberText = if (isBrandApp) binding.brandedPhoneNumberText.text.toString()
            else binding.phoneNumberText.text.toString()
        // The fragment does no validation of its own; any text in the field, even a partly typed
        // one, is sent with the flag set to true.
        viewModel.authPhoneNumber(phoneNumberText, true)
    }

    /**
     * A null value leaves the spinner in its current state.
     */
    private fun observeLoadingChange() = viewModel.isLoading.observe(viewLifecycleOwner) {
        if (it != null) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun setLogoImageSize() {
        // Throws NumberFormatException if the resource is not an integer.
        val logoWidthPercentage = getString(R.string.logo_width_percentage_input_phone_number).toInt()
        // Integer math truncates. For example, 1080 px at 40 gives 432 px.
        val imageWidth = getContext()?.screenWidthInPx()?.times(logoWidthPercentage) ?.div(100)
        val imageDimensions = getContext()?.getImageDimensions(R.mipmap.logo)
        val width = imageDimensions?.width
        val height = imageDimensions?.height
        // If either logo dimension is unknown, the ratio stays 0.0 and the check below leaves both
        // logos at their layout sizes.
        val imageRatio =
            if (width != null && height != null) width.toDouble() / height.toDouble() else 0.0
        if (imageWidth != null && imageRatio != 0.0) {
            var params: ConstraintLayout.LayoutParams
            params = binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
            params.width = imageWidth
            // Keeps the logo's aspect ratio: a 200×100 logo (ratio 2.0) at 432 px wide gets a
            // height of 216.
            params.height = (imageWidth.toDouble() / imageRatio).toInt()
            binding.logoImage.layoutParams = params
            binding.logoImage.requestLayout()
            binding.logoImage.invalidate()

            // Both logos get the same size, even though only one layout is visible.
            params = binding.brandedLogoImage.layoutParams as ConstraintLayout.LayoutParams
            params.width = imageWidth
            params.height = (imageWidth.toDouble() / imageRatio).toInt()
            binding.brandedLogoImage.layoutParams = params
            binding.brandedLogoImage.requestLayout()
            binding.brandedLogoImage.invalidate()
        }
    }

    private fun navigateToBrandContactsFragment() {
        findNavController().navigate(InputPhoneNumberFragmentDirections.toBrandContactsFragment())
    }

    /**
     * Extends the mask listener so that a lone "8" is rewritten as the "+7 (" prefix instead of
     * being handed to the mask.
     */
    class MyPhoneMaskChangeListener(
        format: String,
        private val editText: EditText
    ) : MaskedTextChangedListener(format, editText) {
        override fun afterTextChanged(edit: Editable?) {
            // While replacing the text, the listener detaches itself so the replacement does not
            // re-enter the mask. It then reattaches, forwards the edit to the optional listener
            // held by the base class, and returns without any mask processing. Any other text goes
            // through the normal mask.
            if (edit.toString() == "8") {
                editText.removeTextChangedListener(this)
                edit?.replace(0, edit.length, "+7 (")
                editText.setSelection(4)
                editText.addTextChangedListener(this)
                this.listener?.afterTextChanged(edit)
                return
            }

            super.afterTextChanged(edit)
        }
    }
}
