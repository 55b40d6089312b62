/*
 * Receives the result of the regular transactions history request and converts it into the single
 * RegularPaymentsResponse that the repository's _regularPaymentsResponse receives. Server-side
 * errors keep the server's message and timestamp plus the real status code, while a failed
 * connection produces a locally worded message, the device time and code 480. Each non-200 outcome
 * is reported through reportError under "user/get/regular/transactions/history" together with the
 * serialized request.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.RegularPaymentsBody
import ru.bratanor.cabman.data.remote.models.RegularPaymentsResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * userRepository supplies the error parsing, the reporting and the target field; body is kept only
 * for reports.
 */
class UserRepositoryGetRegularPaymentsClosure2x1(private val userRepository: UserRepository,
                                                 private val  body: RegularPaymentsBody):
    Callback<RegularPaymentsResponse> {

    override fun onResponse(call: Call<RegularPaymentsResponse>, response: Response<RegularPaymentsResponse>) {
        var result: RegularPaymentsResponse? = response.body()
        // Only a status of exactly 200 passes the body through; makeErrorResponse always supplies
        // message and timestamp for getString and getLong.
        if (response.code() != 200) {
            val jObjError = userRepository.makeErrorResponse(response)
            // For example, a 401 reply yields a false flag, that message and timestamp, and code
            // 401.
            result = RegularPaymentsResponse(false, jObjError.getString("message"), jObjError.getLong("timestamp"), code = response.code())
            userRepository.reportError("user/get/regular/transactions/history", response.code(), body.toStringBody(), jObjError.getString("message"))
        }
        userRepository._regularPaymentsResponse.postValue(result)
    }

    override fun onFailure(call: Call<RegularPaymentsResponse>, t: Throwable) {
        // The code -1 marks that no HTTP status exists for this failure.
        userRepository.reportError("user/get/regular/transactions/history", -1, body.toStringBody(), t.message.toString())
        // 480 follows the timestamp as the fourth positional argument; the language check is a
        // plain comparison with "ru".
        userRepository._regularPaymentsResponse.postValue(
            RegularPaymentsResponse(
                false, if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
                else "Some internet connection problem.  Check the connection or try again later! ${t.message}" , Date().time,480
            )
        )
    }

}
