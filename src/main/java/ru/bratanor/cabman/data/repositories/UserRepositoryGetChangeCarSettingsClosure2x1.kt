/*
 * Converts the change car settings reply into a ChangeCarSettingsResponse for
 * _changeCarSettingsResponse, so observers always receive an object, even on failure. The error
 * and failure paths both pass null as the fourth constructor argument, and the status code comes
 * last.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChangeCarSettingsResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetChangeCarSettingsClosure2x1(private val repository: UserRepository) : Callback<ChangeCarSettingsResponse> {
    override fun onResponse(call: Call<ChangeCarSettingsResponse>, response: Response<ChangeCarSettingsResponse>
    ) {
        var changeCarSettingsResponse = response.body()
        // For a non-200 reply Retrofit leaves the body null, so the value is rebuilt from
        // makeErrorResponse's message and timestamp fields.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            val message = jsonError.getString("message")
            val timestamp = jsonError.getLong("timestamp")
            changeCarSettingsResponse = ChangeCarSettingsResponse(false, message, timestamp, null, response.code())
        }
        repository._changeCarSettingsResponse.postValue(changeCarSettingsResponse)
    }

    override fun onFailure(call: Call<ChangeCarSettingsResponse>, t: Throwable) {
        // Only the exact value "ru" selects the Russian text, and any other setting gets English.
        // The throwable's message is appended after the trailing space.
        repository._changeCarSettingsResponse.postValue(ChangeCarSettingsResponse(false,
                if (appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                } else {
                    "Some internet connection problem.  Check the connection or try again later! "
                } + t.message, Date().time, null, 480))
    }
}
