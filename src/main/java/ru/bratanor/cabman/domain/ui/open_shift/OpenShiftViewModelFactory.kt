/*
 * Builds OpenShiftViewModel from the repository and args given to the factory, because the
 * ViewModel has no no-argument constructor for ViewModelProvider to call. A request for any other
 * class makes create throw IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.OpenShiftArgs

@Suppress("UNCHECKED_CAST")
class OpenShiftViewModelFactory(
    private val userRepository: UserRepository,
    private val args: OpenShiftArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OpenShiftViewModel::class.java)) {
            return OpenShiftViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
