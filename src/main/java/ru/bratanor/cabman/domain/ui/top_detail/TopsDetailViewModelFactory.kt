/*
 * Lets ViewModelProvider build a TopDetailViewModel with a UserRepository and TopDetailArgs,
 * because the default factory cannot supply constructor arguments. create accepts
 * TopDetailViewModel or any supertype of it and throws IllegalArgumentException for any other
 * class.
 */
package ru.bratanor.cabman.domain.ui.top_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TopDetailArgs

class TopsDetailViewModelFactory (private val userRepository: UserRepository,
                                  private val args: TopDetailArgs
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TopDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TopDetailViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
