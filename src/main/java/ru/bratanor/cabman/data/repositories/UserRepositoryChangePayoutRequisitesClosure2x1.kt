/*
 * Handles the result of a payout requisites change and posts a ChangePayoutRequisitesResponse to
 * _changePayoutRequisitesResponse. Unlike the inspection callbacks, it also sends every
 * unsuccessful outcome to repository.reportError. Each report is tagged with the endpoint path and
 * with the request body as text from toStringBody, so the same body used for the call has to be
 * supplied at construction.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChangePayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryChangePayoutRequisitesClosure2x1(val repository: UserRepository, val body: ChangePayoutRequisitesBody) :
    Callback<ChangePayoutRequisitesResponse> {
    override fun onResponse(
        call: Call<ChangePayoutRequisitesResponse>,
        response: Response<ChangePayoutRequisitesResponse>
    ) {
        var changePayoutRequisitesResponse = response.body()
        // On a non-200 status the failed response is built first. The error is then reported with
        // the real status code and server message, and the post below still follows.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            changePayoutRequisitesResponse = ChangePayoutRequisitesResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
            repository.reportError("user/payouts/requisite/set", response.code(), body.toStringBody(), jsonError.getString("message"))
        }
        repository._changePayoutRequisitesResponse.postValue(
            changePayoutRequisitesResponse
        )
    }

    override fun onFailure(call: Call<ChangePayoutRequisitesResponse>, t: Throwable) {
        // A transport failure is reported with code -1, since there is no status.
        // t.message.toString() turns a missing message into the text "null".
        repository.reportError("user/payouts/requisite/set", -1, body.toStringBody(), t.message.toString())
        repository._changePayoutRequisitesResponse.postValue(
            ChangePayoutRequisitesResponse(
                false,
                (
                        if (appLanguage == "ru")
                            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                        else
                            "Some internet connection problem.  Check the connection or try again later! "
                        ) + t.message, Date().time, 480
            )
        )
    }
}
