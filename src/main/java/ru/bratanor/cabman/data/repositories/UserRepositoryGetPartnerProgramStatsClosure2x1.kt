/*
 * Turns the reply to the partner program stats request into one PartnerProgramStatsResponse,
 * posted on _partnerProgramStatsResponse. No request body is held and reportError is never called.
 * Errors are only posted to observers.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryGetPartnerProgramStatsClosure2x1(private val repository: UserRepository) :
    Callback<PartnerProgramStatsResponse> {

    /**
     * A 200 keeps body(), possibly null. Otherwise a 403, for example, posts a reply whose first
     * field is false, with code 403 and the server's message and timestamp.
     */
    override fun onResponse(call: Call<PartnerProgramStatsResponse>, response: Response<PartnerProgramStatsResponse>) {
        var body2 = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            body2 = PartnerProgramStatsResponse(
                false, jsonError.getString("message"),
                jsonError.getLong("timestamp"), response.code()
            )
        }
        repository._partnerProgramStatsResponse.postValue(body2)
    }

    /**
     * Code 480 and the device time mark a call that got no reply. The message prefix depends on
     * getAppLanguage() == "ru".
     */
    override fun onFailure(call: Call<PartnerProgramStatsResponse>, t: Throwable) {
        repository._partnerProgramStatsResponse.postValue(
            PartnerProgramStatsResponse(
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
