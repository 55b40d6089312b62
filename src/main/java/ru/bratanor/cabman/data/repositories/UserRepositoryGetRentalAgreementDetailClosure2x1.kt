/*
 * Finishes a "rent/get" request for one rental agreement by reducing the outcome to a single
 * RentalAgreementDetailResponse posted to the repository's _rentalAgreementDetailResponse. On
 * status 200 the parsed body is posted; on any other status the message and timestamp come from
 * makeErrorResponse and the status becomes the code; on a transport failure a localized connection
 * message with the current time and code 480 is used. Both failure paths call reportError with the
 * endpoint label and the request text.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.RentalAgreementDetailBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementDetailResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * The request body is held only to be serialized into error reports.
 */
class UserRepositoryGetRentalAgreementDetailClosure2x1(private val userRepository: UserRepository,
                                                       private val body: RentalAgreementDetailBody):
    Callback<RentalAgreementDetailResponse> {

    override fun onResponse(call: Call<RentalAgreementDetailResponse>, response: Response<RentalAgreementDetailResponse>) {
        var result: RentalAgreementDetailResponse? = response.body()
        // Only exactly 200 keeps the parsed body; makeErrorResponse always supplies message and
        // timestamp, so getString and getLong cannot fail.
        if (response.code() != 200) {
            val jObjError = userRepository.makeErrorResponse(response)
            // With a 502 reply, for instance, the posted object has a false flag and code 502.
            result = RentalAgreementDetailResponse(
                false, jObjError.getString("message"), jObjError.getLong("timestamp"), code = response.code()
            )
            // The message is looked up again on the same error object for the report.
            userRepository.reportError("rent/get", response.code(), body.toStringBody(), jObjError.getString("message"))
        }
        userRepository._rentalAgreementDetailResponse.postValue(result)
    }

    override fun onFailure(call: Call<RentalAgreementDetailResponse>, t: Throwable) {
        // -1 goes in as the status because the request ended without any HTTP response.
        userRepository.reportError("rent/get", -1, body.toStringBody(), t.message.toString())
        // If t.message is null, the interpolated text ends with "null".
        userRepository._rentalAgreementDetailResponse.postValue(
            RentalAgreementDetailResponse(
                false, if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
                else "Some internet connection problem.  Check the connection or try again later! ${t.message}" , Date().time,480
            )
        )
    }

}
