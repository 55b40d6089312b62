/*
 * Builds PayoutSettingsViewModel from a repository and arguments supplied by the caller, so
 * ViewModelProvider can create a ViewModel that needs constructor parameters.
 */
package ru.bratanor.cabman.domain.ui.payout_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs

class PayoutSettingsViewModelFactory(
    private val userRepository: UserRepository,
    private val args: PayoutSettingsArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is accepted when PayoutSettingsViewModel is assignable to it. Any
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PayoutSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PayoutSettingsViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
