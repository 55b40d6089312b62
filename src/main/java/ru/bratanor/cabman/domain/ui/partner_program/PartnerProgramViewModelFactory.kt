/*
 * Lets a ViewModelProvider build PartnerProgramViewModel with the repository and args given here.
 * Any other requested class is rejected with IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PartnerProgramArgs

class PartnerProgramViewModelFactory(
    private val userRepository: UserRepository,
    private val args: PartnerProgramArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(PartnerProgramViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PartnerProgramViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
