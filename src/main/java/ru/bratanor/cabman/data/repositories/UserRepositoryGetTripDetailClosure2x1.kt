/*
 * Delivers the result of the "user/trip/stats" request as a TripDetailResponse posted to
 * _tripDetailResponse. On connection failure, a failed response is built with the device time and
 * a localized message. On any status besides 200, the server's error JSON provides the message and
 * timestamp, and the HTTP code is kept as the last field. Both error paths call reportError with
 * the endpoint key, the code and the request body text before posting.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.TripDetailBody
import ru.bratanor.cabman.data.remote.models.TripDetailResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetTripDetailClosure2x1(private val repository: UserRepository,
                                            private val body: TripDetailBody) : Callback<TripDetailResponse> {
    override fun onFailure(call: Call<TripDetailResponse>, t: Throwable) {
        // The code is -1 here because there is no HTTP status to report.
        repository.reportError("user/trip/stats", -1, body.toStringBody(), t.message.toString())
        // For example, with appLanguage "en" and a throwable message "timeout", the posted message
        // is the English sentence followed by "timeout".
        repository._tripDetailResponse.postValue(
                TripDetailResponse(false, (if (appLanguage == "ru")
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ") + t.message,
                        Date().time, 480))
    }

    override fun onResponse(call: Call<TripDetailResponse>, response: Response<TripDetailResponse>) {
        var baseResponse = response.body()
        // A 204 or 201 also enters this branch, since the comparison is against 200 only.
        if (response.code() != 200) {
            val jsonResponse = repository.makeErrorResponse(response)
            baseResponse = TripDetailResponse(false, jsonResponse.getString("message"),
                    jsonResponse.getLong("timestamp"), response.code())
            // The server's message is reported together with the real status code, for example
            // 500.
            repository.reportError("user/trip/stats", response.code(), body.toStringBody(), jsonResponse.getString("message"))
        }
        // In the success case this is the deserialized body as Retrofit returned it.
        repository._tripDetailResponse.postValue(baseResponse)
    }
}
