/*
 * Lets the ViewModel provider build RequestPayoutViewModel with a repository and arguments it
 * could not supply itself.
 */
package ru.bratanor.cabman.domain.ui.request_payout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RequestPayoutArgs

class RequestPayoutViewModelFactory(
    private val userRepository: UserRepository,
    private val args: RequestPayoutArgs
): ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the assignability check passed first. Any other requested
     * class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(RequestPayoutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            RequestPayoutViewModel(userRepository, args) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
}
