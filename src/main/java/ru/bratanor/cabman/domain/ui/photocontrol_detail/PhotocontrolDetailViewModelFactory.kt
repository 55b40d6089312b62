/*
 * Supplies PhotocontrolDetailViewModel with the repository and screen arguments that a no-argument
 * factory could not pass.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PhotocontrolDetailArgs

class PhotocontrolDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: PhotocontrolDetailArgs,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also accepts ViewModel itself, because it matches the class and any of its
        // supertypes.
        if (modelClass.isAssignableFrom(PhotocontrolDetailViewModel::class.java)) {
            return PhotocontrolDetailViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
