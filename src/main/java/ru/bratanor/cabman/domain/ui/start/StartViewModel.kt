/*
 * Runs a one-second countdown that starts as soon as the view model is created. When it ends,
 * timerFinished is set to true for an observer to act on. resetTimerFinish sets it back to null.
 */
package ru.bratanor.cabman.domain.ui.start

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class StartViewModel : ViewModel() {
    companion object {
        const val COUNT_DOWN_MILLIS = 1000L
        const val COUNT_DOWN_INTERVAL = 100L
    }

    private var timer: CountDownTimer? = null
    private val viewModelJob = Job()

    private val _timerFinished = MutableLiveData<Boolean>()
    val timerFinished: LiveData<Boolean> get() = _timerFinished

    init {
        startTimer()
    }


    private fun startTimer() {
        timer?.cancel()
        // Ticks arrive every 100 ms and are ignored; only onFinish has an effect.
        timer = object : CountDownTimer(COUNT_DOWN_MILLIS , COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // do nothing
            }

            override fun onFinish() {
                _timerFinished.value = true
            }
        }.start()
    }
    fun resetTimerFinish() {
        _timerFinished.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here keeps onFinish from setting the value after the view model is cleared.
        timer?.cancel()
        _timerFinished.value = null
        viewModelJob.cancel()
    }
}
