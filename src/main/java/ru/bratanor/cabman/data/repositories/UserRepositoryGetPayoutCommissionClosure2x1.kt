/*
 * Turns the reply to the payout commission request into one PayoutCommissionResponse, posted on
 * _payoutCommissionResponse. Both error paths call reportError with the
 * "user/set/cabinet/payout/commission" path and the PayoutCommissionBody held since construction.
 * Both failed replies leave the third field null.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.PayoutCommissionBody
import ru.bratanor.cabman.data.remote.models.PayoutCommissionResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryGetPayoutCommissionClosure2x1(private val repository: UserRepository, private val body: PayoutCommissionBody) :
    Callback<PayoutCommissionResponse> {

    /**
     * Only an exact 200 keeps body(), which can be null. Any other code, for example 400, posts a
     * reply whose first field is false, with the error JSON's message and timestamp and code 400,
     * and is then reported.
     */
    override fun onResponse(call: Call<PayoutCommissionResponse>, response: Response<PayoutCommissionResponse>) {
        var body2 = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            body2 = PayoutCommissionResponse(
                false, jsonError.getString("message"),
                null, jsonError.getLong("timestamp"), code = response.code()
            )
            repository.reportError(
                "user/set/cabinet/payout/commission", response.code(),
                body.toStringBody(), jsonError.getString("message")
            )
        }
        repository._payoutCommissionResponse.postValue(body2)
    }

    /**
     * The report is made before the post, with -1 as its status. The reply posted afterwards
     * carries code 480, the device time, and the localized prefix followed by t.message, which
     * becomes null when it is missing.
     */
    override fun onFailure(call: Call<PayoutCommissionResponse>, t: Throwable) {
        repository.reportError(
            "user/set/cabinet/payout/commission", -1,
            body.toStringBody(), t.message.toString()
        )
        repository._payoutCommissionResponse.postValue(
            PayoutCommissionResponse(
                false,
                (if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ")
                        + t.message,
                null,
                Date().time,
                code = 480
            )
        )
    }

}
