/*
 * Holds the state for the auto-registration detail screen. Its methods start repository calls on
 * viewModelScope, and the results arrive through the repository's LiveData, which are exposed here
 * for the screen to observe. isLoading becomes true when a request starts and becomes false only
 * when stopLoading is called. The reset methods clear the results that the repository has stored.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AutoRegDetailArgs

class AutoRegDetailViewModel(
    private val userRepository: UserRepository,
    private val autoRegDetailArgs: AutoRegDetailArgs
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    val autoRegDetail: LiveData<AutoRegistrationDataResponse> = userRepository.getAutoRegistrationDataResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    /**
     * Starts empty and is set by the title callback after createChat is requested.
     */
    var newChatTitle = ""

    fun getApplicationDetail() {
        // The value is set before the launch, so this must run on the main thread, as LiveData's
        // value setter requires.
        _isLoading.value = true
        viewModelScope.launch {
            val parkId = autoRegDetailArgs.parkId
            val userId = autoRegDetailArgs.userId
            val applicationId = autoRegDetailArgs.applicationId
            userRepository.getAutoRegistrationData(parkId, userId, applicationId)
        }
    }

    /**
     * The ids are passed in as parameters rather than read from autoRegDetailArgs.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetApplicationDetail() {
        userRepository.resetAutoRegistrationData()
    }

    fun resetCreateChat() {
        // Clears the stored chat messages and then the chat creation result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

}
