/*
 * Builds InputPhoneNumberViewModel around the given AuthRepository whenever ViewModelProvider asks
 * this factory for it.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.AuthRepository

/**
 * Passes the repository into InputPhoneNumberViewModel, which a default factory cannot supply.
 */
class InputPhoneNumberViewModelFactory(private val authRepository: AuthRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also admits supertypes of InputPhoneNumberViewModel, so the cast below
        // holds for any class that passes this test.
        if (modelClass.isAssignableFrom(InputPhoneNumberViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return InputPhoneNumberViewModel(authRepository) as T
        }
        // Any other requested class fails here instead of being given a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
