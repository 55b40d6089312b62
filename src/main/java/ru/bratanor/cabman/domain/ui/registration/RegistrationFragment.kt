/*
 * Shows the registration screen, collects surname, name, optional third name, phone and promo
 * code, and submits them through RegistrationViewModel. onCreate builds the view model over
 * AuthRepository and the "preferences" SharedPreferences. onCreateView sizes the media area and
 * logo, wires the inputs, attaches the LiveData observers and then requests brand media. A
 * successful registration either goes to verification with a RegistrationBundle or, when the
 * arguments carry a token and phone, stores them and goes to the access-code screen. A 401 from
 * either response clears the stored auth and restarts MainActivity, and the loading flag drives
 * the swipe-refresh spinner.
 */
package ru.bratanor.cabman.domain.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.AuthRepository
import ru.bratanor.cabman.databinding.FragmentRegistrationBinding
import ru.bratanor.cabman.domain.models.RegistrationArgs
import ru.bratanor.cabman.domain.models.RegistrationBundle
import ru.bratanor.cabman.domain.ui.input_phone_number.CurrentPhoneFieldListener
import ru.bratanor.cabman.utils.getImageDimensions
import ru.bratanor.cabman.utils.getOnlyDigits
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

class RegistrationFragment : Fragment() {
    private lateinit var viewModel: RegistrationViewModel

    private lateinit var binding: FragmentRegistrationBinding

    /**
     * When these arguments hold a phone, the screen treats the user as already verified: the phone
     * is taken from here and registration is forced.
     */
    private var args: RegistrationArgs? = null

    /**
     * Records which mask listener is attached to the phone field so the key listener can remove
     * it; NONE is also the condition that lets afterTextChanged choose a mask.
     */
    private var currentPhoneListener: CurrentPhoneFieldListener = CurrentPhoneFieldListener.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without an argument bundle.
        args = RegistrationFragmentArgs.fromBundle(requireArguments()).registrationArgs
        val factory = RegistrationViewModelFactory(
            repository = AuthRepository.getRepository(
                network = ApiService.retrofitApi,
                networkTest = ApiService.retrofitApiTest,
                sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
            )
        )
        // The provider is scoped to this fragment, so the factory only builds a new view model
        // when none exists for it yet.
        viewModel = ViewModelProvider(this, factory)[RegistrationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity).window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.f_registration_status_bar_bg)
        // The string resource picks the status bar icon style: "black" gives dark icons for a
        // light bar, and any other value gives light icons.
        val isLightTheme = getString(R.string.f_registration_status_bar) == "black"
        WindowInsetsControllerCompat((activity as AppCompatActivity).window, (activity as AppCompatActivity).window.decorView).isAppearanceLightStatusBars = isLightTheme
        hideKeyboard(activity as AppCompatActivity)

        val width = screenWidthInPx(requireContext())
        // Gives a 16:9 media area, but the division by 16 happens first and truncates: a width of
        // 1080 px gives 1080 / 16 = 67, then 67 * 9 = 603 px, not 607.
        val height = width / 16 * 9
        val mediaLayoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        mediaLayoutParams.height = height
        binding.mediaContainer.layoutParams = mediaLayoutParams

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_registration))

        // Reads and writes the logo's layout params, so it has to run after the binding is
        // inflated.
        setLogoImageSize()

        binding.logoImage.visibility = View.GONE
        binding.logoBackground.visibility = View.GONE
        binding.mediaContainer.visibility = View.GONE
        binding.logoMediaContainer.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        // The spinner only shows loading; the pull-to-refresh gesture stays off.
        binding.swipeRefreshLayout.isEnabled = false

        // Final state before brand media arrives: the logo and its background are shown and the
        // media container is hidden. observeBrandMediaChange may swap them later.
        binding.logoMediaContainer.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.VISIBLE
        binding.logoImage.visibility = View.VISIBLE
        binding.logoBackground.visibility = View.VISIBLE
        binding.mediaContainer.visibility = View.GONE

        setupUI()
        observeRegistrationChange()
        observeBrandMediaChange()
        // The request is made after its observer is attached; the result is handled in
        // observeBrandMediaChange.
        viewModel.getBrandMedia()
        observeLoadingChange()

        return binding.root
    }

    private fun setupUI() {
        // The phone field is hidden and the button label changed only when both the token and the
        // phone are present.
        if (args != null && args?.authToken != null && args?.phone != null) {
            binding.phoneNumberLayout.visibility = View.GONE
            binding.nextButtonText.text = getString(R.string.f_registration_next_fore_button)
        }

        currentPhoneListener = CurrentPhoneFieldListener.NONE
        // Both masks target the same EditText, and only one is attached at a time, chosen by the
        // first digit typed into an empty field.
        val phoneNumberTextChangeListenerRu = MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", binding.phoneNumberText)
        val phoneNumberTextChangeListenerBy = MaskedTextChangedListener("+375 ([00]) [000]-[00]-[00]", binding.phoneNumberText)

        // Holds the digits from before the current key press; it is refreshed on every
        // ACTION_DOWN.
        var currentText = getOnlyDigits(binding.phoneNumberText.text.toString())
        // When the field is cleared with backspace, the active mask listener is removed
        binding.phoneNumberText.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                currentText = getOnlyDigits(binding.phoneNumberText.text.toString())
                return@setOnKeyListener false
            }
            // Every path returns false, so the key event still reaches the EditText. The mask is
            // detached only on a DEL key-up where the field had digits before the press and has
            // none after it.
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentText.isBlank()) {
                        return@setOnKeyListener false
                    } else {
                        if (getOnlyDigits(binding.phoneNumberText.text.toString()).isNotBlank()) {
                            return@setOnKeyListener false
                        }
                    }
                } else {
                    return@setOnKeyListener false
                }
            } else {
                return@setOnKeyListener false
            }
            // With the listener gone and the state back at NONE, the next first digit can choose a
            // mask again.
            if (currentPhoneListener == CurrentPhoneFieldListener.RUSSIAN) binding.phoneNumberText.removeTextChangedListener(phoneNumberTextChangeListenerRu)
            else if (currentPhoneListener == CurrentPhoneFieldListener.BELARUSIAN) binding.phoneNumberText.removeTextChangedListener(phoneNumberTextChangeListenerBy)
            currentPhoneListener = CurrentPhoneFieldListener.NONE
            return@setOnKeyListener false
        }

        binding.phoneNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                val newText = getOnlyDigits(text.toString())
                // Calling replace inside afterTextChanged runs this watcher again, and this guard
                // stops a loop. After "+7 (" the digits are "7", but the text starts with "+7 (".
                // After "+375 (" the digits are "375", which is longer than one. After "+7 (5" the
                // digits are "75".
                if (newText.length <= 1 && !text.toString().startsWith("+7 (") && currentPhoneListener == CurrentPhoneFieldListener.NONE) {
                    // A leading 8 or 7 is read as the +7 country code, so the digit is dropped and
                    // the cursor goes to index 4, the end of "+7 (".
                    if (newText == "8" || newText == "7") {
                        text?.replace(0, text.length, "+7 (")
                        binding.phoneNumberText.setSelection(4)
                        binding.phoneNumberText.addTextChangedListener(phoneNumberTextChangeListenerRu)
                        currentPhoneListener = CurrentPhoneFieldListener.RUSSIAN
                    } else if (newText == "3") {
                        text?.replace(0, text.length, "+375 (")
                        binding.phoneNumberText.setSelection(6)
                        binding.phoneNumberText.addTextChangedListener(phoneNumberTextChangeListenerBy)
                        currentPhoneListener = CurrentPhoneFieldListener.BELARUSIAN
                    } else if ((newText in "0".."2") || (newText in "4".."6") || newText == "9") {
                        text?.replace(0, text.length, "+7 ($newText")
                        binding.phoneNumberText.setSelection("+7 ($newText".length)
                        binding.phoneNumberText.addTextChangedListener(phoneNumberTextChangeListenerRu)
                        currentPhoneListener = CurrentPhoneFieldListener.RUSSIAN
                    }
                }
            }
        })

        // Empty third name and promo code are sent as null. The phone comes from the arguments if
        // present, otherwise from the masked text with its formatting. forceRegistration is true
        // or null, never false.
        binding.nextButton.setOnClickListener {
            viewModel.register(
                surname = binding.surnameText.text.toString(),
                name = binding.nameText.text.toString(),
                thirdName = binding.thirdNameText.text.toString().ifEmpty { null },
                phone = args?.phone ?: binding.phoneNumberText.text.toString(),
                promocode = binding.promocodeText.text.toString().ifEmpty { null },
                forceRegistration = if (args != null && args?.phone != null) true else null
            )
        }

        // Lets the WebView run the embedded video player that observeBrandMediaChange loads.
        binding.mediaVideo.settings.javaScriptEnabled = true
    }

    private fun observeBrandMediaChange() = viewModel.brandMedia.observe (viewLifecycleOwner) {
        if (it == null) return@observe
        // A 401 means the session is no longer valid: the stored auth is cleared, MainActivity is
        // started and the hosting activity is finished.
        if (it.code == 401) {
            val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
            Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
            YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
            killAuth(sharedPreferences)
            startActivity(Intent(requireContext(), MainActivity::class.java))
            (activity as AppCompatActivity).finish()
        }
        else {
            viewModel.stopLoading()
            binding.logoMediaContainer.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.VISIBLE
            // The brand image or video replaces the logo only for a successful response that
            // carries media; otherwise the logo stays.
            if (it.success && it.media != null) {
                binding.logoImage.visibility = View.GONE
                binding.logoBackground.visibility = View.GONE
                binding.mediaContainer.visibility = View.VISIBLE
                if (it.media.type == "video") {
                    binding.mediaVideo.visibility = View.VISIBLE
                    binding.mediaImage.visibility = View.GONE
                    // The pixel sizes are converted to dp for the iframe, so it matches the 16:9
                    // container height set in onCreateView and the full screen width.
                    val height = pxToDp(requireContext(), (binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams).height)
                    val width = pxToDp(requireContext(), screenWidthInPx(requireContext()))
                    val data = "<body style=\"margin: 0; padding: 0\"><p><iframe frameborder=\"0\" src=\"${it.media.url}\" width=\"$width\" height=\"$height\" class=\"note-video-clip\" data-gtm-yt-inspected-31358727_90=\"true\" id=\"955616305\" data-gtm-yt-inspected-31358727_93=\"true\" data-gtm-yt-inspected-5=\"true\"></iframe></p></body>"
                    // Loads the HTML from a string with an empty base URL.
                    binding.mediaVideo.loadDataWithBaseURL("", data, "text/html","UTF-8", "")
                }
                else {
                    binding.mediaVideo.visibility = View.GONE
                    binding.mediaImage.visibility = View.VISIBLE
                    binding.mediaImage.loadImageNetwork(it.media.url)
                }
            }
            else {
                binding.logoImage.visibility = View.VISIBLE
                binding.logoBackground.visibility = View.VISIBLE
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    private fun observeRegistrationChange() = viewModel.registration.observe (viewLifecycleOwner) {
        if (it == null) return@observe
        if (it.code == 401) {
            val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
            Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
            YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
            killAuth(sharedPreferences)
            startActivity(Intent(requireContext(), MainActivity::class.java))
            (activity as AppCompatActivity).finish()
        }
        else {
            viewModel.stopLoading()
            if (it.success) {
                // This is the normal flow: the form values go to the verification screen in a
                // RegistrationBundle, together with the server message and it.service as
                // authMethod.
                if (args == null || args?.phone == null) {
                    val surname = binding.surnameText.text.toString()
                    val name = binding.nameText.text.toString()
                    val thirdname = binding.thirdNameText.text.toString().ifEmpty { null }
                    val promocode = binding.promocodeText.text.toString().ifEmpty { null }
                    val phone = binding.phoneNumberText.text.toString()
                    val registrationBundle = RegistrationBundle(
                        name = name,
                        surname = surname,
                        thirdName = thirdname,
                        promocode = promocode
                    )
                    findNavController().navigate(
                        RegistrationFragmentDirections.toVerificationAuthenticationFragment(
                            phoneNumber = phone,
                            message = it.message,
                            isRegistration = true,
                            registrationBundle = registrationBundle,
                            authMethod = it.service
                        )
                    )
                }
                else {
                    // Reached when the arguments carry a phone. Both the token and the phone are
                    // asserted non-null, stored, and the user goes on to the access-code screen.
                    saveAuthTokenAndPhoneNumber(args!!.authToken!!, args!!.phone!!)
                    navigateToInputAccessCode()
                    // The analytics event carries the phone in a JSON string.
                    YandexMetrica.reportEvent("Успешная регистрация", """{"Телефон":"${args?.phone}"}""")
                }
            }
            else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = RegistrationFragmentObserveRegistrationChangeClosure1x1x1,
                    onCancelDialog = RegistrationFragmentObserveRegistrationChangeClosure1x1x2
                )
            }
            // Runs after every non-401 result, whether or not it was successful.
            viewModel.resetRegistration()
        }
    }

    private fun saveAuthTokenAndPhoneNumber(authToken: String, phoneNumber: String) {
        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
            .edit().apply {
                // These keys are written to the same "preferences" file used by the repository
                // here. apply() commits in the background without blocking.
                putString("token", authToken)
                putString("phone_number", phoneNumber)
                apply()
            }
    }

    private fun navigateToInputAccessCode() {
        findNavController().navigate(RegistrationFragmentDirections.toAccessCodeFragment())
    }

    private fun observeLoadingChange() = viewModel.isLoading.observe (viewLifecycleOwner) {
        // A null loading value leaves the spinner unchanged.
        if (it != null) binding.swipeRefreshLayout.isRefreshing = it
    }

    private fun setLogoImageSize() {
        // The resource holds a percentage of the screen width; toInt throws if it is not an
        // integer.
        val logoWidthK = getString(R.string.logo_width_percentage_registration).toInt() // Коэффициент
        val parentWidthPx = context?.let { screenWidthInPx(it) * logoWidthK / 100 } // Целевая ширина логотипа

        // Исходные размеры логотипа
        val originalLogoDimensions = context?.let { getImageDimensions(it, R.mipmap.logo) }
        val originalLogoWidth = originalLogoDimensions?.width
        val originalLogoHeight = originalLogoDimensions?.height
        // A ratio of 0.0 marks dimensions that could not be read. For example, a 1080 px screen at
        // 50 % gives 540 px, and a 400x200 logo (ratio 2.0) then gets a height of 270 px.
        val originalLogoRatio = if (originalLogoWidth != null && originalLogoHeight != null) originalLogoWidth.toDouble() / originalLogoHeight else 0.0

        // Without a context or a known ratio, the logo keeps its layout from the XML.
        if (parentWidthPx == null || originalLogoRatio == 0.0) return
        val layoutParams = binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = parentWidthPx
        layoutParams.height = (parentWidthPx / originalLogoRatio).toInt()
        binding.logoImage.layoutParams = layoutParams
        binding.logoImage.requestLayout()
        binding.logoImage.invalidate()
    }
}
