/*
 * Builds ReplenishBalanceViewModel for ViewModelProvider, passing in the repository and arguments
 * it was given.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ReplenishBalanceArgs

class ReplenishBalanceViewModelFactory(
    private val userRepository: UserRepository,
    private val args: ReplenishBalanceArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the requested class or any of its supertypes, so the unchecked
        // cast holds. Any other class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(ReplenishBalanceViewModel::class.java)) {
            return ReplenishBalanceViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
