/*
 * Lets ViewModelProvider build ShiftsListViewModel with the given repository and args; any other
 * requested class throws IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ShiftsListArgs

class ShiftsListViewModelFactory(
        private val userRepository: UserRepository,
        private val args: ShiftsListArgs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, and the unchecked cast holds
        // for those too.
        if (modelClass.isAssignableFrom(ShiftsListViewModel::class.java)) {
            return ShiftsListViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
