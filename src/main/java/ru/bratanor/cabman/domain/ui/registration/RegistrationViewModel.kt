/*
 * Bridges the registration screen to AuthRepository: it exposes the repository's registration and
 * brand-media LiveData and launches the repository calls in viewModelScope. Only the loading flag
 * is owned here. register and getBrandMedia set it to true and only stopLoading clears it, so the
 * UI must call stopLoading when a result arrives.
 */
package ru.bratanor.cabman.domain.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.RegistrationBrandMediaResponse
import ru.bratanor.cabman.data.remote.models.RegistrationResponse
import ru.bratanor.cabman.data.repositories.AuthRepository

class RegistrationViewModel(private val authRepository: AuthRepository) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val brandMedia: LiveData<RegistrationBrandMediaResponse?> = authRepository.registrationBrandMediaResponse
    val isLoading: LiveData<Boolean> = _isLoading

    val registration: LiveData<RegistrationResponse?> = authRepository.registrationResponse

    fun register(
        surname: String,
        name: String,
        thirdName: String? = null,
        phone: String,
        promocode: String? = null,
        refererId: String? = null,
        forceRegistration: Boolean? = null,
        code: String? = null
    ) {
        // Assigned with value, so this must run on the main thread; the flag is set before the
        // coroutine starts the request.
        _isLoading.value = true
        // The request is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch {
            authRepository.register(
                surname = surname,
                name = name,
                thirdName = thirdName,
                phone = phone,
                promocode = promocode,
                refererId = refererId,
                forceRegistration = forceRegistration,
                code = code
            )
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetRegistration() {
        authRepository.resetRegistration()
    }

    fun getBrandMedia() {
        // Shares the loading flag with register, so one stopLoading call clears it for either
        // request.
        _isLoading.value = true
        viewModelScope.launch {
            authRepository.getRegistrationBrandMedia()
        }
    }

    fun resetBrandMedia() {
        authRepository.resetRegistrationBrandMedia()
    }

}
