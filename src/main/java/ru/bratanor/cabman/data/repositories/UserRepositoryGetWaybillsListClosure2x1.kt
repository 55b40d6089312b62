/*
 * Handles the waybills-list call and posts a WaybillsListResponse to _waybillsListResponse for
 * every outcome. Unlike its sibling callbacks, it holds no request body and never calls
 * reportError, so errors reach observers only. Connection failures get a localized message with
 * the device time. Non-200 replies use the server error JSON.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.WaybillsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetWaybillsListClosure2x1(private val repository: UserRepository) : Callback<WaybillsListResponse> {
    /**
     * The only side effect of a failure is the posted value; nothing is reported.
     */
    override fun onFailure(call: Call<WaybillsListResponse>, t: Throwable) {
        repository._waybillsListResponse.postValue(
                WaybillsListResponse(false, (if (appLanguage == "ru")
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ") + t.message,
                        Date().time, null, 480))
    }

    override fun onResponse(call: Call<WaybillsListResponse>, response: Response<WaybillsListResponse>) {
        var baseResponse = response.body()
        // Only 200 is success; for example a 401 posts (false, server message, server timestamp,
        // null, 401).
        if (response.code() != 200) {
            val jsonResponse = repository.makeErrorResponse(response)
            baseResponse = WaybillsListResponse(false, jsonResponse.getString("message"),
                    jsonResponse.getLong("timestamp"), null, response.code())
        }
        // A 200 body, nullable, is forwarded unchanged.
        repository._waybillsListResponse.postValue(baseResponse)
    }
}
