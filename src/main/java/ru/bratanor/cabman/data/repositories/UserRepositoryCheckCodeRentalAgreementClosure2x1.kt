/*
 * Handles the result of checking a rental agreement code and posts a
 * RentalAgreementCheckCodeResponse to _rentalAgreementCheckCodeResponse. Like the payout callback,
 * it sends each unsuccessful outcome to reportError under "rent/code/check" with the request
 * body's toStringBody text. In both callback methods, reportError is called before postValue.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.RentalAgreementCheckCodeBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementCheckCodeResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCheckCodeRentalAgreementClosure2x1(val repository: UserRepository, val body: RentalAgreementCheckCodeBody) :
    Callback<RentalAgreementCheckCodeResponse> {
    override fun onResponse(
        call: Call<RentalAgreementCheckCodeResponse>,
        response: Response<RentalAgreementCheckCodeResponse>
    ) {
        var rentalAgreementCheckCodeResponse = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            // The status is passed by the name code rather than by position. The message and
            // timestamp are read from the error object with getString and getLong.
            rentalAgreementCheckCodeResponse = RentalAgreementCheckCodeResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("rent/code/check", response.code(), body.toStringBody(), jsonError.getString("message"))
        }
        repository._rentalAgreementCheckCodeResponse.postValue(
            rentalAgreementCheckCodeResponse
        )
    }

    override fun onFailure(call: Call<RentalAgreementCheckCodeResponse>, t: Throwable) {
        // On the failure path, the report uses -1 because no status exists. The posted response
        // then gets code 480 and the current time from Date().time.
        repository.reportError("rent/code/check", -1, body.toStringBody(), t.message.toString())
        repository._rentalAgreementCheckCodeResponse.postValue(
            RentalAgreementCheckCodeResponse(
                false,
                (
                        if (appLanguage == "ru")
                            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                        else
                            "Some internet connection problem.  Check the connection or try again later! "
                        ) + t.message, Date().time, code = 480
            )
        )
    }

}
