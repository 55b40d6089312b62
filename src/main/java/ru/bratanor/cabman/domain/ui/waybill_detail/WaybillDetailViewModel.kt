/*
 * Backs the waybill detail screen. parkChatTitles and createChat expose the repository's LiveData
 * directly, while isLoading is owned here. createChat sets isLoading to true and starts the
 * repository call in viewModelScope, so the call is cancelled when the view model is cleared.
 * isLoading stays true until a caller invokes stopLoading.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.WaybillDetailArgs

class WaybillDetailViewModel(
    private val userRepository: UserRepository,
    private val args: WaybillDetailArgs
): ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse

    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse

    var newChatTitle = ""

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    /**
     * Clears the repository's chat message list first, then its create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
