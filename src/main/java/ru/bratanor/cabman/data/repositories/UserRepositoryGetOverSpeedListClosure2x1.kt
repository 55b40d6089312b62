/*
 * Turns the result of the overspeed-list request into one value posted to _overSpeedListResponse.
 * A 200 body is posted unchanged. Other statuses are rebuilt from the repository's parsed error
 * payload. Transport failures get a localized connection message. No error reporting is done here.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.OverSpeedListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetOverSpeedListClosure2x1(val repository: UserRepository): Callback<OverSpeedListResponse> {
    override fun onResponse(
        call: Call<OverSpeedListResponse>,
        response: Response<OverSpeedListResponse?>
    ) {
        // r starts as the parsed body and is replaced only on the error path. A 200 with no body
        // therefore posts null.
        var r: OverSpeedListResponse? = response.body()
        val code = response.code()
        // A non-200 status is turned into a failure response.
        if (code != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timeStamp = jsonObject.getLong("timestamp")
            // The failure carries the server's message and timestamp. Its fourth argument is null
            // and its last argument is the real status, for example 500.
            r = OverSpeedListResponse(false, message, timeStamp, null, code)
        }
        repository._overSpeedListResponse.postValue(r)


    }

    /**
     * appLanguage equal to "ru" selects the Russian text and any other value gives English. Both
     * texts end with the throwable's message.
     */
    override fun onFailure(
        call: Call<OverSpeedListResponse>,
        t: Throwable
    ) {
        // 480 is the code reported for a failed connection
        repository._overSpeedListResponse.postValue(OverSpeedListResponse(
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
