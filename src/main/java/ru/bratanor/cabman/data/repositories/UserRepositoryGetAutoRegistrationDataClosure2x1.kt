/*
 * Turns the reply to the auto-registration data request into an AutoRegistrationDataResponse
 * posted to _autoRegistrationDataResponse. A 200 status keeps the parsed body. Other statuses are
 * rebuilt from makeErrorResponse with success false and the HTTP code. A transport failure is
 * posted with code 480 and the device time. Failures here are only posted and are never passed to
 * reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.cabman.utils.appLanguage

internal class UserRepositoryGetAutoRegistrationDataClosure2x1(private val repository: UserRepository) :
    Callback<AutoRegistrationDataResponse> {

    /**
     * A null body on status 200 is posted as null, since the check looks at the code and not at
     * the body.
     */
    override fun onResponse(
        call: Call<AutoRegistrationDataResponse>,
        response: Response<AutoRegistrationDataResponse>
    ) {
        var mResponse = response.body()
        if(response.code() != 200){
            val errorResponse = repository.makeErrorResponse(response)
            mResponse = AutoRegistrationDataResponse(
                    success = false,
                    message = errorResponse.getString("message"),
                    timestamp = errorResponse.getLong("timestamp"),
                    code = response.code()
                )
        }
        repository._autoRegistrationDataResponse.postValue(mResponse)
    }


    override fun onFailure(call: Call<AutoRegistrationDataResponse>, t: Throwable) {
        repository._autoRegistrationDataResponse.postValue(
            AutoRegistrationDataResponse(
                success = false,
                message =  if(appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                } else {
                    "Some internet connection problem.  Check the connection or try again later! " + t.message
                },
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
