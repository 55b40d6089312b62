/*
 * Turns the Retrofit reply for the user balance into a UserBalanceResponse and posts it to the
 * repository's _getUserBalance LiveData. A 200 reply is forwarded as parsed, which may be null.
 * Other codes and transport failures are replaced by a failed response carrying a message, a
 * timestamp and a code.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.UserBalanceResponse
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryGetUserBalanceClosure2x1(private val repository: FuelsRepository): Callback<UserBalanceResponse> {
    override fun onResponse(
        call: Call<UserBalanceResponse>,
        response: Response<UserBalanceResponse>
    ) {
        var body = response.body()
        // Any non-200 reply is rebuilt with success set to false and the real HTTP code kept, so a
        // 401 reply posts code 401 with the message from the error JSON.
        if (response.code() != 200) {
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body, so the opt* defaults below are never used.
            val jsonError = repository.makeErrorResponse(response)
            body = UserBalanceResponse(
                success = false,
                message = jsonError.optString("message", response.message()),
                timestamp = jsonError.optLong("timestamp", Date().time),
                code = response.code()
            )
        }
        repository._getUserBalance.postValue(body)
    }

    /**
     * Failures get code 480 and the current time, following the same failure convention as the
     * station callbacks.
     */
    override fun onFailure(call: Call<UserBalanceResponse>, t: Throwable) {
        repository._getUserBalance.postValue(
            UserBalanceResponse(
                success = false,
                message = if (appLanguage == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
                else
                    "Some internet connection problem.  Check the connection or try again later! ${t.message}",
                code = 480,
                timestamp = Date().time
            )
        )
    }
}
