/*
 * Supplies a ViewModelProvider with a RegularPaymentsViewModel, giving it the user repository and
 * the arguments this factory was built with.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RegularPaymentsArgs

class RegularPaymentsViewModelFactory(private val userRepository: UserRepository, private val args: RegularPaymentsArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for RegularPaymentsViewModel or any of its supertypes, such as ViewModel.
        // The unchecked cast is sound only in that case.
        if (modelClass.isAssignableFrom(RegularPaymentsViewModel::class.java)) {
            return RegularPaymentsViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
