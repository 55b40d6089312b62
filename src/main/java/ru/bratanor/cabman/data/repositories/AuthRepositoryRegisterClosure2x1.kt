/*
 * Callback for the "registration" request, posting one RegistrationResponse per call to
 * _registrationResponse. A 200 forwards the server body untouched. A transport failure or any
 * other status is reported through reportError and posted as an unsuccessful response whose fourth
 * argument is an empty string.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.RegistrationBody
import ru.bratanor.cabman.data.remote.models.RegistrationResponse
import ru.bratanor.cabman.utils.appLanguage

class AuthRepositoryRegisterClosure2x1(val repository: AuthRepository, val body: RegistrationBody):Callback<RegistrationResponse>{
    override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {
        repository.reportError("registration", -1, body.toStringBody(), t.message.toString())
        repository._registrationResponse.postValue(
            RegistrationResponse(false, (if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! ")+t.message, Date().time, "", 480)
        )
    }

    override fun onResponse(
        call: Call<RegistrationResponse>,
        response: Response<RegistrationResponse>
    ) {
        // This may be null for a 200 with no body, and that null is posted unchanged.
        var result= response.body()
        if(response.code()!=200){
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonObj = repository.makeErrorResponse(response)

            val answerText = jsonObj.getString("message")
            val timeStamp = jsonObj.getLong("timestamp")

            // The server's message and timestamp are used in place of local text and time, so a
            // 409 is posted as (false, server message, server timestamp, "", 409).
            result= RegistrationResponse(false, message = answerText, timestamp = timeStamp,"", response.code())
            repository.reportError("registration", response.code(), body.toStringBody(), jsonObj.getString("message"))
        }
        repository._registrationResponse.postValue(result)
    }
}
