/*
 * Supplies PayoutsListViewModel to ViewModelProvider with the repository and screen arguments it
 * was given, since the view model has no no-argument constructor.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PayoutsListArgs

class PayoutsListViewModelFactory(
    private val userRepository: UserRepository,
    private val args: PayoutsListArgs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself; any
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(PayoutsListViewModel::class.java)) {
            return PayoutsListViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
