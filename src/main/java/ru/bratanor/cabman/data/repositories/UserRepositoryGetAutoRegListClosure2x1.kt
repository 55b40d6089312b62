/*
 * Posts the outcome of the auto-registration list request to _autoRegListResponse as one
 * AutoRegListResponse per call. Status 200 passes the parsed body through. Any other status
 * becomes success false with the error body's message and timestamp and the HTTP code. A transport
 * failure becomes a localized connection message with code 480. Neither failure path calls
 * reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.AutoRegListResponse
import ru.bratanor.cabman.utils.appLanguage

internal class UserRepositoryGetAutoRegListClosure2x1(private val repository: UserRepository) :
    Callback<AutoRegListResponse> {

    override fun onResponse(call: Call<AutoRegListResponse>, response: Response<AutoRegListResponse>) {
        var mResponse = response.body()
        if(response.code() != 200){
            val errorResponse = repository.makeErrorResponse(response)
            mResponse =  AutoRegListResponse(
                    success = false,
                    message = errorResponse.getString("message"),
                    timestamp = errorResponse.getLong("timestamp"),
                    code = response.code()
                )
        }
        repository._autoRegListResponse.postValue(mResponse)
    }


    /**
     * The message is chosen by appLanguage and ends with t.message, which appends "null" when the
     * exception has none.
     */
    override fun onFailure(call: Call<AutoRegListResponse>, t: Throwable) {
        repository._autoRegListResponse.postValue(
            AutoRegListResponse(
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
