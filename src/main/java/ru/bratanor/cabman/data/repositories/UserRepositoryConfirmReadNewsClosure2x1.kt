/*
 * Completes a "confirm news read" request: whatever comes back, one ConfirmReadNewsResponse, or
 * the raw 200 body, is posted to _confirmReadNewsResponse for observers. Non-200 answers reuse the
 * parsed error message and server timestamp; failures without an answer build their own message in
 * the app language with a local timestamp. Each failed case is logged with reportError, passing
 * the endpoint path, a status (-1 when there is none) and body.toStringBody().
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ConfirmReadNewsBody
import ru.bratanor.cabman.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryConfirmReadNewsClosure2x1 (
        private val userRepository: UserRepository,
        private val body: ConfirmReadNewsBody
): Callback<ConfirmReadNewsResponse>{
    override fun onResponse(call: Call<ConfirmReadNewsResponse>, response: Response<ConfirmReadNewsResponse>) {
        // The check is for exactly 200; e.g. a 404 yields result false, errorCode 404 and the
        // server's message.
        val serverResponse = if (response.code() == 200) {
            response.body()
        } else {
            val errorJson = userRepository.makeErrorResponse(response)
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val errorMessage = errorJson.getString("message")
            val timestamp = errorJson.getLong("timestamp")
            val errorCode = response.code()
            ConfirmReadNewsResponse(
                    result = false,
                    errorMessage = errorMessage,
                    errorCode = errorCode,
                    timestamp = timestamp
            )
            .also { userRepository.reportError("park/set/news/record/confirm", response.code(), body.toStringBody(), errorJson.getString("message")) }
        }
        userRepository._confirmReadNewsResponse.postValue(serverResponse)
    }

    override fun onFailure(call: Call<ConfirmReadNewsResponse>, t: Throwable) {
        userRepository.reportError("park/set/news/record/confirm", -1,  body.toStringBody(), t.message.toString())
        // Any appLanguage other than exactly "ru" gets the English text; the throwable's message
        // follows the final space, e.g. "...try again later! timeout".
        userRepository._confirmReadNewsResponse.postValue(
                ConfirmReadNewsResponse(
                        result = false,
                        errorMessage = "${if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! "}${t.message}",
                        timestamp = Date().time,
                        errorCode = 480
                )
        )
    }
}
