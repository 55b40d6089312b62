/*
 * Exposes brand contacts and a loading flag for a screen. Construction starts a load at once.
 * Results arrive through the repository's brandContactsResponse LiveData rather than as a return
 * value. Each load sets isLoading to true, and only stopLoading sets it back to false.
 */
package ru.bratanor.cabman.domain.ui.brand_contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.ParkContactsResponse
import ru.bratanor.cabman.data.repositories.UserRepository

class BrandContactsViewModel(private val userRepository: UserRepository) : ViewModel() {

    val brandContacts: LiveData<ParkContactsResponse> = userRepository.brandContactsResponse

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        loadBrandContacts()
    }

    fun loadBrandContacts() {
        // The flag is set synchronously before the coroutine starts, so observers see loading even
        // before the repository call begins.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getBrandContacts()
        }
    }

    fun resetBrandContacts() {
        userRepository.resetBrandContacts()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
