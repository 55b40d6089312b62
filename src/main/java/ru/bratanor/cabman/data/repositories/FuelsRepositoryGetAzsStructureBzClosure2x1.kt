/*
 * Passes the untyped reply of a station structure request to the repository's _stationStructure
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

class FuelsRepositoryGetAzsStructureBzClosure2x1(
    private val repository: FuelsRepository
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val codeResponse = NetworkResponse<Any?>()
        // The body is kept unparsed, and it is null for unsuccessful replies, so observers read
        // the error text instead.
        codeResponse.response = response.body()
        codeResponse.code = response.code()
        if (response.code() != 200) {
            // Reading the error body consumes it. The text is null when no error body was sent.
            codeResponse.errorMessage = response.errorBody()?.string()
        }
        repository._stationStructure.postValue(codeResponse)
    }
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        var errorMessage = ""
        errorMessage = if (appLanguage == "ru") {
            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
        } else {
            "Some internet connection problem.  Check the connection or try again later! "
        }
        errorMessage += t.message
        // The payload is null, and the message joins the localized prefix with the exception text,
        // which shows as "null" when missing.
        val codeResponse = NetworkResponse<Any?>(
            480, null, errorMessage
        )
        repository._stationStructure.postValue(codeResponse)
    }
}
