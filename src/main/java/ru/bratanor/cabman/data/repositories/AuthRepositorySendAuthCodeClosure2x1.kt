/*
 * Callback for the "auth/send/code" request, built like the send-call callback. It posts one
 * AuthSendCodeResponse per call to _sendAuthCodeResponse and sends failures and non-200 statuses
 * to reportError. A 406 is posted with success set to true while keeping the server's message and
 * code.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.AuthSendCodeBody
import ru.bratanor.cabman.data.remote.models.AuthSendCodeResponse
import ru.bratanor.cabman.utils.appLanguage

class AuthRepositorySendAuthCodeClosure2x1(val repository: AuthRepository, val body: AuthSendCodeBody):Callback<AuthSendCodeResponse>{
    override fun onFailure(call: Call<AuthSendCodeResponse>, t: Throwable) {
        repository.reportError("auth/send/code", -1, body.toStringBody(), t.message.toString())
        repository._sendAuthCodeResponse.postValue(
            AuthSendCodeResponse(false, (if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! ")+t.message, Date().time, 480))
    }

    override fun onResponse(
        call: Call<AuthSendCodeResponse>,
        response: Response<AuthSendCodeResponse>
    ) {
        // The body is used as is only for a 200. For any other status it is discarded in favour of
        // the error JSON.
        var result= response.body()
        if(response.code()!=200){
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonObj = repository.makeErrorResponse(response)

            val answerText = jsonObj.getString("message")
            val timeStamp = jsonObj.getLong("timestamp")

            result= AuthSendCodeResponse(false, message = answerText, timestamp = timeStamp, response.code())
            // 406 is still reported as a successful send
            if(response.code()== 406){
                result.success=true
            }
            // reportError runs even for a 406 that was just marked successful, with the same
            // message string read again from jsonObj.
            repository.reportError("auth/send/code", response.code(), body.toStringBody(), jsonObj.getString("message"))
        }
        repository._sendAuthCodeResponse.postValue(result)
    }
}
