/*
 * Handles the reply to the cabinet profile settings request by choosing either the server's parsed
 * ProfileSettingsResponse or a failure response built locally, then posting that one value to the
 * repository's _profileSettingsResponse. Both the error-status path and the network-failure path
 * also call reportError under "user/get/cabinet/profile/settings" with the serialized request
 * body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.ProfileSettingsBody
import ru.bratanor.cabman.data.remote.models.ProfileSettingsResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetProfileSettingsClosure2x1(private val userRepository: UserRepository,
                                                 private val body: ProfileSettingsBody):
    Callback<ProfileSettingsResponse> {
    /**
     * Status 200 keeps response.body(); a 500, say, replaces it with a false flag, the server
     * message and timestamp, and code 500.
     */
    override fun onResponse (call: Call<ProfileSettingsResponse>, response: Response<ProfileSettingsResponse>){
        var result: ProfileSettingsResponse? = response.body()
        if (response.code() != 200) {
            val jObjError = userRepository.makeErrorResponse(response)
            result = ProfileSettingsResponse(false, jObjError.getString("message"), jObjError.getLong("timestamp"), code = response.code())
            // The message is read a second time from the same error object for the report.
            userRepository.reportError("user/get/cabinet/profile/settings", response.code(), body.toStringBody(), jObjError.getString("message"))
        }
        userRepository._profileSettingsResponse.postValue(result)
    }

    override fun onFailure(call: Call<ProfileSettingsResponse>, t: Throwable) {
        // With no HTTP status available, the report uses -1 as the code.
        userRepository.reportError("user/get/cabinet/profile/settings", -1, body.toStringBody(), t.message.toString())
        // Here 480 is the fourth positional argument, right after the timestamp from Date().time.
        userRepository._profileSettingsResponse.postValue(
            ProfileSettingsResponse(
                false, if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}" else
                    "Some internet connection problem.  Check the connection or try again later! ${t.message}" , Date().time,480
            )
        )
    }

}
