/*
 * Lets ViewModelProvider build a SecuritySettingsViewModel that needs a repository and arguments,
 * which a no-argument constructor could not supply.
 */
package ru.bratanor.cabman.domain.ui.security_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.SecuritySettingsArgs

class SecuritySettingsViewModelFactory(
    private val userRepository: UserRepository,
    private val args: SecuritySettingsArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SecuritySettingsViewModel itself or any of its supertypes; every other class
        // throws.
        if (modelClass.isAssignableFrom(SecuritySettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SecuritySettingsViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
