/*
 * Callback for the "auth/kill" request that turns each outcome into one
 * KillVerificationAuthResponse posted to _killVerificationAuthResponse. Transport failures and
 * non-200 statuses both go to reportError with the request body as text. The posted failure
 * carries a message, a timestamp, and either the status or 480.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthBody
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.utils.appLanguage

class AuthRepositoryKillAuthClosure2x1(val repository: AuthRepository, val body: KillVerificationAuthBody):Callback<KillVerificationAuthResponse>{
    override fun onFailure(call: Call<KillVerificationAuthResponse>, t: Throwable) {
        // A transport failure is reported with code -1. It is posted with the connection-error
        // text in the language picked by appLanguage, with the throwable's message appended
        // ("null" when it has none), the device time and code 480.
        repository.reportError("auth/kill", -1, body.toStringBody(), t.message.toString())
        repository._killVerificationAuthResponse.postValue(
            KillVerificationAuthResponse(false, (if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! ")+t.message, Date().time, 480))
    }

    override fun onResponse(
        call: Call<KillVerificationAuthResponse>,
        response: Response<KillVerificationAuthResponse>
    ) {
        var result= response.body()
        if(response.code()!=200){
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonObj = repository.makeErrorResponse(response)

            val answerText = jsonObj.getString("message")
            val timeStamp = jsonObj.getLong("timestamp")

            result= KillVerificationAuthResponse(false, message = answerText, timestamp = timeStamp, response.code())
            // Reported after the result is built.
            repository.reportError("auth/kill", response.code(), body.toStringBody(), jsonObj.getString("message"))
        }
        repository._killVerificationAuthResponse.postValue(result)
    }
}
