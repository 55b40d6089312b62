/*
 * Turns the outcome of the payout history request into a PayoutsListResponse posted to the
 * repository's _payoutsListResponse. Observers get the same type for success, server error and
 * lost connection. Nothing is saved locally, and the body is posted as received.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.PayoutsListBody
import ru.bratanor.cabman.data.remote.models.PayoutsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetPayoutsListClosure2x1(private val repository: UserRepository, private val body: PayoutsListBody) : Callback<PayoutsListResponse> {
    override fun onResponse(call: Call<PayoutsListResponse>, response: Response<PayoutsListResponse>) {
        var result: PayoutsListResponse? = response.body()
        // A non-200 reply is rebuilt from the error JSON that makeErrorResponse returns, keeping
        // its message and timestamp and the real status code. The same message is reported
        // together with the request body as text.
        if (response.code() != 200){
            val json = repository.makeErrorResponse(response)
            result = PayoutsListResponse(
                success = false,
                message = json.getString("message"),
                timestamp = json.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/get/cabinet/payout/history", response.code(), body.toStringBody(), json.getString("message"))
        }
        // A 200 reply with an empty body leaves result null, so null is posted.
        repository._payoutsListResponse.postValue(result)
    }

    override fun onFailure(call: Call<PayoutsListResponse>, t: Throwable) {
        // Reported with code -1 because there is no status.
        repository.reportError("user/get/cabinet/payout/history", -1, body.toStringBody(), t.message.toString())
        repository._payoutsListResponse.postValue(
            PayoutsListResponse(
                success = false,
                message = (if (appLanguage == "ru") "Ошибка подключения. " +
                        "Проверьте подключение к интернету или попробуйте позже! "
                else "Some internet connection problem. " +
                        " Check the connection or try again later! ") + t.message,
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
