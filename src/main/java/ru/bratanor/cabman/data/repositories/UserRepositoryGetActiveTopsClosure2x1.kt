/*
 * Delivers the result of the active-tops request to _activeTopsResponse as an ActiveTopsResponse,
 * built from the parsed body on status 200 and as a failure otherwise. Server errors carry the
 * HTTP code and the error body's message and timestamp. Network failures carry code 480, a
 * localized message and the current time. Both failure paths log through reportError under
 * "tops/active/get" with body.toStringBody().
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ActiveTopsBody
import ru.bratanor.cabman.data.remote.models.ActiveTopsResponse
import ru.bratanor.cabman.utils.appLanguage

internal class UserRepositoryGetActiveTopsClosure2x1(private val repository: UserRepository,
                                                     private val body: ActiveTopsBody) :
    Callback<ActiveTopsResponse> {

    /**
     * Runs once per completed HTTP exchange, whatever its status; only a 200 code leaves mResponse
     * as the parsed body.
     */
    override fun onResponse(call: Call<ActiveTopsResponse>, response: Response<ActiveTopsResponse>) {
        var mResponse = response.body()
        if(response.code() != 200){
            val errorResponse = repository.makeErrorResponse(response)
            mResponse = ActiveTopsResponse(
                success = false,
                message = errorResponse.getString("message"),
                timestamp = errorResponse.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("tops/active/get",
                response.code(), body.toStringBody(),
                errorResponse.getString("message")
            )
        }
        repository._activeTopsResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<ActiveTopsResponse>, t: Throwable) {
        // Code -1 is passed because no HTTP status exists when the call fails before a reply.
        repository.reportError( "tops/active/get", -1, body.toStringBody(), t.message.toString())
        repository._activeTopsResponse.postValue(
            ActiveTopsResponse(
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
