/*
 * Turns the outcome of one odometer-check call into an OpenShiftCheckOdometerResponse and posts it
 * to the repository's _checkOdometerResponse LiveData, so observers get a result whether the
 * server answered 200, answered with an error, or was never reached. Error and transport cases
 * also go to reportError with the endpoint path and the request body this instance was built with.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.OpenShiftCheckOdometerBody
import ru.bratanor.cabman.data.remote.models.OpenShiftCheckOdometerResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCheckOdometerClosure2x1 (
        private val userRepository: UserRepository,
        private val body: OpenShiftCheckOdometerBody
): Callback<OpenShiftCheckOdometerResponse> {

    override fun onResponse(call: Call<OpenShiftCheckOdometerResponse>, response: Response<OpenShiftCheckOdometerResponse>) {
        // Only status 200 counts as success; a 201 or 204 also takes the error branch and is
        // passed on as errorCode.
        val serverResponse = if (response.code() == 200) {
            response.body()
        } else {
            val errorJson = userRepository.makeErrorResponse(response)
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val errorMessage = errorJson.getString("message")
            val timestamp = errorJson.getLong("timestamp")
            val errorCode = response.code()
            OpenShiftCheckOdometerResponse(
                    result = false,
                    errorMessage = errorMessage,
                    errorCode = errorCode,
                    timestamp = timestamp
            )
            .also { userRepository.reportError("car/check/odometer", response.code(), body.toStringBody(), errorJson.getString("message")) }
        }
        // On success the nullable body() value is posted as is, so observers must accept null.
        userRepository._checkOdometerResponse.postValue(serverResponse)
    }

    override fun onFailure(call: Call<OpenShiftCheckOdometerResponse>, t: Throwable) {
        // With no HTTP status to report, -1 is logged here, while the posted response uses the
        // fixed code 480.
        userRepository.reportError("car/check/odometer", -1,  body.toStringBody(), t.message.toString())
        userRepository._checkOdometerResponse.postValue(
                OpenShiftCheckOdometerResponse(
                        result = false,
                        errorMessage = "${if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! "}${t.message}",
                        timestamp = Date().time,
                        errorCode = 480
                )
        )
    }
}
