/*
 * Handles the reply to an active-order request and publishes the result on the repository's
 * _getActiveOrderBz holder. On success the server body goes out as it is. A non-200 reply is
 * rebuilt from the error body, and a connection failure becomes a local error with the device time
 * and the fixed code 480.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.BenzuberActiveOrderResponse
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryGetActiveOrderBzClosure2x1(
    private val repository: FuelsRepository
) : Callback<BenzuberActiveOrderResponse> {
    override fun onResponse(
        call: Call<BenzuberActiveOrderResponse>,
        response: Response<BenzuberActiveOrderResponse>
    ) {
        // The body is taken as it is, so a 200 reply with an empty body publishes null.
        var activeOrderResponse: BenzuberActiveOrderResponse? = response.body()
        if (response.code() != 200) {
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jso = repository.makeErrorResponse(response)
            // False marks the result as unsuccessful, and the server's HTTP code is kept so it can
            // be told apart from 480.
            activeOrderResponse = BenzuberActiveOrderResponse(
                false, jso.getString("message"), jso.getLong("timestamp"), response.code()
            )
        }
        repository._getActiveOrderBz.postValue(activeOrderResponse)
    }

    override fun onFailure(call: Call<BenzuberActiveOrderResponse>, t: Throwable) {
        var errorMessage = ""
        // Only "ru" selects the Russian text, and any other setting gets English. A null exception
        // message is appended as "null".
        errorMessage = if (appLanguage == "ru") {
            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
        } else {
            "Some internet connection problem.  Check the connection or try again later! "
        }
        errorMessage += t.message
        // There is no server reply to carry a timestamp, so the current device time in
        // milliseconds is used.
        val timeStamp = Date().time
        val responseActiveOrder =
            BenzuberActiveOrderResponse(false, errorMessage, timeStamp, 480)
        repository._getActiveOrderBz.postValue(responseActiveOrder)
    }
}
