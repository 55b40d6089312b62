/*
 * Builds VerificationAuthenticationViewModel with the AuthRepository given at construction, for
 * use by ViewModelProvider; a request for any other class throws.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.AuthRepository

/**
 * Passes the repository into VerificationAuthenticationViewModel, which a default factory cannot supply.
 */
class VerificationAuthenticationViewModelFactory(private val repository: AuthRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel. The cast below is unchecked
        // because T is erased at run time, and this check is what makes it hold.
        if (modelClass.isAssignableFrom(VerificationAuthenticationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return VerificationAuthenticationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
