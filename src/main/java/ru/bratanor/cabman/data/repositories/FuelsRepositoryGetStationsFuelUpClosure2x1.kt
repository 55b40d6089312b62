/*
 * Handles the Retrofit reply for the FuelUp station list the same way as the Benzuber callback,
 * but through the FuelUp DAO and StationDbFuelUp. On a 200 reply with a body, an IO coroutine
 * wipes the FuelUp station table, encodes each station's fuels and columns into delimited strings,
 * inserts the rows, collects domain objects and stamps "last_update". The resulting
 * NetworkResponse, or one carrying only the code and error body, is then posted to
 * _stationsListDomain, the same LiveData the Benzuber path feeds.
 */
package ru.bratanor.cabman.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.db.models.fuel_up.StationDbFuelUp
import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse
import ru.bratanor.cabman.data.remote.models_fuels.StationInfoFuelUp
import ru.bratanor.cabman.domain.models.StationInfoDomain
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryGetStationsFuelUpClosure2x1(private val repository: FuelsRepository): Callback<List<StationInfoFuelUp>> {
    override fun onResponse(
        call: Call<List<StationInfoFuelUp>>,
        response: Response<List<StationInfoFuelUp>>
    ) {
        val networkResponse = NetworkResponse<List<StationInfoDomain>>()
        val stations = mutableListOf<StationInfoDomain>()

        val stationsCodesList = response.body()
        networkResponse.code = response.code()
        if (response.code() != 200) {
            networkResponse.errorMessage = response.errorBody()?.string()
        }
        CoroutineScope(Dispatchers.IO).launch {
            // A 200 with a null body skips the database entirely, so the earlier stations stay
            // stored while a response without a list is posted.
            if (response.code() == 200 && stationsCodesList != null) {
                repository.database.getFuelUpDao().deleteStations()
                stationsCodesList.forEach { sInfoFuelUp ->
                    val location = "${sInfoFuelUp.Location.Lat}#${sInfoFuelUp.Location.Lon}"

                    var fuelsString = ""
                    // Unlike the Benzuber format, "*" goes only between entries, so fuels (1, "A")
                    // and (2, "B") give "1#A*2#B". A null Fuels list leaves an empty string.
                    sInfoFuelUp.Fuels?.forEachIndexed { index, fuel ->
                        fuelsString += "${fuel.Id}#${fuel.Name}${if (index!=(sInfoFuelUp.Fuels!!.size-1)) "*" else ""}"
                    }

                    // Columns are stored as "key#fuel#fuel*" entries
                    var columnsString = ""
                    sInfoFuelUp.Columns?.forEach {
                        // The "#" after the key is added only when the column lists fuels. Key "1"
                        // with fuels 10 and 11 becomes "1#10#11*", while key "2" with no fuels
                        // becomes "2*".
                        columnsString += "${it.key}${if (it.value.Fuels.isNotEmpty()) "#" else ""}"
                        it.value.Fuels.forEachIndexed { index, fuelID ->
                            columnsString += "$fuelID${if (index!=(it.value.Fuels.size-1)) "#" else ""}"
                        }
                        columnsString += "*"
                    }

                    // Missing PostPay and TakeOffBefore values are stored as false, and
                    // columnsString goes in the last slot.
                    val s = StationDbFuelUp(
                        sInfoFuelUp.Id,
                        sInfoFuelUp.Name,
                        sInfoFuelUp.Address,
                        fuelsString,
                        location,
                        sInfoFuelUp.PostPay ?: false,
                        sInfoFuelUp.Enable,
                        sInfoFuelUp.TakeOffBefore ?: false,
                        columnsString
                    )
                    stations.add(s.toStationDomain())
                    repository.database.getFuelUpDao().insertStation(s)
                }
                // Both station callbacks write the same "last_update" key, so it holds the time of
                // the latest successful refresh from either source.
                repository.sharedPreferences.edit().putLong("last_update", System.currentTimeMillis()).apply()
                networkResponse.response = stations
            }
            repository._stationsListDomain.postValue(networkResponse)
        }
    }

    /**
     * Uses the same 480 code and localized connection message as the Benzuber callback.
     */
    override fun onFailure(call: Call<List<StationInfoFuelUp>>, t: Throwable) {
        val networkResponse = NetworkResponse<List<StationInfoDomain>>(
            errorMessage = if (appLanguage == "ru")
                "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
            else
                "Some internet connection problem.  Check the connection or try again later! ${t.message}",
            code = 480
        )
        repository._stationsListDomain.postValue(networkResponse)
    }
}
