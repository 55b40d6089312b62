/*
 * Turns the reply to the partner program data request into one PartnerProgramResponse, posted on
 * _partnerProgramResponse. Retrofit calls onResponse for a received reply and onFailure otherwise.
 * Both error paths call reportError with "user/get/partner/program/data" and the
 * PartnerProgramBody held from construction. Unlike some sibling callbacks, the response code here
 * is passed as the fourth positional argument rather than by name.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.PartnerProgramBody
import ru.bratanor.cabman.data.remote.models.PartnerProgramResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryGetPartnerProgramClosure2x1(private val repository: UserRepository, private val body: PartnerProgramBody) :
    Callback<PartnerProgramResponse> {

    /**
     * The check is for exactly 200, so codes such as 201 are rebuilt too. For example, a 422 posts
     * a reply whose first field is false, with the error JSON's message and timestamp and code
     * 422.
     */
    override fun onResponse(call: Call<PartnerProgramResponse>, response: Response<PartnerProgramResponse>) {
        var body2 = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            body2 = PartnerProgramResponse(
                false, jsonError.getString("message"),
                jsonError.getLong("timestamp"), response.code()
            )
            repository.reportError(
                "user/get/partner/program/data", response.code(),
                body.toStringBody(), jsonError.getString("message")
            )
        }
        repository._partnerProgramResponse.postValue(body2)
    }

    /**
     * The report uses -1 because no HTTP status exists. The posted reply uses 480 and Date().time,
     * and its message is the localized prefix plus t.message, which reads null when absent.
     */
    override fun onFailure(call: Call<PartnerProgramResponse>, t: Throwable) {
        repository.reportError(
            "user/get/partner/program/data", -1,
            body.toStringBody(), t.message.toString()
        )
        repository._partnerProgramResponse.postValue(
            PartnerProgramResponse(
                false,
                (if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ")
                        + t.message,
                Date().time,
                480
            )
        )
    }

}
