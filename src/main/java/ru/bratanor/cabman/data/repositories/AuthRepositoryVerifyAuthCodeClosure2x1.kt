/*
 * Retrofit callback that turns the outcome of the "auth/check/code" request into a
 * VerificationAuthResponse. Transport failures build the result from appLanguage text and the
 * device clock. Non-200 statuses build it from the JSON returned by makeErrorResponse. In both
 * cases the failure also goes to reportError with the serialized request body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.VerificationAuthBody
import ru.bratanor.cabman.data.remote.models.VerificationAuthResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * Callback for "auth/check/code"; each call ends in exactly one post to _verificationAuthResponse.
 */
class AuthRepositoryVerifyAuthCodeClosure2x1(val repository: AuthRepository, val body: VerificationAuthBody):Callback<VerificationAuthResponse>{
    override fun onFailure(call: Call<VerificationAuthResponse>, t: Throwable) {
        repository.reportError("auth/check/code", -1, body.toStringBody(), t.message.toString())
        // After the timestamp, the slots are filled with "" and false, and code 480 is used
        // because no HTTP status exists.
        repository._verificationAuthResponse.postValue(
            VerificationAuthResponse(false, (if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! ")+t.message, Date().time, "", false, 480)
        )
    }

    override fun onResponse(
        call: Call<VerificationAuthResponse>,
        response: Response<VerificationAuthResponse>
    ) {
        var result= response.body()
        if(response.code()!=200){
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonObj = repository.makeErrorResponse(response)

            val answerText = jsonObj.getString("message")
            val timeStamp = jsonObj.getLong("timestamp")

            // The boolean slot passed as false in onFailure is omitted here, so it takes the
            // constructor's default value.
            result= VerificationAuthResponse(false, message = answerText, timestamp = timeStamp,"", code = response.code())
            repository.reportError("auth/check/code", response.code(), body.toStringBody(), jsonObj.getString("message"))
        }
        repository._verificationAuthResponse.postValue(result)
    }
}
