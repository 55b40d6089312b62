/*
 * Handles the Retrofit result of loading car inspection settings and posts one
 * CarInspectionSettingsResponse to _carInspectionSettingsResponse. Status 200 forwards the body as
 * is, possibly null. Any other status replaces it with a failed response whose message and
 * timestamp come from the repository's error JSON. A connection failure posts a localized failed
 * response with the current time and code 480, with t.message appended.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryCarInspectionSettingsClosure2x1(private val repository: UserRepository) : Callback<CarInspectionSettingsResponse> {
    override fun onResponse(call: Call<CarInspectionSettingsResponse>, response: Response<CarInspectionSettingsResponse>) {
        // Holds the settings response, and it is the single value posted at the end of this method
        // on both branches.
        var carStatusResponse = response.body()
        if (response.code() != 200) {
            val jo: JSONObject = repository.makeErrorResponse(response)
            val message = jo.getString("message")
            val timestamp = jo.getLong("timestamp")
            carStatusResponse = CarInspectionSettingsResponse(
                false,
                message,
                timestamp,
                code = response.code()
            )
        }
        repository._carInspectionSettingsResponse.postValue(carStatusResponse)
    }

    override fun onFailure(call: Call<CarInspectionSettingsResponse>, t: Throwable) {
        repository._carInspectionSettingsResponse.postValue(
            CarInspectionSettingsResponse(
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
