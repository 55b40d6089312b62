/*
 * Holds the verification screen's state. It launches register, verify and send-code requests on
 * viewModelScope through AuthRepository and re-exposes the repository's response LiveData, so
 * results arrive there rather than as return values. The loading flag is set by resendSMS and
 * cleared only when the caller invokes stopLoading. A countdown timer publishes the time left as
 * an "m:ss" string, and an empty string means no countdown is running.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.AuthSendCallResponse
import ru.bratanor.cabman.data.remote.models.AuthSendCodeResponse
import ru.bratanor.cabman.data.remote.models.RegistrationResponse
import ru.bratanor.cabman.data.remote.models.VerificationAuthResponse
import ru.bratanor.cabman.data.repositories.AuthRepository

class VerificationAuthenticationViewModel(private val repository: AuthRepository) : ViewModel() {

    companion object {
        const val COUNT_DOWN_INTERVAL = 1000L
    }

    private var timer: CountDownTimer? = null
    /**
     * Total countdown length in milliseconds. It is read only when startResendTimer creates a
     * timer, so a change affects only later countdowns.
     */
    var resendTimerDuration = 60000L

    val registration: LiveData<RegistrationResponse?> = repository.registrationResponse
    val verificationAuth: LiveData<VerificationAuthResponse?> = repository.verificationAuthResponse
    val sendAuthCall: LiveData<AuthSendCallResponse?> = repository.sendAuthCallResponse
    val sendAuthCode: LiveData<AuthSendCodeResponse?> = repository.sendAuthCodeResponse

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _remainSeconds = MutableLiveData<String>()
    val remainSeconds: LiveData<String> = _remainSeconds

    init {
        // Starting empty lets the first startResendTimer call create a timer.
        _remainSeconds.value = ""
    }

    fun resetRegistration() = repository.resetRegistration()

    fun register(
        surname: String,
        name: String,
        thirdName: String? = null,
        phone: String,
        promocode: String? = null,
        refererId: String? = null,
        code: String? = null
    ) {
        viewModelScope.launch {
            repository.register(
                surname = surname,
                name = name,
                thirdName = thirdName,
                phone = phone,
                promocode = promocode,
                refererId = refererId,
                code = code
            )
        }
    }

    fun verifyAuthCode(phoneNumber: String, code: String) {
        viewModelScope.launch { repository.verifyAuthCode(phoneNumber, code) }
    }

    fun resetAuthCall() = repository.resetAuthCall()

    fun resetAuthCode() = repository.resetAuthCode()

    fun resetVerificationCode() = repository.resetVerificationCode()

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resendSMS(phoneNumber: String, forceRegistration: Boolean?) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.sendAuthCode(
                phoneNumber,
                forceRegistration
            )
        }
    }

    fun startResendTimer() {
        // A countdown starts only when the value is null or empty, so calls made while one is
        // running are ignored rather than restarting it.
        if (_remainSeconds.value.isNullOrEmpty()) {
            timer?.cancel()
            timer = object : CountDownTimer(resendTimerDuration, COUNT_DOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 75000 ms left gives 75000/1000%60 = 15 seconds and 75000/60000
                    // = 1 minute, shown as "1:15". 5000 ms left shows as "0:05" because single
                    // digits get a leading zero.
                    val seconds = millisUntilFinished / 1000 % 60
                    val minutes = millisUntilFinished / (1000 * 60)
                    _remainSeconds.value = "$minutes:${if (seconds in 0..9) "0$seconds" else seconds}"
                }

                override fun onFinish() {
                    // Clearing the text lets the next startResendTimer call run again.
                    _remainSeconds.value = ""
                }
            }
            timer?.start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the timer so no ticks arrive after the ViewModel is discarded.
        timer?.cancel()
    }
}
