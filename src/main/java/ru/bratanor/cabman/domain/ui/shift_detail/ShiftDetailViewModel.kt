/*
 * Loads one shift's detail and creates park chats through UserRepository. It exposes the
 * repository's LiveData directly, so results arrive in state that the repository owns. Building
 * the view model starts the shift detail request at once. Each request sets isLoading to true, and
 * only stopLoading sets it back, so the screen must call stopLoading when a result arrives.
 */
package ru.bratanor.cabman.domain.ui.shift_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ShiftDetailResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ShiftDetailArgs

class ShiftDetailViewModel(
    private val userRepository: UserRepository,
    private val args: ShiftDetailArgs
): ViewModel() {

    val shiftDetail: LiveData<ShiftDetailResponse> = userRepository.shiftDetailResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Set by the title-chosen callback after createChat has been requested.
     */
    var newChatTitle: String = ""

    init {
        getShiftDetail(args.parkId, args.userId, args.shiftId)
    }

    private fun getShiftDetail(parkId: String, userId: String, shiftId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getShiftDetail(parkId, userId, shiftId)
        }
    }

    fun resetShiftDetail() {
        userRepository.resetShiftDetail()
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    /**
     * Clears the stored chat message list as well as the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
