/*
 * Routes the user/get/shifts reply into the repository's _shiftsListResponse field as a
 * ShiftsListResponse. onResponse keeps a 200 body and replaces anything else with a failed
 * response built from makeErrorResponse, while onFailure builds one from the Throwable. Both
 * failure branches report the endpoint, a status and the request body through reportError before
 * posting.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ShiftsListBody
import ru.bratanor.cabman.data.remote.models.ShiftsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetShiftsListClosure2x1(
    private val userRepository: UserRepository,
    private val body: ShiftsListBody
) :
    Callback<ShiftsListResponse> {


    override fun onResponse(
        call: Call<ShiftsListResponse>,
        response: Response<ShiftsListResponse>
    ) {
        // The body is read before the status check; a non-200 reply discards it in favour of the
        // error result.
        var mResponse: ShiftsListResponse? = response.body()
        if (response.code() != 200) {
            val error = userRepository.makeErrorResponse(response)
            // Success is false, message and timestamp come from the server's error payload, and
            // code echoes the HTTP status, e.g. 503.
            mResponse = ShiftsListResponse(
                false, "${error.getString("message")}",
                error.getLong("timestamp"),
                code = response.code()
            )
            userRepository.reportError(
                "user/get/shifts",
                response.code(),
                body.toStringBody(),
                "${error.getString("message")}"
            )
        }
        userRepository._shiftsListResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<ShiftsListResponse>, t: Throwable) {
        userRepository.reportError(
            "user/get/shifts",
            -1,
            body.toStringBody(),
            "${t.message}"
        )
        // Without a server reply, the result uses Date().time for the timestamp and code 480, and
        // the text ends with the Throwable's message.
        userRepository._shiftsListResponse.postValue(
            ShiftsListResponse(
                false,
                if (appLanguage == "ru")
                    "Ошибка подключения. " +
                            "Проверьте подключение к интернету или попробуйте позже! " +
                            "${t.message}"
                else
                    "Some internet connection problem.  Check the connection " +
                            "or try again later! " +
                            "${t.message}", Date().time, code = 480
            )
        )
    }

}
