/*
 * Callback for the "auth/send/call" request that posts one AuthSendCallResponse per call to
 * _sendAuthCallResponse. A non-200 status is rebuilt from the JSON returned by makeErrorResponse
 * and reported. A 406 alone is then flagged as successful while still being reported.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.AuthSendCallBody
import ru.bratanor.cabman.data.remote.models.AuthSendCallResponse
import ru.bratanor.cabman.utils.appLanguage

class AuthRepositorySendAuthCallClosure2x1(val repository: AuthRepository, val body: AuthSendCallBody):Callback<AuthSendCallResponse>{
    override fun onFailure(call: Call<AuthSendCallResponse>, t: Throwable) {
        // -1 marks the missing HTTP status for reportError. The posted object uses code 480 and
        // passes timestamp and code by name.
        repository.reportError("auth/send/call", -1, body.toStringBody(), t.message.toString())
        repository._sendAuthCallResponse.postValue(
            AuthSendCallResponse(false, (if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! ")+t.message, timestamp = Date().time, code = 480))
    }

    override fun onResponse(
        call: Call<AuthSendCallResponse>,
        response: Response<AuthSendCallResponse>
    ) {
        var result= response.body()
        if(response.code()!=200){
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonObj = repository.makeErrorResponse(response)

            val answerText = jsonObj.getString("message")
            val timeStamp = jsonObj.getLong("timestamp")

            result= AuthSendCallResponse(false, message = answerText, timestamp = timeStamp, code = response.code())
            // 406 is still reported as a successful send
            if(response.code()== 406){
                // Only the flag changes: message, timestamp and the 406 code stay, so observers
                // get success=true together with code 406.
                result.success=true
            }
            repository.reportError("auth/send/call", response.code(), body.toStringBody(), jsonObj.getString("message"))
        }
        repository._sendAuthCallResponse.postValue(result)
    }
}
