/*
 * Builds PhotocontrolsListViewModel for ViewModelProvider, passing in the repository and screen
 * arguments it cannot get by itself.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs

class PhotocontrolsListViewModelFactory(
    private val userRepository: UserRepository,
    private val args: PhotocontrolsListArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the view model's own class or any supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(PhotocontrolsListViewModel::class.java))
            @Suppress("UNCHECKED_CAST")
            return PhotocontrolsListViewModel(userRepository, args) as T

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
