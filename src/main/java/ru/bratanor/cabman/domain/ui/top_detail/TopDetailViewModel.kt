/*
 * Holds the top detail screen's state. The result streams are the repository's own LiveData, and
 * the view model only starts repository requests in viewModelScope and keeps a loading flag.
 * getTopDetail and createChat set isLoading to true before they launch, but nothing here clears
 * it, so the UI must call stopLoading when a result arrives.
 */
package ru.bratanor.cabman.domain.ui.top_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.TopDetailResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TopDetailArgs

class TopDetailViewModel(
    private val userRepository: UserRepository,
    private val args: TopDetailArgs
) : ViewModel() {
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading
    val topDetail: LiveData<TopDetailResponse> = userRepository.getTopDetailResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()
    /**
     * Empty until the setup UI callback stores the title it just asked createChat to use.
     */
    var newChatTitle: String = ""

    fun getTopDetail(parkId: String, userId: String, topId: String) {
        // This is set on the calling thread before the coroutine starts, so observers see loading
        // at once, and MutableLiveData.value must be set from the main thread.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getTopDetail(parkId, userId, topId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetTopDetail() {
        userRepository.resetTopDetail()
    }

    fun resetTopsList() {
        userRepository.resetTopsList()
    }

    /**
     * Clears the chat messages list as well as the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
