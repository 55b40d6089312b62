/*
 * Turns the outcome of a tops-list request into a TopsListResponse and posts it to the
 * repository's _topsListResponse, so observers get one value per call whether the request failed,
 * was rejected or succeeded. Failures and non-200 replies also go to reportError under the
 * "tops/list/get" key, together with the request body's string form.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.TopsListBody
import ru.bratanor.cabman.data.remote.models.TopsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetTopsListClosure2x1(private val repository: UserRepository,
                                          private val body: TopsListBody) : Callback<TopsListResponse> {
    override fun onFailure(call: Call<TopsListResponse>, t: Throwable) {
        // A transport failure has no HTTP status, so -1 is reported as the code in its place.
        repository.reportError("tops/list/get", -1, body.toStringBody(), t.message.toString())
        // The failed response carries the device clock time instead of a server timestamp, and its
        // message is a language-dependent prefix followed by the throwable's own message.
        repository._topsListResponse.postValue(
                TopsListResponse(false, (if (appLanguage == "ru")
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ") + t.message,
                        Date().time, 480))
    }

    override fun onResponse(call: Call<TopsListResponse>, response: Response<TopsListResponse>) {
        var baseResponse = response.body()
        // Any code other than 200 counts as an error, other 2xx codes included; for example a 404
        // posts TopsListResponse(false, server message, server timestamp, 404).
        if (response.code() != 200) {
            val jsonResponse = repository.makeErrorResponse(response)
            baseResponse = TopsListResponse(false, jsonResponse.getString("message"),
                    jsonResponse.getLong("timestamp"), response.code())
            repository.reportError("tops/list/get", response.code(), body.toStringBody(), jsonResponse.getString("message"))
        }
        // On 200 the parsed body is posted unchanged; body() is nullable, so a null can reach
        // observers.
        repository._topsListResponse.postValue(baseResponse)
    }
}
