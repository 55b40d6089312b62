/*
 * Runs the screen where the user types the phone verification code, then routes them to the access
 * code screen, the registration screen, or back to phone number input. Navigation arguments give
 * the phone number, the auth method, the message and the registration data. setInputMode switches
 * between the 6-digit SMS form and the 4-digit call form and sets the matching resend timer.
 * Button clicks call the ViewModel, whose LiveData results are handled by the observe* methods.
 * Each observer stops loading, acts on the response and then resets that LiveData. The login token
 * and phone number are kept in the private "preferences" SharedPreferences.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.AuthRepository
import ru.bratanor.cabman.databinding.FragmentVerificationAuthenticationBinding
import ru.bratanor.cabman.domain.models.RegistrationArgs
import ru.bratanor.cabman.utils.focusAndShowKeyboard
import ru.bratanor.cabman.utils.getImageDimensions
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Fragment for code entry: onCreate builds the ViewModel and the back handling, and onCreateView
 * wires the views. onCreateView must run before any method that touches binding, phone or the
 * observers.
 */
@Suppress("DEPRECATION")
class VerificationAuthenticationFragment : Fragment() {

    /**
     * Set in onCreateView. Every view access, setInputMode included, needs it inflated first.
     */
    lateinit var binding: FragmentVerificationAuthenticationBinding

    /**
     * Created in onCreate with this fragment as owner, so it outlives view recreation and keeps
     * the timer and the request results.
     */
    private lateinit var viewModel: VerificationAuthenticationViewModel

    /**
     * Holds "six" or "four", written only by setInputMode and read by setVerificationCodeHint.
     */
    private var inputMode: String = "six" // значение по умолчанию

    /**
     * Derived in setInputMode: 6 when inputMode is "six", 4 for any other value. It drives the
     * button enabling and the trimming of the code field.
     */
    private var inputModeDigitsCount: Int = 6 // значение по умолчанию

    private var isRegistration = false

    /**
     * Set from the navigation arguments in onCreateView and used by resend, verification,
     * registration and token saving.
     */
    private lateinit var phone: String

    private lateinit var sharedPrefs: SharedPreferences

    companion object {
        // обозначает успешный статус в поле message
        const val SUCCESS_MESSAGE = "OK"
    }

    private fun setInputMode(value: String) {

        this.inputMode = value
        // Any mode string other than "six" falls to 4 digits, so a call mode is never checked by
        // name.
        this.inputModeDigitsCount = if (value == "six") 6 else 4

        // меняем время таймера повтора отправки, в зависимости от формы ввода
        // (звонок или sms)
        val resendTimerDuration = if (value == "six") {
            // время таймера для повтора отправки смс 300 сек
            5 * 1000L * 60L
        } else {
            // время таймера для повтора вызова (30 сек)
            30 * 1000L
        }
        // The ViewModel reads this duration when startResendTimer runs. SMS mode gives 5 × 1000 ×
        // 60 = 300000 ms, and call mode gives 30000 ms.
        viewModel.resendTimerDuration = resendTimerDuration


        // устанавливаем placeholder для поля ввода кода

        binding.verificationCodeText.setHint(
            getString(
                if (value == "six") R.string.f_v_auth_code_hint_six_digit else
                    R.string.f_v_auth_code_hint_four_digit
            )
        )

        // устанавливаем текст для кнопки переотправки смс

        binding.resendSMSCodeText.setText(
            getString(
                if (value == "six") R.string.f_v_auth_resend_sms_code else
                    R.string.f_v_auth_send_sms_code
            )
        )

    }

    // при нажатии на кнопку Back возвращаемся на фукнцию регистрации (только в случае с регистрацией)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The same navigation arguments are read again in onCreateView and verifyAuthCode. This
        // copy only supplies isRegistration for the back handler.
        val args = VerificationAuthenticationFragmentArgs.fromBundle(requireArguments())

        isRegistration = args.isRegistration

        // The callback is created enabled, so it always takes the back press. When isRegistration
        // is false, the press is consumed and nothing happens.
        val callback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                if (isRegistration)
                    findNavController().popBackStack()

            }
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity
            ?.onBackPressedDispatcher?.addCallback(this, callback)

        // инициализация основных полей

        val mainActivity = activity as AppCompatActivity

        // This same preferences file goes to the repository and later gets the token and phone
        // from saveAuthTokenAndPhoneNumber.
        sharedPrefs =
            mainActivity
                .getSharedPreferences("preferences", Context.MODE_PRIVATE)

        // The repository gets both API instances and the preferences. Whichever one it uses is
        // decided inside the repository.
        val repository = AuthRepository.getRepository(
            ApiService.retrofitApi,
            ApiService.retrofitApiTest,
            sharedPrefs
        )

        val viewModelFactory = VerificationAuthenticationViewModelFactory(repository)

        // A factory is needed because the ViewModel takes the repository in its constructor.
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(
                VerificationAuthenticationViewModel::class.java
            )

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reported each time the view is created, so going back to this screen counts again.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_verify_phone_number))

        // меняем цвет status bar

        val mainActivity = activity as AppCompatActivity

        // Needs the host activity to be an AppCompatActivity, or the cast throws.
        mainActivity.window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.f_v_auth_status_bar_bg
        )

        // меняем цвет шрифта на status bar

        val barColor = getString(R.string.f_v_auth_status_bar)

        // Comes from a string resource, so a resource variant can change it. For "black",
        // light-status-bar mode is on and the icons draw dark on the bar.
        val isWhiteStatusBar = barColor == "black"

        WindowInsetsControllerCompat(
            (activity as AppCompatActivity).window,
            (activity as AppCompatActivity).window
                .decorView
        ).isAppearanceLightStatusBars =
            isWhiteStatusBar

        // The binding must exist before setInputMode below, which writes the hint and the resend
        // label.
        binding = FragmentVerificationAuthenticationBinding.inflate(
            inflater,
            container,
            false
        )

        // устанавливаем методы авторизации

        val args = VerificationAuthenticationFragmentArgs.fromBundle(requireArguments())

        // Only authMethod "call" gives the 4-digit form. Any other value, null included, gives SMS
        // with 6 digits.
        val inputMode = if (args.authMethod == "call") "four" else "six"

        // Also sets viewModel.resendTimerDuration, which must be in place before startResendTimer
        // further down.
        setInputMode(inputMode) // по-умолчанию СМС (6 цифр)

        // получаем информацио о телефоне пользвателя

        phone = args.phoneNumber

        // устанавливаем сообщение перед полем ввода кода

        binding.titleDescription.setText(
            args.message
        )

        // при старте экрана отключаем swipeRefresh

        binding.swipeRefreshLayout.isRefreshing = false
        // Pull to refresh is turned off. The layout serves only as the loading spinner driven by
        // observeLoadingChange.
        binding.swipeRefreshLayout.isEnabled = false

        // изначально дезактивируем кнопку подтвердить

        binding.sendCodeButton.isEnabled = false

        // кнопка подтверждения активна, когда введено нужное число цифр,
        // лишние символы обрезаются

        binding
            .verificationCodeText
            .addTextChangedListener(
                object : TextWatcher {

                    // Example in 4-digit mode with "12345" typed. The button is enabled (5 ≥ 4),
                    // the text is set to "1234" and the cursor goes to 4. That setText runs this
                    // method again with length 4, which leaves the text alone, so the recursion
                    // stops.
                    override fun afterTextChanged(s: Editable?) {

                        // Uses >= because this runs before the trimming below, when the text may
                        // still be too long.
                        binding.sendCodeButton.isEnabled =
                            s.toString().length >= inputModeDigitsCount

                        if (s.toString().length > inputModeDigitsCount) {

                            // Keeps only the first inputModeDigitsCount characters. It is the only
                            // limit on length, since the text may be pasted in.
                            binding
                                .verificationCodeText
                                .setText(s.toString().removeRange(inputModeDigitsCount, s.toString().length)
                                    .toString())

                            // Puts the cursor at the end of the trimmed text. setText would
                            // otherwise reset the selection.
                            binding
                                .verificationCodeText
                                .setSelection(inputModeDigitsCount)

                        }

                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // no operations
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // no operations
                    }

                }
            )

        // обрабатываем нажатие на изменение номера телефона

        binding.navigateToInputPhoneNumberButton.setOnClickListener {

            // Changing the number always goes to the phone input screen, whether or not this is a
            // registration.
            findNavController().navigate(
                VerificationAuthenticationFragmentDirections
                    .toInputPhoneNumberFragment()
            )
        }

        // обрабатываем нажатие подтверждения кода

        binding.sendCodeButton.setOnClickListener {

            // если код еще не длины 6 или 4 символов,
            // то ничего не делаем

            if (binding.verificationCodeText.text.toString().length < inputModeDigitsCount) {
                // A second check next to the disabled button, for when the mode is switched from 4
                // to 6 digits after the button was enabled.
                return@setOnClickListener
            }

            // проверка кода

            val isRegistration = args.isRegistration

            // Registration mode sends the code together with the registration data. Otherwise it
            // checks the code for login only.
            verifyAuthCode(
                isRegistration,
                binding.verificationCodeText.text.toString()
            )

        }


        // переключаем фокус на поле ввода

        binding.verificationCodeText.focusAndShowKeyboard()

        // Reads the screen width, so it needs the context and the inflated logoImage.
        setLogoImageSize()

        // Sets the same hint setInputMode already chose, here from the inputMode field.
        setVerificationCodeHint()

        // запускаем таймер

        viewModel.startResendTimer()

        // The resend click checks remainSeconds, so it depends on the timer started just above.
        resendSmsClick()

        // The observers are tied to viewLifecycleOwner. LiveData hands the current value to each
        // new observer, so a value still held after view recreation is handled again unless it was
        // reset.
        observeLoadingChange()

        observeRegistrationChange()

        observeRemainSecondsResendTimer()

        observeSendAuthCallChange()

        observeSendAuthCodeChange()

        observeVerificationAuthChange()

        return binding.root
    }

    /**
     * Resend always switches to SMS. A screen that began in call mode goes to the 6-digit form
     * with the 300 s timer.
     */
    private fun resendSmsClick() {

        binding
            .resendSMSCodeContainer
            .setOnClickListener {


                // если время переотправки кода не закончилось
                // то не переотправляем

                if (viewModel.remainSeconds.value?.isEmpty() == true) {

                    // устанавливаем режим ввода как "6 цифр"
                    // потому что здесь только переотправка в SMS
                    // А не повторный последний способ авторизации


                    setInputMode(value = "six")

                    // запускаем переотправку sms

                    val isRegistration =
                        getString(R.string.enable_force_registration) == "true"


                    // forceRegistration is true only when the enable_force_registration resource
                    // is exactly "true", and null otherwise. false is never sent.
                    viewModel.resendSMS(
                        phoneNumber = phone,
                        forceRegistration =
                        if (isRegistration) true else null,
                    )
                }

                // устанавливаем новое время для ожидания
                viewModel.startResendTimer()

            }

    }

    /**
     * Проверка кода с установкой или проверкой телефона во время регистрации
     */
    private fun verifyAuthCode(isRegistration: Boolean, code: String) {

        // registrationBundle can be null. Then surname and name become empty strings, while
        // thirdName and promocode pass on as null.
        val registrationBundle = VerificationAuthenticationFragmentArgs
            .fromBundle(requireArguments())
            .registrationBundle

        // Registration sends the code with the personal data in one call. Its result comes through
        // observeRegistrationChange, not observeVerificationAuthChange.
        if (isRegistration) {

            viewModel.register(
                surname = registrationBundle?.surname ?: "",
                name = registrationBundle?.name ?: "",
                thirdName = registrationBundle?.thirdName,
                code = code,
                phone = phone,
                promocode = registrationBundle?.promocode
            )

        } else {
            // The result comes back through viewModel.verificationAuth and is handled in
            // observeVerificationAuthChange.
            viewModel.verifyAuthCode(phone, code)
        }

    }

    /**
     * Устанавливаем placeholder в зависимости от режима ввода
     */
    private fun setVerificationCodeHint () {
        // Compares against "four" and not "six", so any unknown mode shows the 6-digit hint.
        // setInputMode chooses the other way round.
        val isFourDigitMode = (inputMode == "four")

        if (isFourDigitMode) {
            binding.verificationCodeText.setHint(R.string.f_v_auth_code_hint_four_digit)
        } else {
            binding.verificationCodeText.setHint(R.string.f_v_auth_code_hint_six_digit)
        }


    }


    /**
     * Наблюдение с ответом об изменении загрузки в API
     */
    private fun observeLoadingChange() {

        viewModel
            .isLoading
            .observe(viewLifecycleOwner) { isLoading ->

                isLoading?.let {  // -- true or false
                    // Null values are skipped. Only true or false changes the spinner.
                    binding.swipeRefreshLayout.isRefreshing = isLoading

                }

            }

    }

    /**
     * Наблюдение с ответом об изменении оставшегося времени
     * в resend timer
     */
    private fun observeRemainSecondsResendTimer() {
        // The timer posts a formatted string. Only an empty string counts as finished, and
        // resendSmsClick checks that same condition.
        viewModel
            .remainSeconds
            .observe(viewLifecycleOwner) { remainSeconds ->

                when {

                    // Timer finished: the timer text is hidden and the resend row takes the
                    // clickable color.
                    remainSeconds.isEmpty() -> {
                        binding.resendSMSCodeTimerText.visibility = View.GONE

                        setResendColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.f_v_auth_resend_clickable
                            )
                        )
                    }


                    else -> {

                        setResendColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.f_v_auth_resend_non_clickable
                            )
                        )

                        binding.resendSMSCodeTimerText.visibility = View.VISIBLE
                        // Shows the string exactly as the ViewModel formatted it.
                        binding.resendSMSCodeTimerText.text = remainSeconds
                    }

                }

            }

    }

    /**
     * Takes a color value already resolved by ContextCompat.getColor, not a resource id.
     */
    private fun setResendColor(colorHex: Int) {

        // The icon, label and timer text get the same color so the row looks enabled or disabled
        // as one.
        binding.resendSMSIconButton.setColorFilter(colorHex)
        binding.resendSMSCodeText.setTextColor(colorHex)
        binding.resendSMSCodeTimerText.setTextColor(colorHex)

    }

    /**
     * Наблюдение с ответом об изменении обработки резутлтата
     * запроса на звонок авторизации
     */
    private fun observeSendAuthCallChange() {

        // Handles the call request result. A success puts the server message in the title line in
        // place of the one from the navigation arguments.
        viewModel.sendAuthCall.observe(viewLifecycleOwner) {

            it?.let { response ->

                viewModel.stopLoading()

                when (response.success) {

                    true -> {

                        binding.titleDescription.text = response.message


                    }

                    else -> {
                        showOkDialog(
                            requireContext(),
                            message = response.message,
                            okClickListener = VerificationAuthenticationFragmentObserveSendAuthCallChangeClosure1x1x1(this),
                            onCancelDialog = VerificationAuthenticationFragmentObserveSendAuthCallChangeClosure1x1x2(this)
                        )

                    }

                }

                // Reset after handling so the same response is not shown again when the view is
                // recreated.
                viewModel.resetAuthCall() // сбрасываем объект sendAuthCall в viewModel

            }
        }
    }

    /**
     * Same handling as observeSendAuthCallChange but for the SMS resend started by
     * viewModel.resendSMS.
     */
    private fun observeSendAuthCodeChange() {

        viewModel.sendAuthCode.observe(viewLifecycleOwner) {

            it?.let { response ->

                viewModel.stopLoading()

                when (response.success) {

                    true -> {

                        binding.titleDescription.text = response.message

                    }

                    else -> {
                        showOkDialog(
                            requireContext(),
                            message = response.message,
                            okClickListener = VerificationAuthenticationFragmentObserveSendAuthCodeChangeClosure1x1x1(this),
                            onCancelDialog = VerificationAuthenticationFragmentObserveSendAuthCodeChangeClosure1x1x2(this)
                        )

                    }

                }

                // Reset for the same reason as resetAuthCall: a replayed response would show the
                // dialog again.
                viewModel.resetAuthCode() // сбрасываем объект sendAuthCode в viewModel

            }
        }
    }

    private fun observeRegistrationChange() {

        viewModel
            .registration
            .observe(viewLifecycleOwner) { registration ->

                registration?.let {
                    viewModel.stopLoading()

                    // A success without auth_token counts as a failure and shows the dialog.
                    if (it.success && it.auth_token != null) {

                        saveAuthTokenAndPhoneNumber(
                            authToken = it.auth_token,
                            phoneNumber = phone
                        )

                        navigateToInputAccessCode()


                    } else {

                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = VerificationAuthenticationFragmentObserveRegistrationChangeClosure1x1x1(this),
                            onCancelDialog = VerificationAuthenticationFragmentObserveRegistrationChangeClosure1x1x2(this),

                            )

                        // 401 Пользователь не авторизован (отсутствует токен в запросе)
                        // 429 Код был запрошен слишком часто
                        // переходим на экран ввода номера телефона

                        val needInputPhone = it.code == 401 || it.code == 429

                        // Only 401 and 429 leave the screen. The dialog is shown and the
                        // navigation runs at once. Other codes leave the user here to type the
                        // code again.
                        if (needInputPhone) {

                            findNavController().navigate(
                                VerificationAuthenticationFragmentDirections
                                    .toInputPhoneNumberFragment()
                            )

                        }


                    }

                    // Reset after both success and failure, after navigation if there was any.
                    viewModel.resetRegistration() // сбрасываем переменную регистрации

                }

            }

    }

    private fun observeVerificationAuthChange() {

        viewModel
            .verificationAuth
            .observe(viewLifecycleOwner) { verificationAuth ->

                verificationAuth?.let {
                    viewModel.stopLoading()

                    // Both conditions are needed: success must be true and message must be exactly
                    // "OK". A success with any other message shows the dialog.
                    if (it.success && it.message == SUCCESS_MESSAGE) {

                        // A known user is logged in right away. Otherwise the phone has been
                        // verified but the account does not exist yet.
                        if (it.is_user) {

                            saveAuthTokenAndPhoneNumber(
                                authToken = it.auth_token,
                                phoneNumber = phone
                            )

                            navigateToInputAccessCode()


                        } else {

                            // The token goes in the navigation arguments but is not saved here,
                            // unlike the is_user branch.
                            navigateToRegistration( // переходим на регистрацию
                                phoneNumber = phone,
                                authToken = it.auth_token
                            )

                        }


                    } else {

                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = VerificationAuthenticationFragmentObserveVerificationAuthChangeClosure1x1x1(this),
                            onCancelDialog = VerificationAuthenticationFragmentObserveVerificationAuthChangeClosure1x1x2(this)
                        )

                        // 401 Пользователь не авторизован (отсутствует токен в запросе)
                        // 429 Код был запрошен слишком часто
                        // переходим на экран ввода номера телефона

                        val needInputPhone = it.code == 401 || it.code == 429

                        // Same rule as observeRegistrationChange: only 401 and 429 send the user
                        // back to phone input.
                        if (needInputPhone) {

                            findNavController().navigate(
                                VerificationAuthenticationFragmentDirections
                                    .toInputPhoneNumberFragment()
                            )

                        }


                    }

                    // Cleared after any result, so coming back to this screen does not repeat the
                    // navigation or the dialog.
                    viewModel.resetVerificationCode() // сбрасываем полученного кода, т к дальше переход

                }

            }
    }

    private fun saveAuthTokenAndPhoneNumber(authToken: String?, phoneNumber: String) {

        // apply() writes in the background. A null authToken removes the "token" key, since
        // putString with null works like remove.
        sharedPrefs
            .edit()
            .putString("token", authToken)
            .putString("phone_number", phoneNumber)
            .apply()

    }

    /**
     * Переходим на регистрацию пользователя
     * с передачей данных: номер телефона, auth_token
     */
    private fun navigateToRegistration(phoneNumber: String, authToken: String?) {

        // The token may be null here. It is passed as it is to the registration screen.
        val registrationArgs = RegistrationArgs(
            phone = phoneNumber,
            authToken = authToken
        )

        findNavController().navigate(
            VerificationAuthenticationFragmentDirections
                .toRegistrationFragment(registrationArgs)
        )

    }

    /**
     * Переходим на ввод пин-кода
     */
    private fun navigateToInputAccessCode() {

        findNavController().navigate(
            VerificationAuthenticationFragmentDirections
                .toAccessCodeFragment()
        )

    }

    /**
     * Устанавливаем размер картинки при помощи максимальной ширины
     * и соотнашения сторон
     */
    private fun setLogoImageSize() {

        // приведение относительной ширины
        // логотипа в % к ширине экрана

        val logoImageWidthPercentString: String = getString(
            R.string.logo_width_percentage_verification_authentication
        )

        // The resource must hold a plain integer, or toInt throws NumberFormatException.
        val logoImageWidthPercent: Int = logoImageWidthPercentString.toInt()

        // длина экрана

        val screenWidth = context?.screenWidthInPx()

        // конечная длина логотипа

        val logoWidth: Int? = screenWidth?.times(logoImageWidthPercent)?.div(100)


        // margin-top для фрагмента (12% от ширины экрана)

        val marginTop = context?.screenWidthInPx()?.times(12)?.div(100)

        // получаем ресурс логотипа в виде размеров

        val logoImageDimensions = context?.getImageDimensions(R.mipmap.logo)

        // ширина логотипа

        val logoImageDimensionsWidth = logoImageDimensions?.width

        // высота логотипа

        val logoImageDimensionsHeight =
            logoImageDimensions?.height


        // отношение сторон логотипа

        val aspectRatio = if (logoImageDimensionsWidth != null &&
            logoImageDimensionsHeight != null
        ) {
            // Example: a 600×300 image gives 600.0 / 300 = 2.0. Converting to double stops integer
            // division from making 0 for tall images.
            logoImageDimensionsWidth.toDouble() / logoImageDimensionsHeight
        } else 0.0


        // When the context is detached or the image size is unknown, aspectRatio stays 0.0 and the
        // layout keeps its XML size.
        if (logoWidth != null && aspectRatio != 0.0 && marginTop != null) {

            val logoParams =
                (binding.logoImage.layoutParams) as ConstraintLayout.LayoutParams

            logoParams.topMargin = marginTop // устанавливаем margin-top

            logoParams.width = logoWidth // устанавливаем ширину

            // Example: screen width 1080 px and percent 40 give 1080 × 40 / 100 = 432 px wide. The
            // margin is 1080 × 12 / 100 = 129 (integer division). Height is 432 / 2.0 = 216 px.
            logoParams.height = (logoWidth / aspectRatio).toInt()

            binding.logoImage.layoutParams = logoParams // устанавливаем в view

            // обновляем конечные размеры view
            binding.logoImage.requestLayout()
            // Setting layoutParams already asks for a new layout. These calls make sure the new
            // size is measured and drawn.
            binding.logoImage.invalidate()
        }

    }

}
