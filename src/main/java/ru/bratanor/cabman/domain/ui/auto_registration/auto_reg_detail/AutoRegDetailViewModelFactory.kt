/*
 * Creates AutoRegDetailViewModel with the given repository and args, which the default ViewModel
 * factory cannot supply. A request for any other class throws IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AutoRegDetailArgs

class AutoRegDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val autoRegDetailArgs: AutoRegDetailArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(AutoRegDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AutoRegDetailViewModel(userRepository, autoRegDetailArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
