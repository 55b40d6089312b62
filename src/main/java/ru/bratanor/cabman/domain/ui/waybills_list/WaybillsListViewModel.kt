/*
 * Holds state for the waybills list screen. On creation it starts loading the waybills for the
 * park and user in its arguments, and it exposes the repository's waybill, park chat title and
 * chat creation results as LiveData. Each request sets isLoading to true and runs in
 * viewModelScope. Only stopLoading sets isLoading back to false, so the screen has to call it once
 * a result arrives.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.WaybillsListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.WaybillsListArgs

class WaybillsListViewModel(
    private val userRepository: UserRepository,
    private val waybillsListArgs: WaybillsListArgs
) :
    ViewModel() {

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading

    val waybillsList: LiveData<WaybillsListResponse> =
        userRepository.getWaybillsListResponse()

    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.getParkChatTitlesResponse()

    val createChat: LiveData<ChatCreateResponse> =
        userRepository.getChatCreateResponse()

    /**
     * Set by the screen together with createChat to remember the title of the chat being created;
     * starts empty.
     */
    var newChatTitle: String = ""

    init {
        getWaybillsList(waybillsListArgs.parkId, waybillsListArgs.userId)
    }

    fun getWaybillsList(parkId: String, userId: String) {
        // Assigned before launching, on the calling thread, because LiveData.value must be set on
        // the main thread.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getWaybillsList(parkId, userId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetWaybillsList() {
        userRepository.resetWaybillsList()
    }

    fun resetCreateChat() {
        // Clears the repository's chat messages as well as its create-chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

}
