/*
 * Keeps a list of fuel stations and feeds it into a map marker-clustering algorithm. Station data
 * comes from the repository's LiveData, and getAzsStations asks the repository to fetch stations
 * for one service. readItems rebuilds the algorithm's items from a station list, passing each
 * station through the fuel filter and an enabled/postpay check. updateSelectedFuelsFilter stores
 * the selected fuel ids and re-runs readItems on the latest LiveData value, so the filter and the
 * algorithm are state shared between these methods.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse
import ru.bratanor.cabman.data.repositories.FuelsRepository
import ru.bratanor.cabman.domain.models.AzsMarkerItem
import ru.bratanor.cabman.domain.models.FuelStationsListArgs
import ru.bratanor.cabman.domain.models.StationInfoDomain

class FuelStationsListViewModel(
    private val fuelsRepository: FuelsRepository,
    private val args: FuelStationsListArgs,
    private val icon: BitmapDescriptor?
) : ViewModel() {

    /**
     * Backing field for isLoading; outside code only sees the read-only LiveData.
     */
    private val _isLoading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Taken from the repository once, at construction, so every reader observes the same LiveData
     * instance.
     */
    val stationsListDomain: LiveData<NetworkResponse<List<StationInfoDomain>>> = fuelsRepository.getStationsListDomain()

    /**
     * Selected fuel ids, where an empty list means no filter. updateSelectedFuelsFilter rewrites
     * it and addNewAlgorithm reads it.
     */
    val fuelSelectedFuelsFilter: MutableList<String> = mutableListOf()

    /**
     * Clustering algorithm from the maps utils library that holds the station markers; it starts
     * with a zero-by-zero view size.
     */
    val algorithm = NonHierarchicalViewBasedAlgorithm<AzsMarkerItem>(0, 0)

    // Adds the station only if it offers at least one of the selected fuels (or no filter is set)
    private fun addNewAlgorithm(station: StationInfoDomain) {
        // Example: with the filter ["92", "95"] and station fuel ids {"95"}, one filter id
        // matches, so the station is added; with the filter ["dt"] nothing matches and it is
        // skipped.
        val stationFuels = station.fuels.map { it.id }.toSet()
        if (!fuelSelectedFuelsFilter.isEmpty()) {
            if (fuelSelectedFuelsFilter
                    .filter { fuelId -> stationFuels.contains(fuelId) }
                    .isNotEmpty()
            ) addStationToAlgorithm(station)
        } else {
            addStationToAlgorithm(station)
        }
    }

    private fun addStationToAlgorithm(station: StationInfoDomain) {
        val newFuels = station.fuels.map { it.name }
        // Only enabled stations that are not postpay become markers, whatever the fuel filter
        // says.
        if (!station.postpay && station.enable) {
            val item = AzsMarkerItem(
                station.stationId, station.address, station.name,
                station.orderBefore, station.takeBefore, station.fuels,
                MarkerOptions().position(LatLng(station.location.lat, station.location.lon))
                    .icon(icon).title(station.name)
            )
            // Columns are copied onto the marker only for the fuelup service; for other services
            // item.columns keeps the value AzsMarkerItem starts with.
            if (args.service == "fuelup") {
                item.columns = station.columns
            }
            algorithm.addItem(item)
        }
    }


    /**
     * Refills the existing list instead of replacing it, then rebuilds markers from the current
     * LiveData value. If there is no value or its response is null, the new filter is stored but
     * the markers stay as they were.
     */
    fun updateSelectedFuelsFilter(fuels: List<String>) {
        fuelSelectedFuelsFilter.clear()
        fuelSelectedFuelsFilter.addAll(fuels)
        stationsListDomain.value?.let { stationsListNetworkResponse ->
            stationsListNetworkResponse.response?.let { stationsListNetworkData ->
                readItems(stationsListNetworkData)
            }
        }
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared. Any service
     * name other than benzuber or fuelup starts nothing.
     */
    fun getAzsStations(apiKey: String, serviceType: String, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            if (serviceType == "benzuber") {
                fuelsRepository.getStationsBz(apiKey, forceUpdate)
            } else if (serviceType == "fuelup") {
                fuelsRepository.getStationsFuelUp(apiKey, forceUpdate)
            }
        }
    }

    fun resetStationsList() {
        fuelsRepository.resetStationsList()
    }

    /**
     * Rebuilds the algorithm's items from scratch, and a null list leaves it empty.
     */
    fun readItems(items: List<StationInfoDomain>?) {
        val stationsListNetworkData: MutableList<StationInfoDomain> = mutableListOf<StationInfoDomain>()
        items?.let {
            stationsListNetworkData.addAll(items)
        }
        // The clear and the re-adding happen together under the algorithm's lock, and the finally
        // block releases the lock even if adding a station throws.
        algorithm.lock()
        algorithm.clearItems()
        try {
            for (item in stationsListNetworkData) {
                addNewAlgorithm(item)
            }
        } finally {
            algorithm.unlock()
        }
    }
}
