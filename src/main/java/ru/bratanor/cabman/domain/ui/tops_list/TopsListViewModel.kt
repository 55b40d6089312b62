/*
 * Exposes repository state to the tops list screen and starts repository work in viewModelScope.
 * topsList, parkChatTitles and createChat are the repository's own LiveData, so results arrive
 * through them rather than as return values. isLoading becomes true when a request starts and goes
 * back to false only when stopLoading is called.
 */
package ru.bratanor.cabman.domain.ui.tops_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.TopsListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TopsListArgs

class TopsListViewModel(
    private val userRepository: UserRepository,
    private val args: TopsListArgs
) : ViewModel() {
    
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    val topsList: LiveData<TopsListResponse> = userRepository.topsListResponse

    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse

    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse

    /**
     * This is a plain field, not LiveData, so setting it notifies no observer.
     */
    var newChatTitle: String = ""

    fun getTopsList(parkId: String, userId: String) {
        // LiveData.value can only be set on the main thread, so getTopsList and createChat must be
        // called from it.
        _isLoading.value = true
        viewModelScope.launch { userRepository.getTopsList(parkId, userId) }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch { userRepository.createChat(parkId, userId, title) }
    }
    fun resetTopsList() = userRepository.resetTopsList()

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }


    fun stopLoading() {
        _isLoading.value = false
    }


}
