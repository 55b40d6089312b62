/*
 * Builds PhotocontrolPassingViewModel with the repository and screen arguments, which a
 * ViewModelProvider cannot supply on its own. A request for any class it cannot build throws
 * IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs

class PhotocontrolPassingViewModelFactory(
    private val userRepository: UserRepository,
    private val args: PhotocontrolPassingArgs
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because isAssignableFrom has just confirmed that T is this
     * ViewModel class or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhotocontrolPassingViewModel::class.java)) {
            return PhotocontrolPassingViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
