/*
 * Acts as the Retrofit callback for the "rent/list/get" request and always ends by posting one
 * RentalAgreementResponse to the repository's _rentalAgreementResponse. A 200 reply contributes
 * its parsed body; any other status or a thrown transport error is turned into a response with a
 * false flag and reported with reportError, along with the request rendered by toStringBody.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.RentalAgreementBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetRentalAgreementClosure2x1(private val userRepository: UserRepository,
                                                 private val body: RentalAgreementBody):
    Callback<RentalAgreementResponse> {

    override fun onResponse(call: Call<RentalAgreementResponse>, response: Response<RentalAgreementResponse>) {
        var result: RentalAgreementResponse? = response.body()
        // A 403 reply, for instance, becomes a false flag with the server's message, its timestamp
        // and code 403.
        if (response.code() != 200) {
            val jObjError = userRepository.makeErrorResponse(response)
            result = RentalAgreementResponse(false, jObjError.getString("message"), jObjError.getLong("timestamp"), code = response.code())
            userRepository.reportError("rent/list/get", response.code(), body.toStringBody(), jObjError.getString("message"))
        }
        // Observers of this field therefore receive either the server body, possibly null on 200,
        // or the built error.
        userRepository._rentalAgreementResponse.postValue(result)
    }

    override fun onFailure(call: Call<RentalAgreementResponse>, t: Throwable) {
        // Without a response the reported code is -1 and the reported text is the throwable's
        // message.
        userRepository.reportError("rent/list/get", -1, body.toStringBody(), t.message.toString())
        // The locally built reply is stamped with the device clock and code 480, and its text is
        // Russian only when appLanguage is "ru".
        userRepository._rentalAgreementResponse.postValue(
            RentalAgreementResponse(
                false, if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
                else "Some internet connection problem.  Check the connection or try again later! ${t.message}" , Date().time,480
            )
        )
    }

}
