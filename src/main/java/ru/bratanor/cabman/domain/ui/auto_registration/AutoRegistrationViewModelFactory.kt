/*
 * Builds an AutoRegistrationViewModel for a ViewModelProvider from the UserRepository and
 * AutoRegistrationArgs given at construction.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

class AutoRegistrationViewModelFactory(
    private val userRepository: UserRepository,
    private val args: AutoRegistrationArgs
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the view model; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(AutoRegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AutoRegistrationViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
