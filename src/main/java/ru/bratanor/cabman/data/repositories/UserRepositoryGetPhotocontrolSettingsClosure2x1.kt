/*
 * Maps the outcome of the photocontrol settings request onto a PhotocontrolSettingsResponse posted
 * to the repository's _photocontrolSettingsResponse. Unlike the payout settings handler, it saves
 * nothing locally. Server errors and lost connections are reported under
 * car/get/photocontrol/settings and posted as success = false.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.PhotocontrolSettingsBody
import ru.bratanor.cabman.data.remote.models.PhotocontrolSettingsResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetPhotocontrolSettingsClosure2x1(private val repository: UserRepository, private val body: PhotocontrolSettingsBody) : Callback<PhotocontrolSettingsResponse> {
    override fun onResponse(call: Call<PhotocontrolSettingsResponse>, response: Response<PhotocontrolSettingsResponse>) {
        var result: PhotocontrolSettingsResponse? = response.body()
        // Any status other than 200 replaces the body with one built from the JSON that
        // makeErrorResponse returns. It keeps the real status code, unlike the fixed 480 that
        // onFailure posts.
        if (response.code() != 200){
            val json = repository.makeErrorResponse(response)
            result = PhotocontrolSettingsResponse(
                success = false,
                message = json.getString("message"),
                timestamp = json.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("car/get/photocontrol/settings", response.code(), body.toStringBody(), json.getString("message"))
        }
        repository._photocontrolSettingsResponse.postValue(result)
    }

    override fun onFailure(call: Call<PhotocontrolSettingsResponse>, t: Throwable) {
        repository.reportError("car/get/photocontrol/settings", -1, body.toStringBody(), t.message.toString())
        // The message is the text chosen by appLanguage followed by t.message, stamped with the
        // device's current time.
        repository._photocontrolSettingsResponse.postValue(
            PhotocontrolSettingsResponse(
                success = false,
                message = (if (appLanguage == "ru") "Ошибка подключения. " +
                        "Проверьте подключение к интернету или попробуйте позже! "
                else "Some internet connection problem. " +
                        " Check the connection or try again later! ") + t.message,
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
