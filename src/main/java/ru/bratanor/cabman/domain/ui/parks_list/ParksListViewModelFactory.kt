/*
 * Builds ParksListViewModel with the given UserRepository when ViewModelProvider asks for it.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository

/**
 * Passes the repository into ParksListViewModel, which a default factory cannot supply.
 */
class ParksListViewModelFactory(private val userRepository: UserRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom admits ParksListViewModel and its supertypes, so the unchecked cast
        // holds; any other class throws.
        if (modelClass.isAssignableFrom(ParksListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ParksListViewModel(userRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
