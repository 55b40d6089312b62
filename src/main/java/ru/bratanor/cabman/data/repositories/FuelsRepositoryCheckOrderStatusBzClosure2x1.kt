/*
 * Handles the reply to an order status check and publishes the result on the repository's
 * _checkOrderBz holder. Each outcome becomes a CheckBenzuberOrderStatusResponse or null. Server
 * errors are rebuilt from the parsed error body, while connection failures get a local message,
 * the device time and the fixed code 480.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CheckBenzuberOrderStatusResponse
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryCheckOrderStatusBzClosure2x1(
    private val repository: FuelsRepository
) : Callback<CheckBenzuberOrderStatusResponse> {
    override fun onResponse(
        call: Call<CheckBenzuberOrderStatusResponse>,
        response: Response<CheckBenzuberOrderStatusResponse>
    ) {
        // This stays null when the server answers 200 with an empty body, so observers must handle
        // a null value.
        var responseOrder: CheckBenzuberOrderStatusResponse? = null

        if (response.code() == 200 && response.body() != null) {
            responseOrder = response.body()
        } else if (response.code() != 200) {
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jso = repository.makeErrorResponse(response)
            // The false first argument marks the result as unsuccessful. The HTTP code is kept, so
            // a caller can tell server errors apart from the 480 used for connection failures.
            responseOrder = CheckBenzuberOrderStatusResponse( false, jso.getString("message"), jso.getLong("timestamp"), response.code() )
        }

        repository._checkOrderBz.postValue(responseOrder)
    }

    override fun onFailure(call: Call<CheckBenzuberOrderStatusResponse>, t: Throwable) {
        var errorMessage = ""
        // Any language setting other than "ru" gets the English text. The exception message is
        // appended, so a null message ends the text with "null".
        errorMessage = if (appLanguage == "ru") {
            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
        } else {
            "Some internet connection problem.  Check the connection or try again later! "
        }
        errorMessage += t.message
        // There is no server timestamp here, so the current device time in epoch milliseconds
        // fills that field.
        val timeStamp = Date().time
        val responseOrder = CheckBenzuberOrderStatusResponse(false, errorMessage, timeStamp, 480)
        repository._checkOrderBz.postValue(responseOrder)
    }
}
