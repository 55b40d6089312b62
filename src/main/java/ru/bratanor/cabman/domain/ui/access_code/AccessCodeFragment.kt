/*
 * Shows a four-digit access code keypad that either creates a new code, entered twice and then
 * confirmed, or checks an entered code against the one passed in the navigation arguments, with
 * optional biometric login. Each keystroke edits the view model's inputAccessCode and four circle
 * flags that mirror how many positions are filled. On the fourth digit, creation mode starts the
 * view model timer, whose finish event turns the first entry into accessCode for the repeat;
 * otherwise the codes are compared. A match stores the code in shared preferences, may offer
 * fingerprint login, and then calls verifyAuthToken. LiveData observers react to the verification
 * and kill-auth responses by navigating away, then clear those events.
 */
package ru.bratanor.cabman.domain.ui.access_code

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.AuthRepository
import ru.bratanor.cabman.databinding.FragmentAccessCodeBinding
import ru.bratanor.cabman.domain.models.ParksListArgs
import ru.bratanor.cabman.utils.ImageDimensions
import ru.bratanor.cabman.utils.getImageDimensions
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.setAppResume
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog

/**
 * onCreate must run before onCreateView, because the click handlers and observers set up there use
 * viewModel and sharedPrefs.
 */
class AccessCodeFragment : Fragment() {
    /**
     * Assigned in onCreateView and used by every listener and observer afterwards.
     */
    private lateinit var binding: FragmentAccessCodeBinding
    /**
     * Null or empty means creation mode. In creation mode it is replaced by the first four-digit
     * entry once the timer finishes, and the second entry is then compared against it in
     * matchAccessCodes.
     */
    private var accessCode: String? = null
    /**
     * Holds the typed digits, the circle flags and the timer and loading state, so they outlive
     * view recreation.
     */
    internal lateinit var viewModel: AccessCodeViewModel
    /**
     * The "preferences" file read here holds the "fingerprint" flag and the saved "access_code".
     */
    internal lateinit var sharedPrefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back finishes the whole activity instead of popping the navigation back stack, so the
        // user cannot skip this screen backwards.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
                setAppResume(false)
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // this fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(
            this, callback
        )
        val args = AccessCodeFragmentArgs.fromBundle(requireArguments())
        accessCode = args.accessCode
        // The cast throws if the host activity is not an AppCompatActivity.
        sharedPrefs =
            (activity as AppCompatActivity).getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE
            )
        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        // The repository receives both API instances and the same preferences, and the factory
        // hands it to the view model constructor.
        val authRepository =
            AuthRepository.getRepository(retrofitApi, retrofitApiTest, sharedPrefs)
        val viewModelFactory = AccessCodeViewModelFactory(authRepository)
        // Scoped to this fragment, the provider returns the existing view model after a
        // configuration change, so partly typed input survives.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[AccessCodeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //status bar
        val window = (activity as AppCompatActivity).window
        // Colours the status bar for this screen.
        window.setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_a_code_status_bar_bg
            )
        )
        // A resource value of "black" sets light-status-bar appearance, which draws dark icons on
        // the bar; any other value keeps light icons.
        val f = getString(R.string.f_a_code_status_bar) == "black"
        val windowInsetsController =
            WindowInsetsControllerCompat((activity as AppCompatActivity).window, (activity as AppCompatActivity).window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = f

        // Inflate the layout for this fragment
        binding = FragmentAccessCodeBinding.inflate(inflater, container, false)

        //write metrica event
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_access_code))

        // Sizes the logo from the screen width before the view is returned.
        setLogoImageSize()

        // Pull-to-refresh is disabled, so the refresh spinner is driven only by the isLoading
        // observer.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false

        // Each key passes one character, and keyDigitClicked appends it to the view model input.
        binding.keyOne.setOnClickListener { keyDigitClicked("1") }
        binding.keyTwo.setOnClickListener { keyDigitClicked("2") }
        binding.keyThree.setOnClickListener { keyDigitClicked("3") }
        binding.keyFour.setOnClickListener { keyDigitClicked("4") }
        binding.keyFive.setOnClickListener { keyDigitClicked("5") }
        binding.keySix.setOnClickListener { keyDigitClicked("6") }
        binding.keySeven.setOnClickListener { keyDigitClicked("7") }
        binding.keyEight.setOnClickListener { keyDigitClicked("8") }
        binding.keyNine.setOnClickListener { keyDigitClicked("9") }
        binding.keyZero.setOnClickListener { keyDigitClicked("0") }

        // Removes the last digit and empties the matching circle.
        binding.keyDel.setOnClickListener { deleteKeyClicked() }

        // Mode choice: a null or empty argument such as null shows the create title and
        // description, while a value such as "1234" shows the input title and sets up biometric
        // login.
        if (accessCode.isNullOrEmpty()) {
            binding.titleText.text = getString(R.string.f_a_code_create_code)
            binding.titleDescription.visibility = View.VISIBLE
            binding.titleDescription.text = getString(R.string.f_a_code_title_description)
        } else {
            binding.titleText.text = getString(R.string.f_a_code_input_title_text)
            binding.titleDescription.visibility = View.GONE
            setupAuthenticationWithBiometric()
        }

        //exitButton
        binding.exitButton.setOnClickListener {
            // Asks for confirmation before exiting; the dialog actions are the closure objects
            // passed here.
            showYesNoDialog(
                requireContext(),
                message = getString(R.string.f_a_code_confirm_exit),
                yesClickListener = AccessCodeFragmentOnCreateViewClosure12x1(this),
                noClickListener = AccessCodeFragmentOnCreateViewClosure12x2,
                onCancelDialog = AccessCodeFragmentOnCreateViewClosure12x3
            )
        }

        // All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again on the next onCreateView.
        observeTimerFinished()
        observeLoadingChange()

        observeVerifyAuthTokenChange()

        observeKillAuthChange()

        return binding.root
    }

    /**
     * Runs only in verification mode. The prompt opens at once when the "fingerprint" preference
     * is true. Success calls verifyAuthToken, and its result arrives through the
     * verificationAuthToken observer.
     */
    private fun setupAuthenticationWithBiometric() {
        val biometricManager = BiometricManager.from(requireContext())
        availableBiometric(biometricManager)
        val biometricPrompt = createBiometricPrompt(
            doOnSuccess = {
                viewModel.verifyAuthToken()
            },
            doOnError = AccessCodeFragmentSetupAuthenticationWithBiometricBiometricPromptClosure2
        )
        val promptInfo = getBiometricPromptInfo()
        val fingerprintEnabled =
            sharedPrefs.getBoolean("fingerprint", false)
        if (fingerprintEnabled) doAuthenticate(biometricPrompt, promptInfo)
    }

    /**
     * The fingerprint icon is visible only when weak biometrics can authenticate and the user
     * enabled fingerprint login. Missing hardware, no enrolled biometrics and any other result all
     * hide it.
     */
    private fun availableBiometric(biometricManager: BiometricManager) {
        when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val fingerprintEnabled =
                    sharedPrefs.getBoolean("fingerprint", false)
                binding.iconFingerprint.visibility =
                    if (fingerprintEnabled) View.VISIBLE else View.GONE
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                binding.iconFingerprint.visibility = View.GONE
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                binding.iconFingerprint.visibility = View.GONE
            }

            else -> {
                binding.iconFingerprint.visibility = View.GONE
            }
        }
    }

    /**
     * Callbacks run on the main executor, so the success and error actions can touch views and
     * call the view model directly.
     */
    private fun createBiometricPrompt(
        doOnSuccess: () -> Unit,
        doOnError: () -> Unit
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(requireContext())
        return BiometricPrompt(
            this,
            executor,
            AccessCodeFragmentCreateBiometricPromptClosure(doOnSuccess, this, doOnError)
        )
    }

    /**
     * BiometricPrompt requires negative button text when device credentials are not allowed;
     * building without it throws.
     */
    private fun getBiometricPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.f_a_code_login))
            .setNegativeButtonText(getString(R.string.f_a_code_cancel))
            .build()

    /**
     * Shows the prompt immediately and lets the fingerprint key reopen it. The key gets its
     * listener only on this path, so it does nothing when fingerprint login is disabled.
     */
    private fun doAuthenticate(
        biometricPrompt: BiometricPrompt,
        promptInfo: BiometricPrompt.PromptInfo
    ) {
        biometricPrompt.authenticate(promptInfo)
        binding.keyFingerprint.setOnClickListener {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * Ignored while the timer runs and on empty input. Example: "123" becomes "12", then the third
     * circle is emptied.
     */
    private fun deleteKeyClicked() {
        if (viewModel.isTimerRunning) return
        if (viewModel.inputAccessCode.isEmpty()) return
        viewModel.inputAccessCode = viewModel.inputAccessCode
            .removeRange(viewModel.inputAccessCode.length - 1, viewModel.inputAccessCode.length)
        setCircleStateOnDelete()
    }

    /**
     * Input is capped at four characters, and keys are ignored while the timer runs. Example: in
     * creation mode, "123" plus "4" starts the timer. With accessCode set, from the arguments or
     * from a first entry, the fourth digit triggers matchAccessCodes instead.
     */
    private fun keyDigitClicked(digit: String) {
        if (viewModel.isTimerRunning) return
        if (viewModel.inputAccessCode.length != 4) {
            viewModel.inputAccessCode = viewModel.inputAccessCode.plus(digit)
            setCircleStateOnEnterDigit()
            if (viewModel.inputAccessCode.length == 4 && accessCode.isNullOrEmpty()) {
                viewModel.startTimer()
            } else if (viewModel.inputAccessCode.length == 4) {
                matchAccessCodes()
            }
        }
    }

    /**
     * On a mismatch the input is cleared but accessCode is kept, so in creation mode only the
     * repeat entry has to be typed again.
     */
    private fun matchAccessCodes() {
        if (accessCode != viewModel.inputAccessCode) {
            showOkDialog(
                requireContext(),
                message = getString(R.string.f_a_code_not_matched),
                okClickListener = AccessCodeFragmentMatchAccessCodesClosure,
                onCancelDialog = AccessCodeFragmentMatchAccessCodesClosure2
            )
            resetInputAccessCode()
        } else {
            // A code already saved in preferences sends the match straight to verification. Only a
            // first-time match saves the code and asks about fingerprint login.
            val savedPinCode =
                sharedPrefs.getString("access_code", "")
            if (!savedPinCode.isNullOrEmpty()) {
                viewModel.verifyAuthToken()
            } else {
                val accessCodeSharedPref =
                    sharedPrefs.edit()
                        .putString("access_code", accessCode)
                // apply writes the preference asynchronously without blocking the UI thread.
                accessCodeSharedPref.apply()
                val biometricManager = BiometricManager.from(requireContext())
                // The fingerprint offer appears only when weak biometrics are available; every
                // other result takes the path that disables fingerprint login.
                when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_WEAK)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        //dialog for fingerprint
                        val dialog =
                            MaterialDialog(requireContext())
                                .apply {
                                    icon(R.drawable.ic_fingerprint)
                                    cornerRadius(15f)
                                    title(text = resources.getString(R.string.f_a_code_login_with_fingerprint))
                                    message(
                                        text = resources.getString(R.string.f_a_code_login_with_fingerprint_message)
                                    )
                                    // Yes opens a confirmation prompt whose success and error
                                    // actions are the closures passed here. Unlike the No path,
                                    // this handler neither resets the input nor calls
                                    // verifyAuthToken itself.
                                    positiveButton(text = resources.getString(R.string.yes_button),
                                        click = {
                                            val biometricPrompt = createBiometricPrompt(
                                                doOnSuccess = AccessCodeFragmentMatchAccessCodesBiometricPromptClosure3x1x1(this@AccessCodeFragment),
                                                doOnError = AccessCodeFragmentMatchAccessCodesBiometricPromptClosure3x1x2(this@AccessCodeFragment)
                                            )
                                            val promptInfo =
                                                BiometricPrompt.PromptInfo.Builder()
                                                    .setTitle(resources.getString(R.string.f_a_code_confirm_fingerprint))
                                                    .setNegativeButtonText(resources.getString(R.string.f_a_code_cancel))
                                                    .build()
                                            biometricPrompt.authenticate(promptInfo)
                                        })
                                    // No stores fingerprint as false, starts verification and
                                    // clears the typed digits.
                                    negativeButton(text = resources.getString(R.string.no_button),
                                        click = {
                                            val fingerprintSharedPref =
                                                sharedPrefs.edit()
                                                    .putBoolean(
                                                        "fingerprint", false
                                                    )
                                            fingerprintSharedPref.apply()
                                            viewModel.verifyAuthToken()
                                            resetInputAccessCode()
                                        })
                                    // The dialog can only be closed by choosing Yes or No.
                                    cancelable(false)
                                    cancelOnTouchOutside(false)
                                }
                        dialog.show()
                    }

                    else -> {
                        // Without usable biometrics, the result is the same as choosing No in the
                        // dialog.
                        val fingerprintSharedPref =
                            sharedPrefs.edit()
                                .putBoolean(
                                    "fingerprint", false
                                )
                        fingerprintSharedPref.apply()
                        viewModel.verifyAuthToken()
                        resetInputAccessCode()
                    }
                }
            }
        }
    }

    /**
     * LiveData redelivers its last value to new observers, so the event is cleared after handling;
     * otherwise a recreated view would treat the timer as finished again.
     */
    private fun observeTimerFinished() {
        viewModel.eventUpdateOnTimerFinish.observe(viewLifecycleOwner) {
            if (it) {
                binding.titleText.text = getString(R.string.f_a_code_repeat_code)
                // The first entry must be copied into accessCode before resetInputAccessCode
                // clears the input.
                accessCode = viewModel.inputAccessCode
                resetInputAccessCode()
                viewModel.resetEventUpdateFinish()
            }
        }
    }

    /**
     * Null values, including the cleared state, are ignored. Loading stops before either branch
     * runs.
     */
    private fun observeKillAuthChange() {
        viewModel.killVerificationAuth.observe(viewLifecycleOwner) { response ->
            response?.let {
                viewModel.stopLoading()
                // On success the stored auth is cleared and the user goes to the phone number
                // screen. On failure the user stays here and sees an error dialog.
                if (it.success) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    //write metrica event
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPrefs)
                    val directions = AccessCodeFragmentDirections
                        .toInputPhoneNumberFragment()
                    findNavController().navigate(directions)
                } else {
                    showOkDialog(
                        requireContext(),
                        message = getString(R.string.f_a_code_cannot_exit),
                        okClickListener = AccessCodeFragmentObserveKillAuthChangeClosure1x1x1,
                        onCancelDialog = AccessCodeFragmentObserveKillAuthChangeClosure1x1x2
                    )
                }
                // Clears the response, so the result is not handled again when the observer is
                // re-registered.
                viewModel.resetKillAuth()
            }
        }
    }

    /**
     * A successful verification opens the parks list. ParksListArgs is built from the notification
     * flag and notification bundle in this fragment's arguments, so that data is passed along.
     */
    private fun observeVerifyAuthTokenChange() {
        viewModel.verificationAuthToken.observe(viewLifecycleOwner) { response ->
            response?.let {
                viewModel.stopLoading()
                if (it.success) {
                    val notificationFlag =
                        AccessCodeFragmentArgs.fromBundle(requireArguments()).isNotification
                    val notificationBundle =
                        AccessCodeFragmentArgs.fromBundle(requireArguments()).notificationBundle
                    val args = ParksListArgs(notificationFlag, notificationBundle)
                    if (AccessCodeFragmentArgs.fromBundle(requireArguments()).isNotification) {
                        findNavController().navigate(
                            AccessCodeFragmentDirections.toParksListFragment(args)
                        )
                    } else {
                        findNavController().navigate(
                            AccessCodeFragmentDirections.toParksListFragment(args)
                        )
                    }
                } else {
                    // Shows the server message for every failure.
                    showOkDialog(
                        requireContext(),
                        message = it.message,
                        okClickListener = AccessCodeFragmentObserveVerifyAuthTokenChangeClosure1x1x1,
                        onCancelDialog = AccessCodeFragmentObserveVerifyAuthTokenChangeClosure1x1x2
                    )

                    // A 401 code also clears the stored auth and returns to phone number entry
                    // after the dialog is shown.
                    if (it.code == 401) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                        //write metrica event
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(sharedPrefs)
                        val directions = AccessCodeFragmentDirections
                            .toInputPhoneNumberFragment()
                        findNavController().navigate(directions)
                    }
                }
                // Cleared for the same redelivery reason as the kill-auth response.
                viewModel.resetVerifyAuthToken()
            }
        }
    }

    /**
     * Null values leave the spinner as it is.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { b ->
            b?.let { binding.swipeRefreshLayout.isRefreshing = it }
        }
    }

    /**
     * Clears the input, the four drawables and the four flags together, so the flags stay in step
     * with the number of typed digits.
     */
    internal fun resetInputAccessCode() {
        viewModel.inputAccessCode = ""
        binding.firstCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
        binding.secondCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
        binding.thirdCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
        binding.fourthCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
        viewModel.isFilledFirstCircle = false
        viewModel.isFilledSecondCircle = false
        viewModel.isFilledThirdCircle = false
        viewModel.isFilledFourthCircle = false
    }

    /**
     * when(true) runs the first flag that is true, checked from the fourth circle down, so only
     * the highest filled circle is emptied. Example: flags true, true, true, false empty the third
     * circle.
     */
    private fun setCircleStateOnDelete() {
        when (true) {
            viewModel.isFilledFourthCircle -> {
                viewModel.isFilledFourthCircle = false
                binding.fourthCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
            }

            viewModel.isFilledThirdCircle -> {
                viewModel.isFilledThirdCircle = false
                binding.thirdCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
            }

            viewModel.isFilledSecondCircle -> {
                viewModel.isFilledSecondCircle = false
                binding.secondCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
            }

            viewModel.isFilledFirstCircle -> {
                viewModel.isFilledFirstCircle = false
                binding.firstCircle.setBackgroundResource(R.drawable.f_a_code_circle_empty)
            }

            else -> {}
        }
    }

    /**
     * when(false) runs the first flag that is false, checked from the first circle up. Example:
     * flags true, false, false, false fill the second circle. With all four filled, nothing
     * changes.
     */
    private fun setCircleStateOnEnterDigit() {
        when (false) {
            viewModel.isFilledFirstCircle -> {
                viewModel.isFilledFirstCircle = true
                binding.firstCircle.setBackgroundResource(R.drawable.f_a_code_circle_full)
            }

            viewModel.isFilledSecondCircle -> {
                viewModel.isFilledSecondCircle = true
                binding.secondCircle.setBackgroundResource(R.drawable.f_a_code_circle_full)
            }

            viewModel.isFilledThirdCircle -> {
                viewModel.isFilledThirdCircle = true
                binding.thirdCircle.setBackgroundResource(R.drawable.f_a_code_circle_full)
            }

            viewModel.isFilledFourthCircle -> {
                viewModel.isFilledFourthCircle = true
                binding.fourthCircle.setBackgroundResource(R.drawable.f_a_code_circle_full)
            }

            else -> {}
        }
    }

    /**
     * Example: a percentage of 40 on a 1080 px screen gives 1080 * 40 / 100 = 432. A 600 x 300
     * logo has a ratio of 2.0, so the height is 216. The resource string must parse as an integer,
     * or toInt throws.
     */
    private fun setLogoImageSize() {
        //get configuration parameters
        val logoWidthPercentage =
            getString(R.string.logo_width_percentage_access_code).toInt()
        val screenWidth: Int? = context?.screenWidthInPx()
        val logoWidth = screenWidth?.times(logoWidthPercentage)?.div(100)
        val imageDimensions: ImageDimensions? =
            context?.let { getImageDimensions(it, R.mipmap.logo) }
        val logoOriginalWidth: Int? = imageDimensions?.width
        val screenOriginalLogoHeight: Int? = imageDimensions?.height
        // A ratio of 0.0 marks missing context or image dimensions, and the resize is skipped.
        val logoAspectRatio: Double = if (logoOriginalWidth != null
            && screenOriginalLogoHeight != null
        ) logoOriginalWidth.toDouble() / screenOriginalLogoHeight.toDouble() else 0.0

        if (logoWidth != null && logoAspectRatio != 0.0) {
            // The cast assumes the logo's parent is a ConstraintLayout.
            val params =
                binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
            params.width = logoWidth
            params.height = (logoWidth / logoAspectRatio).toInt()
            binding.logoImage.layoutParams = params
            // Reassigning the params and requesting layout makes the new size take effect.
            binding.logoImage.requestLayout()
            binding.logoImage.invalidate()
        }
    }

}
