/*
 * Converts the outcome of the rent/documents/list call into one RentalAgreementDocumentsResponse
 * and posts it to the repository's _rentalAgreementDetailDocumentsResponse field. Retrofit invokes
 * onResponse when the server replies with any status and onFailure when no reply arrives. Both
 * error branches log through reportError with the request body, so a failed call can be traced to
 * its input.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.RentalAgreementDocumentsBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementDocumentsResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetRentalAgreementDocumentsClosure2x1(
    private val userRepository: UserRepository,
    private val body: RentalAgreementDocumentsBody
) :
    Callback<RentalAgreementDocumentsResponse> {


    override fun onResponse(
        call: Call<RentalAgreementDocumentsResponse>,
        response: Response<RentalAgreementDocumentsResponse>
    ) {
        var mResponse: RentalAgreementDocumentsResponse? = response.body()
        // Only status 200 keeps the parsed body, which may be null; any other code, even another
        // 2xx, replaces it with a failed result.
        if (response.code() != 200) {
            val error = userRepository.makeErrorResponse(response)
            // For a 404 this yields a result with success false, the server's message and
            // timestamp, and code 404.
            mResponse = RentalAgreementDocumentsResponse(
                false, "${error.getString("message")}",
                error.getLong("timestamp"),
                response.code()
            )
            userRepository.reportError(
                "rent/documents/list",
                response.code(),
                body.toStringBody(),
                "${error.getString("message")}"
            )
        }
        userRepository._rentalAgreementDetailDocumentsResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<RentalAgreementDocumentsResponse>, t: Throwable) {
        userRepository.reportError(
            "rent/documents/list",
            -1,
            body.toStringBody(),
            "${t.message}"
        )
        // The text is Russian when appLanguage is "ru" and English otherwise, with the throwable's
        // message appended, which prints as "null" if absent.
        userRepository._rentalAgreementDetailDocumentsResponse.postValue(
            RentalAgreementDocumentsResponse(
                false,
                if (appLanguage == "ru")
                    "Ошибка подключения. " +
                            "Проверьте подключение к интернету или попробуйте позже! " +
                            "${t.message}"
                else
                    "Some internet connection problem.  Check the connection " +
                            "or try again later! " +
                            "${t.message}", Date().time, 480
            )
        )
    }

}
