/*
 * Turns every outcome of the "auth/check/token" call into a VerificationAuthTokenResponse and
 * posts it to the repository's _verificationAuthTokenResponse. A 200 posts the server body. Other
 * HTTP codes build a failed response from the error JSON, and transport failures build one with a
 * connection message. Both failure paths call reportError with the request body before posting.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.VerificationAuthTokenBody
import ru.bratanor.cabman.data.remote.models.VerificationAuthTokenResponse
import ru.bratanor.cabman.utils.appLanguage

class AuthRepositoryVerifyAuthTokenClosure2x1(
    private val repository: AuthRepository,
    private val body: VerificationAuthTokenBody
):Callback<VerificationAuthTokenResponse> {

    override fun onResponse(
        call: Call<VerificationAuthTokenResponse>,
        response: Response<VerificationAuthTokenResponse>
    ){
        // Only exactly 200 counts as success, so any other code, 2xx included, takes the error
        // path.
        if (response.code() == 200){
            repository._verificationAuthTokenResponse.postValue(response.body())
        } else{
            val errorResponseObject = repository.makeErrorResponse(response)
            val errorMessage = errorResponseObject.getString("message")
            val timestamp = errorResponseObject.getLong("timestamp")
            val code = response.code()
            val errorResponse = VerificationAuthTokenResponse(false, errorMessage, timestamp, code )
            repository.reportError(
                "auth/check/token", code, body.toStringBody(), errorMessage)
            repository._verificationAuthTokenResponse.postValue(errorResponse)

        }
    }

    override fun onFailure(call: Call<VerificationAuthTokenResponse>, t: Throwable) {
        // A null t.message becomes the text "null" in both the report and the posted message.
        repository.reportError("auth/check/token", -1, body.toStringBody(), t.message.toString())
        // The timestamp is the current client time in milliseconds.
        repository._verificationAuthTokenResponse.postValue(
            VerificationAuthTokenResponse(false,
                (if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                else "Some internet connection problem.  Check the connection or try again later! ")
                        + t.message,
            Date().time, 480 ))


    }
}
