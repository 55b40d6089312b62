/*
 * Builds ProfileSettingsViewModel for ViewModelProvider, passing in the repository and arguments
 * given when the factory was created, because the model has no no-argument constructor.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs

class ProfileSettingsViewModelFactory(
    private val userRepository: UserRepository,
    private val args: ProfileSettingsArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts a request for ProfileSettingsViewModel or any supertype of it. Any other class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(ProfileSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileSettingsViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
