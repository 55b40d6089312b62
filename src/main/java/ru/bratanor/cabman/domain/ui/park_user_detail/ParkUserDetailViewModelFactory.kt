/*
 * Creates ParkUserDetailViewModel with the UserRepository and ParkUserDetailArgs held by the
 * factory, since a view model that needs constructor arguments must be built through a factory
 * like this.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ParkUserDetailArgs

class ParkUserDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: ParkUserDetailArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of ParkUserDetailViewModel.
        // Any other class throws, and the unchecked cast below depends on this check.
        return if (modelClass.isAssignableFrom(ParkUserDetailViewModel::class.java)) {
            ParkUserDetailViewModel(userRepository, args) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
