/*
 * Creates RentalAgreementViewModel with a repository and arguments, which ViewModelProvider cannot
 * supply itself. Any other requested class throws IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RentalAgreementArgs

class RentalAgreementViewModelFactory(
    private val userRepository: UserRepository,
    private val args: RentalAgreementArgs
) :
    ViewModelProvider.Factory{
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(RentalAgreementViewModel::class.java)) {
                // The check above ensures that T is RentalAgreementViewModel or one of its
                // supertypes, so the cast holds.
                @Suppress("UNCHECKED_CAST")
                return RentalAgreementViewModel(userRepository, args) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
