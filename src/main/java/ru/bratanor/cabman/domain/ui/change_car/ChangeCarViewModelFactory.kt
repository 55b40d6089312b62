/*
 * Lets ViewModelProvider create a ChangeCarViewModel with the repository and navigation arguments
 * held here, since that class needs constructor parameters.
 */
package ru.bratanor.cabman.domain.ui.change_car

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ChangeCarArgs

class ChangeCarViewModelFactory(
    private val userRepository: UserRepository,
    private val changeCarArgs: ChangeCarArgs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is ChangeCarViewModel or one of its supertypes. Any other
        // class throws below.
        if (modelClass.isAssignableFrom(ChangeCarViewModel::class.java)) {
            return ChangeCarViewModel(userRepository, changeCarArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
