/*
 * Starts the security-settings screen's requests on UserRepository inside viewModelScope and
 * exposes the repository's response LiveData, so results reach the screen through those streams
 * rather than as return values. Each request method sets isLoading to true before launching.
 * Within this class only stopLoading sets it back to false, so an observer has to call it once a
 * response arrives. The loadings flags are only ever set here, never cleared. The reset methods
 * ask the repository to reset the matching stored response.
 */
package ru.bratanor.cabman.domain.ui.security_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ResetSecuritySettingsAuthResponse
import ru.bratanor.cabman.data.remote.models.SecuritySettingsSaveResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.SecuritySettingsArgs

class SecuritySettingsViewModel(
    private val userRepository: UserRepository,
    private val args: SecuritySettingsArgs
) : ViewModel() {
    /**
     * These are the repository's own LiveData objects, not copies, so any value the repository
     * posts reaches observers of these properties.
     */
    val saveSecuritySettings: LiveData<SecuritySettingsSaveResponse> =
        userRepository.saveSecuritySettingsResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse> =
        userRepository.chatCreateResponse
    val resetAuth: LiveData<ResetSecuritySettingsAuthResponse> =
        userRepository.resetSecuritySettingsAuthResponse
    val loadings = SecuritySettingsLoadings()
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading
    var newChatTitle = ""

    fun saveSettings(
        isChecked: Boolean,
        password: String?,
        passwordRepeat: String?,
        currentPassword: String?
    ) {
        // Set synchronously before the coroutine starts, so observers see the loading state before
        // the request runs.
        _isLoading.value = true
        loadings.save = true
        viewModelScope.launch {
            // The password fields are not checked here; null values are forwarded as they are.
            userRepository.saveSecuritySettings(
                args.parkId,
                args.userId,
                isChecked,
                password,
                passwordRepeat,
                currentPassword
            )
        }
    }

    fun resetAuth() {
        _isLoading.value = true
        loadings.resetAuth = true
        viewModelScope.launch {
            userRepository.resetSecuritySettingsAuth(args.parkId, args.userId)
        }
    }

    /**
     * Uses the ids passed by the caller rather than args, and sets no loadings flag.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetCreateChat() {
        // Clears the chat message list before the create-chat response.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetResetAuth() {
        userRepository.resetResetSecuritySettingsAuth()
    }

    fun resetSaveSettings() {
        userRepository.resetSaveSecuritySettings()
    }

    /**
     * This is the only place in this class where the spinner state goes back to false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }

}
