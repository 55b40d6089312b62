/*
 * Builds RequestPayoutSettingsViewModel with a repository and screen arguments, because its
 * constructor takes parameters that the default provider cannot supply.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs

class RequestPayoutSettingsViewModelFactory(
    private val userRepository: UserRepository,
    private val args: RequestPayoutSettingsArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype of this view model. Any
        // other class throws.
        if (modelClass.isAssignableFrom(RequestPayoutSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RequestPayoutSettingsViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
