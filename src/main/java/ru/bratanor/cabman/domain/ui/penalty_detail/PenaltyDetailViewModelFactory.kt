/*
 * Builds PenaltyDetailViewModel with a UserRepository and PenaltyDetailArgs, values that a
 * ViewModelProvider cannot pass to a constructor without a custom factory.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PenaltyDetailArgs

class PenaltyDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: PenaltyDetailArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes only for PenaltyDetailViewModel or one of its supertypes; any other
        // requested class falls through to the exception below.
        if (modelClass.isAssignableFrom(PenaltyDetailViewModel::class.java)) {
            return PenaltyDetailViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
