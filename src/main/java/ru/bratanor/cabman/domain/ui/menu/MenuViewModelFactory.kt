/*
 * Builds MenuViewModel around the given UserRepository for ViewModelProvider and refuses every
 * other class with IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository

class MenuViewModelFactory(
    private val userRepository: UserRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            // Unchecked cast: T here is MenuViewModel or one of its supertypes.
            MenuViewModel(userRepository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
