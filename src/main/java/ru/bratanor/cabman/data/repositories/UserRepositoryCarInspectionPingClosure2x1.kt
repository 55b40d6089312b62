/*
 * Handles the Retrofit result of an inspection ping and posts one CarInspectionPingResponse to
 * _carInspectionPingResponse. The parsed body goes out unchanged on status 200, including null
 * when the body is empty. A network failure posts a failed response with a Russian message when
 * the app language is ru and an English one otherwise, along with the device time and code 480.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.CarInspectionPingResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryCarInspectionPingClosure2x1(private val repository: UserRepository) : Callback<CarInspectionPingResponse> {
    override fun onResponse(call: Call<CarInspectionPingResponse>, response: Response<CarInspectionPingResponse>) {
        var carInspectionPingResponse = response.body()
        // A status other than 200 swaps in a failed response from the error JSON.
        if (response.code() != 200) {
            val jo: JSONObject = repository.makeErrorResponse(response)
            val message = jo.getString("message")
            val timestamp = jo.getLong("timestamp")
            // The failed response keeps the real HTTP status as its code, so observers can tell it
            // apart from the 480 used in onFailure.
            carInspectionPingResponse = CarInspectionPingResponse(
                false,
                message,
                timestamp,
                code = response.code()
            )
        }
        repository._carInspectionPingResponse.postValue(carInspectionPingResponse)
    }

    override fun onFailure(call: Call<CarInspectionPingResponse>, t: Throwable) {
        repository._carInspectionPingResponse.postValue(
            CarInspectionPingResponse(
                false,
                if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                else
                    "Some internet connection problem.  Check the connection or try again later! " + t.message,
                Date().time,
                code = 480
            )
        )
    }
}
