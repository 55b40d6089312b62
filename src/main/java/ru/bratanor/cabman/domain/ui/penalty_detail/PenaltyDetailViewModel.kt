/*
 * Holds the penalty-detail screen's state, exposing the repository's penalty-detail, chat-title
 * and chat-creation results as LiveData and starting requests in viewModelScope. Construction
 * immediately requests the penalty named by the args. Each request sets isLoading to true, but
 * only stopLoading clears it, so the caller must invoke it once a result arrives.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PenaltyDetailResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PenaltyDetailArgs

class PenaltyDetailViewModel(
    private val userRepository: UserRepository,
    private val args: PenaltyDetailArgs
) : ViewModel() {

    /**
     * Results are not held here; these fields reference the repository's LiveData objects,
     * captured once at construction.
     */
    val penaltyDetail: LiveData<PenaltyDetailResponse?> = userRepository.penaltyDetailResponse

    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse

    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    var newChatTitle: String = ""

    /**
     * The fetch starts during construction, so isLoading is already true before any observer
     * attaches.
     */
    init {
        getPenaltyDetail(args.parkId, args.userId, args.penaltyId)
    }

    fun getPenaltyDetail(parkId: String, userId: String, penaltyId: String) {
        // Set synchronously before the coroutine starts; assigning value must happen on the main
        // thread.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPenaltyDetail(parkId, userId, penaltyId)
        }
    }

    fun resetPenaltyDetail() {
        userRepository.resetPenaltyDetail()
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetCreateChat() {
        // The chat messages list is cleared along with the creation result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
