/*
 * Supplies ParkContactsViewModel with its repository and navigation arguments, which a default
 * no-argument factory could not pass to the constructor.
 */
package ru.bratanor.cabman.domain.ui.park_contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ParkContactsArgs

class ParkContactsViewModelFactory(
    private val userRepository: UserRepository,
    private val args: ParkContactsArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for ParkContactsViewModel and its supertypes, for example
        // ViewModel::class.java; any other class throws.
        return if (modelClass.isAssignableFrom(ParkContactsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            ParkContactsViewModel(userRepository, args) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
