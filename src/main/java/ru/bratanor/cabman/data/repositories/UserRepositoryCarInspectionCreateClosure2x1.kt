/*
 * Handles the Retrofit result of creating a car inspection and posts one
 * CarInspectionCreateResponse to _carInspectionCreateResponse. Success means a status of exactly
 * 200, and the parsed body is then forwarded as is. Other statuses get a failed response built
 * from the repository's error JSON, with the real status as its code. A connection failure posts a
 * failed response whose message is chosen by app language and ends with the throwable's message.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.CarInspectionCreateResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryCarInspectionCreateClosure2x1(private val repository: UserRepository) : Callback<CarInspectionCreateResponse> {
    override fun onResponse(call: Call<CarInspectionCreateResponse>, response: Response<CarInspectionCreateResponse>) {
        var carInspectionCreateResponse = response.body()
        if (response.code() != 200) {
            val jo: JSONObject = repository.makeErrorResponse(response)
            val message = jo.getString("message")
            val timestamp = jo.getLong("timestamp")
            carInspectionCreateResponse = CarInspectionCreateResponse(
                false,
                message,
                timestamp,
                code = response.code()
            )
        }
        repository._carInspectionCreateResponse.postValue(carInspectionCreateResponse)
    }

    /**
     * The timestamp here is the device's current time, while the error branch takes its timestamp
     * from the error JSON.
     */
    override fun onFailure(call: Call<CarInspectionCreateResponse>, t: Throwable) {
        repository._carInspectionCreateResponse.postValue(
            CarInspectionCreateResponse(
                false,
                if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                else
                    "Some internet connection problem.  Check the connection or try again later! " + t.message,
                Date().time,
                480
            )
        )
    }
}
