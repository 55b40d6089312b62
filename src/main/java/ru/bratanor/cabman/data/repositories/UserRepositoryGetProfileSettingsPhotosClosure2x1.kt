/*
 * Completes the cabinet photos request by posting one ProfileSettingsPhotosResponse to the
 * repository's _profileSettingsPhotosResponse for every outcome. A 200 reply passes its parsed
 * body through, any other status is rebuilt from the error object that makeErrorResponse returns,
 * and a transport failure gets a local message. Both failure paths also log through reportError
 * under "user/get/cabinet/photos".
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.ProfileSettingsPhotosBody
import ru.bratanor.cabman.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * The body is used only through toStringBody, to attach the request to error reports.
 */
class UserRepositoryGetProfileSettingsPhotosClosure2x1(private val userRepository: UserRepository,
                                                       private val body: ProfileSettingsPhotosBody):
    Callback<ProfileSettingsPhotosResponse> {
    override fun onResponse(
        call: Call<ProfileSettingsPhotosResponse>,
        response: Response<ProfileSettingsPhotosResponse>) {
        var result: ProfileSettingsPhotosResponse? = response.body()
        // Comparing with exactly 200 means a 204 also goes down the error path.
        if (response.code() != 200) {
            val jObjError = userRepository.makeErrorResponse(response)
            result =
                ProfileSettingsPhotosResponse(
                    false, jObjError.getString("message"), jObjError.getLong("timestamp"), code = response.code()
                )
            userRepository.reportError("user/get/cabinet/photos", response.code(), body.toStringBody(), jObjError.getString("message"))
        }
        // A null body from a 200 reply is posted unchanged.
        userRepository._profileSettingsPhotosResponse.postValue(result)
    }

    override fun onFailure(call: Call<ProfileSettingsPhotosResponse>, t: Throwable) {
        userRepository.reportError("user/get/cabinet/photos", -1, body.toStringBody(), t.message.toString())
        // The fallback passes null before code 480 and uses Russian text only when appLanguage
        // equals "ru"; the exception's message, or "null", ends the text.
        userRepository._profileSettingsPhotosResponse.postValue(
            ProfileSettingsPhotosResponse(
                false, if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
                else "Some internet connection problem.  Check the connection or try again later! ${t.message}" , Date().time,null, 480
            )
        )
    }

}
