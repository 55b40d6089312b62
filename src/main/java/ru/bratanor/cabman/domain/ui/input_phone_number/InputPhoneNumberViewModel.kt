/*
 * Starts the phone-number authentication call and keeps a loading flag for the screen.
 * authPhoneNumber raises the flag and launches the repository call in viewModelScope. The response
 * arrives through the repository's own LiveData, and the screen must call stopLoading to clear the
 * flag.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.AuthSendCallResponse
import ru.bratanor.cabman.data.repositories.AuthRepository

class InputPhoneNumberViewModel(
    private val authRepository: AuthRepository
): ViewModel() {

    /**
     * The repository's LiveData is exposed directly, so resetSendAuthCall changes what this
     * observable emits.
     */
    val sendAuthCallResult: LiveData<AuthSendCallResponse?> = authRepository.sendAuthCallResponse

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() =  _isLoading

    fun resetRegistrationBrandMedia() = authRepository.resetRegistrationBrandMedia()

    fun resetSendAuthCall() = authRepository.resetAuthCall()

    fun authPhoneNumber(phoneNumber: String,
                        forceRegistration: Boolean?) {
        // The flag is set before the coroutine starts, and within this class only stopLoading sets
        // it back to false.
        _isLoading.value = true
        viewModelScope.launch {
            authRepository.sendAuthCall(phoneNumber, forceRegistration)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
