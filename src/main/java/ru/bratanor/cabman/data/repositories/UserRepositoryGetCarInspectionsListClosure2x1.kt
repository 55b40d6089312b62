/*
 * Receives the car inspections list reply and publishes one CarInspectionsListResponse per
 * completed call to _carInspectionsListResponse. On HTTP errors the message and timestamp are read
 * from the error body, and the failure code is the real HTTP status.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CarInspectionsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetCarInspectionsListClosure2x1(private val repository: UserRepository) : Callback<CarInspectionsListResponse> {
    override fun onResponse(call: Call<CarInspectionsListResponse>, response: Response<CarInspectionsListResponse>) {
        var carInspectionsListResponse = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            val message = jsonError.getString("message")
            val timestamp = jsonError.getLong("timestamp")
            carInspectionsListResponse = CarInspectionsListResponse(false, message, timestamp, response.code())
        }
        // postValue hands the value to the main thread, so this callback may run on any thread. If
        // several posts arrive before dispatch, observers see only the latest one.
        repository._carInspectionsListResponse.postValue(carInspectionsListResponse)
    }

    override fun onFailure(call: Call<CarInspectionsListResponse>, t: Throwable) {
        // Connection failures carry the fixed code 480 and the current device time, not a server
        // timestamp.
        repository._carInspectionsListResponse.postValue(CarInspectionsListResponse(false,
                if (appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                } else {
                    "Some internet connection problem.  Check the connection or try again later! "
                } + t.message, Date().time, 480))
    }
}
