/*
 * Creates FuelStationsListViewModel with the repository, args and marker icon passed to the
 * factory, which a ViewModelProvider cannot supply by itself.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.BitmapDescriptor

import ru.bratanor.cabman.data.repositories.FuelsRepository
import ru.bratanor.cabman.domain.models.FuelStationsListArgs

class FuelStationsListViewModelFactory(
    private val fuelsRepository: FuelsRepository,
    private val args: FuelStationsListArgs,
    private val icon: BitmapDescriptor?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for any other class fail with IllegalArgumentException, and the unchecked cast
        // is only reached after this check passes.
        if (modelClass.isAssignableFrom(FuelStationsListViewModel::class.java))
            return FuelStationsListViewModel(fuelsRepository, args, icon) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
