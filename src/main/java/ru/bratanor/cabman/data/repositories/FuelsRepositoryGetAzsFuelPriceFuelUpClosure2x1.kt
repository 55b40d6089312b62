/*
 * Passes the untyped reply of a station fuel price request to the repository's _stationFuelPrices
 * holder as a NetworkResponse. That response holds the raw body, the HTTP code and, for codes
 * other than 200, the error body text. Connection failures become code 480 with no payload and a
 * localized message.
 */
package ru.bratanor.cabman.data.repositories

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryGetAzsFuelPriceFuelUpClosure2x1(
    private val repository: FuelsRepository
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val codeResponse = NetworkResponse<Any?>()
        // The body is not parsed here. It stays as whatever object the converter produced, and it
        // is null for unsuccessful replies.
        codeResponse.response = response.body()
        codeResponse.code = response.code()
        if (response.code() != 200) {
            // Reading the error body consumes it. The message is null when the reply has no error
            // body.
            codeResponse.errorMessage = response.errorBody()?.string()
        }
        repository._stationFuelPrices.postValue(codeResponse)
    }
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        var errorMessage = ""
        errorMessage = if (appLanguage == "ru") {
            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
        } else {
            "Some internet connection problem.  Check the connection or try again later! "
        }
        errorMessage += t.message
        // The exception text follows the localized prefix. With a null message the text ends with
        // "null".
        val codeResponse = NetworkResponse<Any?>(
            480, null, errorMessage
        )
        repository._stationFuelPrices.postValue(codeResponse)
    }
}
