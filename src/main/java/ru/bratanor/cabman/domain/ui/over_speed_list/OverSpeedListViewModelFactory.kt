/*
 * Builds OverSpeedListViewModel with the repository and screen arguments it needs, because the
 * default ViewModel factory cannot pass constructor parameters.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.OverSpeedListArgs

@Suppress("UNCHECKED_CAST")
class OverSpeedListViewModelFactory(private val userRepository: UserRepository,
                                private val overSpeedListArgs: OverSpeedListArgs
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself. Any other requested
        // class ends in the exception below.
        if (modelClass.isAssignableFrom(OverSpeedListViewModel::class.java)) {
            return OverSpeedListViewModel(userRepository,overSpeedListArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
