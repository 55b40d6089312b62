/*
 * Turns the outcome of the car inspection cars list request into exactly one
 * CarInspectionCarsListResponse and posts it to the repository's _carInspectionCarsListResponse
 * holder. Retrofit calls either onResponse or onFailure, so only one of the two paths below runs
 * for a completed call. A 200 reply forwards the parsed body as is; any other HTTP status is
 * rebuilt from the error body, and a transport failure gets a localized connection message.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CarInspectionCarsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetCarInspectionCarsListClosure2x1(private val repository: UserRepository) : Callback<CarInspectionCarsListResponse> {
    override fun onResponse(call: Call<CarInspectionCarsListResponse>, response: Response<CarInspectionCarsListResponse>) {
        var carInspectionCarsListResponse = response.body()
        // Only status 200 counts as success here, so any other 2xx status, such as 201 or 204,
        // also goes through error-body parsing.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            val message = jsonError.getString("message")
            val timestamp = jsonError.getLong("timestamp")
            carInspectionCarsListResponse = CarInspectionCarsListResponse(false, message, timestamp, response.code())
        }
        repository._carInspectionCarsListResponse.postValue(carInspectionCarsListResponse)
    }

    override fun onFailure(call: Call<CarInspectionCarsListResponse>, t: Throwable) {
        // The code 480 is fixed for transport failures, and the timestamp is the device's current
        // time in milliseconds.
        repository._carInspectionCarsListResponse.postValue(CarInspectionCarsListResponse(false,
                if (appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                } else {
                    "Some internet connection problem.  Check the connection or try again later! "
                } + t.message, Date().time, 480))
    }
}
