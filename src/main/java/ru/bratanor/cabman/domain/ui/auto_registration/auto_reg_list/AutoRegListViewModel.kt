/*
 * Backs the auto-registration list screen by starting repository calls in viewModelScope and
 * exposing the repository's own LiveData, so results reach observers through the repository rather
 * than through return values. The ViewModel keeps only a loading flag, and the screen is expected
 * to clear it with stopLoading once a result arrives.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.AutoRegListResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AutoRegListArgs

class AutoRegListViewModel(
    private val userRepository: UserRepository,
    private val autoRegListArgs: AutoRegListArgs
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * These fields are read from the repository once, at construction, so the screen observes the
     * same LiveData objects that the repository's reset methods clear.
     */
    val autoRegList: LiveData<AutoRegListResponse> = userRepository.autoRegListResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse
    var newChatTitle: String = ""

    fun getAutoRegList() {
        // Set on the main thread before the launch; no code here sets it back to false.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getAutoRegList(autoRegListArgs.parkId, autoRegListArgs.userId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetAutoRegList() {
        userRepository.resetAutoRegList()
    }

    fun resetCreateChat() {
        // Clears the chat messages list as well as the create-chat result, so both are reset in
        // one call.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

}
