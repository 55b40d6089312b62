package ru.bratanor.cabman.domain.ui.fuel_station_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.FuelsRepository
import ru.bratanor.cabman.domain.models.FuelStationDetailArgs

/**
 * Passes the repository and the station's arguments into FuelStationDetailViewModel.
 */
class FuelStationDetailViewModelFactory(
    private val repository: FuelsRepository,
    private val args: FuelStationDetailArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FuelStationDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FuelStationDetailViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
