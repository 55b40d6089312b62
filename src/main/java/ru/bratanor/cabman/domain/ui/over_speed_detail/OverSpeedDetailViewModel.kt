/*
 * Holds the state for one over-speed record's detail screen. It asks the repository to load that
 * record, create chats and send chat messages. Results do not come back from these calls; they
 * arrive through the repository's LiveData, which is exposed here as fields. Each request sets
 * isLoading to true, and only stopLoading clears it, so the observing screen must call stopLoading
 * once a result arrives.
 */
package ru.bratanor.cabman.domain.ui.over_speed_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ChatSendMessageResponse
import ru.bratanor.cabman.data.remote.models.OverSpeedDetailResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.OverSpeedDetailArgs

class OverSpeedDetailViewModel(
    private val userRepository: UserRepository,
    private val args: OverSpeedDetailArgs
): ViewModel() {
    val loadings = OverSpeedDetailLoadings()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * These are the repository's own LiveData objects, so the fetch and send calls below report
     * their outcomes only through them.
     */
    val overSpeedDetail: LiveData<OverSpeedDetailResponse?> = userRepository.getOverSpeedDetailResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()
    val sendChatMessage: LiveData<ChatSendMessageResponse> = userRepository.getChatSendMessageResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()

    /**
     * Callers write and read these fields; this class only stores them.
     */
    var createdChatId: String = ""
    var newChatTitle: String = ""

    /**
     * Loading starts as soon as the ViewModel is built, using the ids fixed in args, so the screen
     * does not trigger the first fetch.
     */
    init {
        fetchOverSpeedDetail()
    }

    fun fetchOverSpeedDetail() {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getOverSpeedDetail(
                parkId = args.parkId,
                userId = args.userId,
                overSpeedId = args.overSpeedId
            )
        }
    }

    fun resetOverSpeedDetail() {
        userRepository.resetOverSpeedDetail()
    }

    /**
     * Unlike the other requests, the park and user ids come from the caller, not from args.
     */
    fun createChat(
        parkId: String,
        userId: String,
        title: String,
        overSpeedId: String
    ) {
        _isLoading.value = true
        // This class never sets loadings.comment back to false, so the caller must clear it along
        // with calling stopLoading.
        loadings.comment = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title, overSpeedId)
        }
    }

    fun resetCreateChat() {
        userRepository.resetCreateChat()
    }

    fun createChatMessage(
        chatId: String,
        message: String
    ) {
        _isLoading.value = true
        loadings.comment = true
        viewModelScope.launch {
            userRepository.sendChatMessage(
                parkId = args.parkId,
                userId = args.userId,
                chatId = chatId,
                text = message,
                attachments = ""
            )
        }
    }

    fun resetSendChatMessage() {
        userRepository.resetSendChatMessage()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
