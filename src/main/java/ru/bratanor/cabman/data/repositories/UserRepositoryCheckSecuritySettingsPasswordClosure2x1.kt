/*
 * Handles the answer to a security-settings password check: a 200 response's body is posted
 * unchanged to _checkPasswordResponse, and every other outcome is rebuilt as a
 * CheckSecuritySettingsPasswordResponse with result false. Non-200 responses take their message
 * and timestamp from makeErrorResponse, while network failures get a local timestamp and a fixed
 * text; both are logged through reportError under "user/password/check".
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordBody
import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCheckSecuritySettingsPasswordClosure2x1 (
        private val userRepository: UserRepository,
        private val body: CheckSecuritySettingsPasswordBody
): Callback<CheckSecuritySettingsPasswordResponse>{
    override fun onResponse(call: Call<CheckSecuritySettingsPasswordResponse>, response: Response<CheckSecuritySettingsPasswordResponse>) {
        val serverResponse = if (response.code() == 200) {
            response.body()
        } else {
            val errorJson = userRepository.makeErrorResponse(response)
            val errorMessage = errorJson.getString("message")
            // makeErrorResponse always supplies a numeric "timestamp", so this cannot throw.
            val timestamp = errorJson.getLong("timestamp")
            // errorCode keeps the real HTTP status, e.g. 401 or 500, unlike the failure path which
            // never has one.
            val errorCode = response.code()
            // Logging runs inside also, after the response object exists and before postValue, so
            // it happens even when nothing observes the LiveData.
            CheckSecuritySettingsPasswordResponse(
                    result = false,
                    errorMessage = errorMessage,
                    errorCode = errorCode,
                    timestamp = timestamp
            )
            .also { userRepository.reportError("user/password/check", response.code(), body.toStringBody(), errorJson.getString("message")) }
        }
        userRepository._checkPasswordResponse.postValue(serverResponse)
    }

    override fun onFailure(call: Call<CheckSecuritySettingsPasswordResponse>, t: Throwable) {
        userRepository.reportError("user/password/check", -1,  body.toStringBody(), t.message.toString())
        // Russian text is chosen only when appLanguage is exactly "ru"; t.message is appended
        // after the trailing space, and a null message shows as "null".
        userRepository._checkPasswordResponse.postValue(
                CheckSecuritySettingsPasswordResponse(
                        result = false,
                        errorMessage = "${if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! "}${t.message}",
                        timestamp = Date().time,
                        errorCode = 480
                )
        )
    }
}
