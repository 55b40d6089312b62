/*
 * Builds RegistrationViewModel with the AuthRepository given at construction, for use by
 * ViewModelProvider; a request for any other class throws.
 */
package ru.bratanor.cabman.domain.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.AuthRepository

/**
 * Passes the repository into RegistrationViewModel, which a default factory cannot supply.
 */
class RegistrationViewModelFactory(private val repository: AuthRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself, and
        // answers it with a RegistrationViewModel.
        if (modelClass.isAssignableFrom(RegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RegistrationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
