/*
 * Handles the reply to an order history request and publishes the result on the repository's
 * _ordersHistory holder. Each outcome becomes a BenzuberOrdersListResponse or null. Server errors
 * are rebuilt from the parsed error body, while connection failures get a localized message, the
 * device time and the fixed code 480.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.BenzuberOrdersListResponse
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryGetAzsOrdersHistoryClosure2x1(
    private val repository: FuelsRepository
) : Callback<BenzuberOrdersListResponse> {
    override fun onResponse(
        call: Call<BenzuberOrdersListResponse>,
        response: Response<BenzuberOrdersListResponse>
    ) {
        // The body is taken first, so a 200 reply with an empty body keeps null and publishes it.
        var ordersResponse: BenzuberOrdersListResponse? = response.body()

        if (response.code() == 200 && response.body() != null) {
            ordersResponse = response.body()
        } else if (response.code() != 200) {
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jso = repository.makeErrorResponse(response)
            // False marks the result as unsuccessful, and the server's HTTP code is kept so
            // observers can tell it apart from 480.
            ordersResponse = BenzuberOrdersListResponse( false, jso.getString("message"), jso.getLong("timestamp"), response.code() )
        }

        repository._ordersHistory.postValue(ordersResponse)
    }

    override fun onFailure(call: Call<BenzuberOrdersListResponse>, t: Throwable) {
        var errorMessage = ""
        // Only "ru" selects Russian, and every other setting gets English. The exception message
        // is appended, and null becomes the text "null".
        errorMessage = if (appLanguage == "ru") {
            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
        } else {
            "Some internet connection problem.  Check the connection or try again later! "
        }
        errorMessage += t.message
        // No server timestamp exists for a failed connection, so the device clock in epoch
        // milliseconds fills that field.
        val timeStamp = Date().time
        val responseOrders = BenzuberOrdersListResponse(false, errorMessage, timeStamp, 480)
        repository._ordersHistory.postValue(responseOrders)
    }
}
