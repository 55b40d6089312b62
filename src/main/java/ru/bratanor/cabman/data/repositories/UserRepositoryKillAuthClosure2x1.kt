/*
 * Receives the asynchronous result of the auth/kill request and turns each outcome into one
 * KillVerificationAuthResponse posted to the repository's _killVerificationAuthResponse holder. A
 * status of exactly 200 passes the parsed body through. Any other status, or a transport failure,
 * becomes a built response whose first field is false, and both of those paths also go to
 * reportError along with the request body given at construction.
 */
package ru.bratanor.cabman.data.repositories

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.KillVerificationAuthBody
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryKillAuthClosure2x1(private val userRepository: UserRepository,
                       private val body: KillVerificationAuthBody
) : Callback<KillVerificationAuthResponse> {

    override fun onResponse(call: Call<KillVerificationAuthResponse>, response: Response<KillVerificationAuthResponse>) {
        // Only 200 counts as success, so a 201 or 204 falls into the error branch. On 200 the
        // nullable body() may itself be null, and that null is posted as is.
        val killVerificationAuthResponse = if(response.code() == HttpURLConnection.HTTP_OK){
            response.body()
        }else{
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonError = userRepository.makeErrorResponse(response)
            val errorResponse = KillVerificationAuthResponse(false,
                    jsonError.getString("message"),
                    jsonError.getLong("timestamp"),
                    response.code())
            userRepository.reportError(
                "auth/kill", response.code(),
                body.toStringBody(),
                jsonError.getString("message")
            )

            errorResponse
        }

        userRepository._killVerificationAuthResponse.postValue(killVerificationAuthResponse)
    }

    override fun onFailure(call: Call<KillVerificationAuthResponse>, t: Throwable) {

        // With no HTTP response there is no status, so -1 is passed in its place.
        // t.message.toString() turns a null message into the text "null".
        userRepository.reportError("auth/kill", -1,
            body.toStringBody(), t.message.toString())

        userRepository._killVerificationAuthResponse.postValue(
            KillVerificationAuthResponse(
                false,
                if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}" else "Some internet connection problem.  Check the connection or try again later! ${t.message}",
                Date().time,
                480
            )
        )
    }
}
