/*
 * Builds AccessCodeViewModel with the given AuthRepository when a ViewModelProvider asks for it.
 */
package ru.bratanor.cabman.domain.ui.access_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.AuthRepository

/**
 * Passes the repository into AccessCodeViewModel, which a default factory cannot supply.
 */
class AccessCodeViewModelFactory(private val authRepository: AuthRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype of AccessCodeViewModel is requested, so the cast to T holds;
        // any other class throws.
        if (modelClass.isAssignableFrom(AccessCodeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccessCodeViewModel(authRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
