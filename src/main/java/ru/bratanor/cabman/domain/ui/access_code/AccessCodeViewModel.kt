/*
 * Holds the access-code screen's state and starts two auth requests through AuthRepository,
 * exposing the repository's result LiveData unchanged. killAuth and verifyAuthToken raise
 * isLoading before launching, and only stopLoading lowers it, so the screen must call it once a
 * result arrives. The reset methods clear the repository results. A short countdown signals
 * through eventUpdateOnTimerFinish, which stays true until resetEventUpdateFinish is called.
 */
package ru.bratanor.cabman.domain.ui.access_code

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.VerificationAuthTokenResponse
import ru.bratanor.cabman.data.repositories.AuthRepository

class AccessCodeViewModel(private val repository: AuthRepository) : ViewModel() {

    private val _eventUpdateOnTimerFinish = MutableLiveData(false)
    val eventUpdateOnTimerFinish: LiveData<Boolean> get() = _eventUpdateOnTimerFinish

    val killVerificationAuth: LiveData<KillVerificationAuthResponse?> = repository.killVerificationAuthResponse
    val verificationAuthToken: LiveData<VerificationAuthTokenResponse?> = repository.verificationAuthTokenResponse

    /**
     * These four flags and the typed code live in the ViewModel so they survive re-creation of the
     * view; nothing in this class reads them.
     */
    var isFilledFirstCircle = false
    var isFilledSecondCircle = false
    var isFilledThirdCircle = false
    var isFilledFourthCircle = false
    var inputAccessCode = ""
    private var timer: CountDownTimer? = null
    var isTimerRunning = false

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun killAuth(pushToken: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.killAuth(pushToken)
        }
    }

    fun verifyAuthToken() {
        _isLoading.value = true
        viewModelScope.launch {
            repository.verifyAuthToken()
        }
    }

    fun resetVerifyAuthToken() {
        repository.resetVerifyAuthToken()
    }

    fun resetKillAuth() {
        repository.resetKillAuth()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetEventUpdateFinish() {
        _eventUpdateOnTimerFinish.value = false
    }

    /**
     * isTimerRunning turns true only when the first onTick runs, so a call made before that still
     * passes the guard; cancelling the old timer first keeps only one countdown alive.
     */
    fun startTimer() {
        if (!isTimerRunning) {
            timer?.cancel()
            timer = object : CountDownTimer(TIMER_DELAY_DURATION, TIMER_COUNT_DOWN_INTERVAL) {

                override fun onTick(millisUntilFinished: Long) {
                    isTimerRunning = true
                }

                // With 500 ms total and a 100 ms interval, this fires about half a second after
                // start; clearing the flag lets the next startTimer begin a new countdown.
                override fun onFinish() {
                    isTimerRunning = false
                    _eventUpdateOnTimerFinish.value = true
                }
            }.start()
        }
    }

    companion object {
        const val TIMER_DELAY_DURATION = 500L
        const val TIMER_COUNT_DOWN_INTERVAL = 100L
    }
}
