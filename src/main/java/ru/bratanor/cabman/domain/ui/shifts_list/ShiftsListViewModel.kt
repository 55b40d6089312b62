/*
 * Runs the shifts-list screen by passing requests to list shifts, create a chat and close a shift
 * to UserRepository inside viewModelScope coroutines. Results come back through the repository's
 * LiveData, which this class exposes as its own. Each request sets isLoading to true before it
 * launches, and nothing here sets it back. A caller must call stopLoading once a result arrives.
 * The reset methods clear the matching repository state.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.CloseShiftResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ShiftsListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ShiftsListArgs

class ShiftsListViewModel(
        private val userRepository: UserRepository,
        private val args: ShiftsListArgs
) : ViewModel() {
    enum class ActionType { OPEN, CLOSE }

    var actionType: ActionType? = null
    /**
     * The launched calls return nothing here, so these repository LiveData values are the only way
     * results reach observers.
     */
    val closeShift: LiveData<CloseShiftResponse> = userRepository.getCloseShiftResponse()
    val shiftsList: LiveData<ShiftsListResponse> = userRepository.getShiftsListResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    var newChatTitle: String = ""

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    fun getShiftsList(parkId: String, userId: String) {
        // This is set synchronously before the coroutine starts, so observers see loading at once;
        // the coroutine itself never clears it.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getShiftsList(parkId, userId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    /**
     * When no reading is passed, the odometer value sent is 0.
     */
    fun closeShift(parkId: String, userId: String, odometer: Int = 0) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.closeShift(parkId, userId, odometer)
        }
    }

    fun resetOpenShiftFragment() = userRepository.resetOpenShiftFragment()

    fun resetShiftDetail() = userRepository.resetShiftDetail()

    fun resetCloseShift() = userRepository.resetCloseShift()

    /**
     * This clears the chat messages list first, then the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetShiftsList() = userRepository.resetShiftsList()

    /**
     * This is the only place that sets _isLoading back to false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
