/*
 * Handles the Retrofit reply for the Benzuber station list and publishes it to the repository's
 * _stationsListDomain LiveData as a NetworkResponse. On a 200 reply with a body, an IO coroutine
 * clears the station table and refills it, maps each station to a domain object and stamps the
 * "last_update" preference. Any other outcome posts only the HTTP code and, where one is
 * available, an error message.
 */
package ru.bratanor.cabman.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.db.models.benzuber.StationDb
import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse
import ru.bratanor.cabman.data.remote.models_fuels.StationInfoBenzuber
import ru.bratanor.cabman.domain.models.StationInfoDomain
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryGetStationsBzClosure2x1(private val repository: FuelsRepository): Callback<List<StationInfoBenzuber>> {
    override fun onResponse(
        call: Call<List<StationInfoBenzuber>>,
        response: Response<List<StationInfoBenzuber>>
    ) {
        val networkResponse = NetworkResponse<List<StationInfoDomain>>()
        val stations = mutableListOf<StationInfoDomain>()

        val stationsCodesList = response.body()
        networkResponse.code = response.code()
        // The error body is read here, before the coroutine starts. A 200 reply leaves
        // errorMessage unset, so a 200 with a null body reaches observers with neither a list nor
        // a message.
        if (response.code() != 200) {
            networkResponse.errorMessage = response.errorBody()?.string()
        }

        CoroutineScope(Dispatchers.IO).launch {
            if (response.code() == 200 && stationsCodesList != null) {
                // All stored stations are deleted before inserting, so the table is replaced
                // rather than merged and stations missing from this reply do not survive.
                repository.database.getBenzuberDao().deleteStations()
                stationsCodesList.forEach { sInfoBenzuber ->
                    // Fuels are stored as "id#marka name*" entries
                    var fuelsString = ""
                    // For Id 3, Marka "AI" and Name "95" this appends "3#AI 95*". A null Name
                    // gives "3#AI *", and every entry, including the last, ends in "*".
                    sInfoBenzuber.Fuels.forEach { fInfo ->
                        fuelsString += "${fInfo.Id}#${fInfo.Marka} ${fInfo.Name ?: ""}*"
                    }
                    // Coordinates are packed as "lat#lon", so 55.75 and 37.62 give "55.75#37.62".
                    val location = "${sInfoBenzuber.Location.Lat}#${sInfoBenzuber.Location.Lon}"
                        val s = StationDb(
                            sInfoBenzuber.StationID,
                            sInfoBenzuber.Name,
                            sInfoBenzuber.City,
                            sInfoBenzuber.Address,
                            fuelsString,
                            location,
                            sInfoBenzuber.Postpay,
                            sInfoBenzuber.Enable,
                            sInfoBenzuber.OrderBefore,
                            sInfoBenzuber.TakeBefore
                        )
                        stations.add(s.toStationDomain())
                        repository.database.getBenzuberDao().insertStation(s)
                }
                repository.sharedPreferences.edit().putLong("last_update", System.currentTimeMillis()).apply()
                networkResponse.response = stations
            }
            // postValue is used because this runs on an IO thread, and the response is posted
            // whether or not the list was filled.
            repository._stationsListDomain.postValue(networkResponse)
        }
    }

    /**
     * Transport failures have no HTTP code, so the code 480 marks them. The message is picked by
     * appLanguage and has the throwable's message appended.
     */
    override fun onFailure(call: Call<List<StationInfoBenzuber>>, t: Throwable) {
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
