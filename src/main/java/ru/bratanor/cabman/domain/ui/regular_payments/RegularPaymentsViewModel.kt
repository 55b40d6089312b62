/*
 * Gives the screen the repository's regular-payments, park-chat-title and chat-creation LiveData,
 * and starts the matching repository calls in viewModelScope. Each request sets isLoading to true,
 * and only stopLoading sets it back to false. The reset methods hand off to the repository's reset
 * calls.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.RegularPaymentsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RegularPaymentsArgs

class RegularPaymentsViewModel(
    private val userRepository: UserRepository,
    private val args: RegularPaymentsArgs
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * These fields hold the repository's own LiveData objects, so UserRepository supplies their
     * values and clears them.
     */
    val regularPayments: LiveData<RegularPaymentsResponse> = userRepository.regularPaymentsResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse
    /**
     * Holds the last title set from outside for chat creation and stays empty until one is
     * assigned.
     */
    var newChatTitle = ""

    fun getRegularPayments(parkId: String, userId: String) {
        _isLoading.value = true
        // Returns before the request finishes, and isLoading stays true until stopLoading is
        // called.
        viewModelScope.launch {
            userRepository.getRegularPayments(parkId, userId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetRegularPayments() {
        userRepository.resetRegularPayments()
    }

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
