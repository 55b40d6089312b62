/*
 * Supplies TripsListViewModel instances, each built with the given repository, to a
 * ViewModelProvider.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TripsListArgs

class TripsListViewModelFactory(
    private val userRepository: UserRepository,
    private val tripsListArgs: TripsListArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts TripsListViewModel or any supertype of it. Any other requested class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(TripsListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TripsListViewModel(userRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
