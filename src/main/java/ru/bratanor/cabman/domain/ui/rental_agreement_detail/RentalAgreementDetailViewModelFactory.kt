/*
 * Builds RentalAgreementDetailViewModel from the given repository and args, so the ViewModel can
 * receive constructor parameters.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs

class RentalAgreementDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: RentalAgreementDetailArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that RentalAgreementDetailViewModel can be assigned to passes this check;
        // every other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(RentalAgreementDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RentalAgreementDetailViewModel(userRepository,args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
