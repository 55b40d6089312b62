/*
 * Exposes the repository's LiveData for penalties, park chat titles and chat creation, and starts
 * repository calls in viewModelScope. Results arrive through those LiveData objects, not as return
 * values. getPenaltiesList and createChat set isLoading to true before launching. Only stopLoading
 * sets it back to false, so an observer must call stopLoading once a result arrives.
 */
package ru.bratanor.cabman.domain.ui.penalties_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PenaltiesListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PenaltiesListArgs

class PenaltiesListViewModel(
    private val userRepository: UserRepository,
    private val penaltiesListArgs: PenaltiesListArgs
) : ViewModel(){

    /**
     * Each of these three fields is read from the repository once, when the view model is
     * constructed. The methods below only start work whose results show up through these fields.
     */
    val penaltiesList: LiveData<PenaltiesListResponse> = userRepository.getPenaltiesListResponse()

    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Set by the title-entry callback at the same time createChat is requested.
     */
    var newChatTitle = ""

    fun getPenaltiesList(parkId: String, userId: String) {
        // Set on the main thread before the coroutine starts, so observers see loading begin right
        // away.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPenaltiesList(parkId, userId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetPenaltiesList() {
        userRepository.resetPenaltiesList()
    }

    fun resetCreateChat() {
        // Clears the chat messages list before clearing the create-chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
