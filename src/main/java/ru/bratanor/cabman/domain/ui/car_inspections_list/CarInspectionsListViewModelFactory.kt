/*
 * Supplies a ViewModelProvider with CarInspectionsListViewModel instances built from the
 * repository and arguments given here. Requesting a class that CarInspectionsListViewModel is not
 * assignable to throws IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.car_inspections_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.CarInspectionsListArgs

class CarInspectionsListViewModelFactory(
    private val userRepository: UserRepository,
    private val args: CarInspectionsListArgs
) : ViewModelProvider.Factory {
    /**
     * The cast to T cannot be checked at runtime, but the isAssignableFrom test makes it valid.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CarInspectionsListViewModel::class.java)) {
            CarInspectionsListViewModel(userRepository, args) as T
        } else {
           throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
