/*
 * Holds the change-car screen's state and starts its network work. Each request method sets
 * isLoading to true and launches a repository call in viewModelScope. The results arrive through
 * the repository's LiveData exposed here, not as return values. Nothing in this class sets
 * isLoading back to false except stopLoading, so the screen must call it once it sees a response.
 * The caller fills selectedAggregatorId and carNumber before saveChangeCar reads them.
 */
package ru.bratanor.cabman.domain.ui.change_car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChangeCarSettingsResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.SaveChangeCarResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ChangeCarArgs

class ChangeCarViewModel(
    private val userRepository: UserRepository,
    private val changeCarArgs: ChangeCarArgs
): ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    val aggregators = mutableListOf<Pair<String, String>>()
    var selectedAggregatorId: String = ""
    var carNumber: String = ""

    val saveChangeCar: LiveData<SaveChangeCarResponse> = userRepository.saveChangeCarResponse
    val changeCarSettings: LiveData<ChangeCarSettingsResponse> = userRepository.changeCarSettingsResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse

    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse
    var newChatTitle: String = ""

    fun getChangeCarSettings() {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getChangeCarSettings(changeCarArgs.parkId, changeCarArgs.userId)
        }
    }

    fun updateAggregators(list: Map<String, String>) {
        aggregators.clear()
        // Each entry becomes one Pair(key, value), in the map's iteration order. For example, a
        // map of "1" to "A" gives the list [("1", "A")]. The clear above drops any pairs left from
        // an earlier call.
        list.map {
            aggregators.add(Pair(it.key, it.value))
        }
    }

    fun saveChangeCar() {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.saveChangeCar(changeCarArgs.parkId, changeCarArgs.userId, selectedAggregatorId, carNumber)
        }
    }

    /**
     * Takes park and user as parameters instead of reading them from changeCarArgs.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetChangeCarSettings() {
        userRepository.resetChangeCarSettingsResponse()
    }

    fun resetSaveChangeCar() {
        userRepository.resetSaveChangeCar()
    }
}
