/*
 * Turns the result of the overspeed-detail request into one value posted to
 * _overSpeedDetailResponse. A 200 body is passed through. Any other status, or a transport
 * failure, is posted as a failed response whose fourth constructor argument is null. No error is
 * reported to the repository on either path.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.OverSpeedDetailResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetOverSpeedDetailClosure2x1(val repository: UserRepository): Callback<OverSpeedDetailResponse> {
    override fun onResponse(
        call: Call<OverSpeedDetailResponse>,
        response: Response<OverSpeedDetailResponse?>
    ) {
        // A 200 whose body is null posts null, so observers must handle a null value as well as a
        // failed response.
        var r: OverSpeedDetailResponse? = response.body()
        val code = response.code()
        if (code != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timeStamp = jsonObject.getLong("timestamp")
            // The fourth argument is passed as null, so a failed response carries no value in that
            // slot, and the HTTP code goes last.
            r = OverSpeedDetailResponse(false, message, timeStamp, null, code)
        }
        repository._overSpeedDetailResponse.postValue(r)


    }

    /**
     * The current time from Date().time in epoch milliseconds stands in for a server timestamp,
     * because no payload was received.
     */
    override fun onFailure(
        call: Call<OverSpeedDetailResponse>,
        t: Throwable
    ) {
        // 480 is the code reported for a failed connection
        repository._overSpeedDetailResponse.postValue(OverSpeedDetailResponse(
            false,
            if (appLanguage == "ru") "Ошибка подключения. " +
                    "Проверьте подключение к интернету или попробуйте позже! ${t.message}" else
                "Some internet connection problem. " +
                        " Check the connection or try again later! ${t.message}",
            Date().time,
            null,
            480
        ))
    }
}
