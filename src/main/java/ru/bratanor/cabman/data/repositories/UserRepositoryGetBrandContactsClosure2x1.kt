/*
 * Posts the result of the brand contacts request, typed as ParkContactsResponse, to the
 * repository's _brandContactsResponse. The status-200 body goes through untouched, error statuses
 * are converted through makeErrorResponse, and a transport failure becomes a localized connection
 * message. No path calls reportError, so callers see failures only through the posted response's
 * success flag and code.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ParkContactsResponse
import ru.bratanor.cabman.utils.appLanguage

internal class UserRepositoryGetBrandContactsClosure2x1(private val repository: UserRepository) :
    Callback<ParkContactsResponse> {

    override fun onResponse(
        call: Call<ParkContactsResponse>,
        response: Response<ParkContactsResponse>
    ) {
        var mResponse = response.body()
        // Only 200 counts as success; any other code yields success false with the server's
        // message, timestamp and code.
        if(response.code() != 200){
            val errorResponse = repository.makeErrorResponse(response)
            mResponse = ParkContactsResponse(
                    success = false,
                    message = errorResponse.getString("message"),
                    timestamp = errorResponse.getLong("timestamp"),
                    code = response.code()
                )
        }
        repository._brandContactsResponse.postValue(mResponse)
    }


    /**
     * With no reply, the code is fixed at 480 and the timestamp is taken from Date().time on the
     * device.
     */
    override fun onFailure(call: Call<ParkContactsResponse>, t: Throwable) {
        repository._brandContactsResponse.postValue(
            ParkContactsResponse(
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
