/*
 * Supplies ShiftDetailViewModel with its repository and shift args, because the view model has no
 * no-argument constructor.
 */
package ru.bratanor.cabman.domain.ui.shift_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ShiftDetailArgs

class ShiftDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: ShiftDetailArgs
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true for a supertype such as ViewModel itself; any other class falls
        // through to the exception.
        if (modelClass.isAssignableFrom(ShiftDetailViewModel::class.java))
            return ShiftDetailViewModel(userRepository, args) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
