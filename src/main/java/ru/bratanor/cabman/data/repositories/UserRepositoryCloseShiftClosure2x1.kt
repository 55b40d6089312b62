/*
 * Bridges the asynchronous close-shift request to UserRepository's _closeShiftResponse LiveData:
 * each instance carries the CloseShiftBody it was sent with, so failures can be reported together
 * with the request. Retrofit calls exactly one of onResponse or onFailure per call, and both paths
 * end by posting a single result.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CloseShiftBody
import ru.bratanor.cabman.data.remote.models.CloseShiftResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCloseShiftClosure2x1 (
        private val userRepository: UserRepository,
        private val body: CloseShiftBody
): Callback<CloseShiftResponse>{
    override fun onResponse(call: Call<CloseShiftResponse>, response: Response<CloseShiftResponse>) {
        // Any status other than 200, including other 2xx codes, is turned into a failed
        // CloseShiftResponse carrying that status.
        val serverResponse = if (response.code() == 200) {
            response.body()
        } else {
            val errorJson = userRepository.makeErrorResponse(response)
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val errorMessage = errorJson.getString("message")
            val timestamp = errorJson.getLong("timestamp")
            val errorCode = response.code()
            CloseShiftResponse(
                    result = false,
                    errorMessage = errorMessage,
                    errorCode = errorCode,
                    timestamp = timestamp
            )
            .also { userRepository.reportError("user/shift/close", response.code(), body.toStringBody(), errorJson.getString("message")) }
        }
        // postValue hands the value to the main thread; if two results are posted before it runs,
        // observers see only the latter.
        userRepository._closeShiftResponse.postValue(serverResponse)
    }

    override fun onFailure(call: Call<CloseShiftResponse>, t: Throwable) {
        userRepository.reportError("user/shift/close", -1,  body.toStringBody(), t.message.toString())
        // Date().time below is the device clock in milliseconds, used because a failed connection
        // gives no server timestamp.
        userRepository._closeShiftResponse.postValue(
                CloseShiftResponse(
                        result = false,
                        errorMessage = "${if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! "}${t.message}",
                        timestamp = Date().time,
                        errorCode = 480
                )
        )
    }
}
