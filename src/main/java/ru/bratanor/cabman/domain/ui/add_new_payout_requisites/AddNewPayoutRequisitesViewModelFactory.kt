/*
 * Creates AddNewPayoutRequisitesViewModel with its repository and screen arguments, because
 * ViewModelProvider cannot supply constructor parameters by itself.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs

class AddNewPayoutRequisitesViewModelFactory (private val userRepository: UserRepository, private val args: AddNewPayoutRequisitesArgs) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the ViewModel class or any supertype of it, and this test keeps the unchecked
        // cast sound.
        if (modelClass.isAssignableFrom(AddNewPayoutRequisitesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddNewPayoutRequisitesViewModel(userRepository, args) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
