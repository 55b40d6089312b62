/*
 * Builds CarInspectionDetailViewModel from the repository and arguments handed to the factory; any
 * other requested class throws IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.CarInspectionDetailArgs

class CarInspectionDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: CarInspectionDetailArgs
) : ViewModelProvider.Factory {


    /**
     * The cast below only runs after the isAssignableFrom check passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CarInspectionDetailViewModel::class.java)) {
            return CarInspectionDetailViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
