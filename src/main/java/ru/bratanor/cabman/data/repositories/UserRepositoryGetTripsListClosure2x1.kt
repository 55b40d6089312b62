/*
 * Converts the trips-list call result into a TripsListResponse for _tripsListResponse. A transport
 * error and a non-200 status each produce a failed response. The error is also logged via
 * reportError with the "user/get/trips" key and the request body. A 200 body is forwarded as
 * received. This response type takes one more constructor argument than the simpler lists; both
 * error paths pass it as null.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.TripsListBody
import ru.bratanor.cabman.data.remote.models.TripsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetTripsListClosure2x1(private val repository: UserRepository,
                                           private val body: TripsListBody) : Callback<TripsListResponse> {
    override fun onFailure(call: Call<TripsListResponse>, t: Throwable) {
        // Reported with code -1, as no response exists.
        repository.reportError("user/get/trips", -1, body.toStringBody(), t.message.toString())
        // The device time is used as the timestamp, and the fourth argument stays null.
        repository._tripsListResponse.postValue(
                TripsListResponse(false, (if (appLanguage == "ru")
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ") + t.message,
                        Date().time, null, 480))
    }

    override fun onResponse(call: Call<TripsListResponse>, response: Response<TripsListResponse>) {
        var baseResponse = response.body()
        // Anything but exactly 200, for example 403, is rebuilt as a failure.
        if (response.code() != 200) {
            val jsonResponse = repository.makeErrorResponse(response)
            // The timestamp here is the server's, read from the error JSON, not the local clock.
            baseResponse = TripsListResponse(false, jsonResponse.getString("message"),
                    jsonResponse.getLong("timestamp"), null, response.code())
            repository.reportError("user/get/trips", response.code(), body.toStringBody(), jsonResponse.getString("message"))
        }
        // A successful null body is also posted as is.
        repository._tripsListResponse.postValue(baseResponse)
    }
}
