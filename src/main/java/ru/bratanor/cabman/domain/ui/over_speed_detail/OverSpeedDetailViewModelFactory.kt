/*
 * Builds OverSpeedDetailViewModel with the repository and screen arguments it needs, because the
 * default provider can only call constructors that take no arguments.
 */
package ru.bratanor.cabman.domain.ui.over_speed_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.OverSpeedDetailArgs

class OverSpeedDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: OverSpeedDetailArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself; any
        // unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(OverSpeedDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OverSpeedDetailViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
