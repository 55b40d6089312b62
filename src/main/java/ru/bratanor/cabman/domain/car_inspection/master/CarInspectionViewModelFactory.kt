/*
 * Lets the ViewModel provider build a CarInspectionViewModel that holds the given repository and
 * inspection arguments.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.CarInspectionArgs

class CarInspectionViewModelFactory(
    private val userRepository: UserRepository,
    private val carInspectionArgs: CarInspectionArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of CarInspectionViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(CarInspectionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CarInspectionViewModel(
                repository = userRepository, args = carInspectionArgs
            ) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
