/*
 * Builds BrandContactsViewModel with the given UserRepository when a ViewModelProvider asks for
 * it.
 */
package ru.bratanor.cabman.domain.ui.brand_contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository

/**
 * Passes the repository into BrandContactsViewModel, which a default factory cannot supply.
 */
class BrandContactsViewModelFactory(private val userRepository: UserRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype of BrandContactsViewModel is requested, so the cast to T
        // holds; any other class throws.
        if (modelClass.isAssignableFrom(BrandContactsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BrandContactsViewModel(userRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
