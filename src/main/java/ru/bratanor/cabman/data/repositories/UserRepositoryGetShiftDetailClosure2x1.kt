/*
 * Delivers the result of the user/shift/stats request as a ShiftDetailResponse on the repository's
 * _shiftDetailResponse field. onResponse forwards the parsed body for status 200 and otherwise
 * substitutes a failed response built from makeErrorResponse, while onFailure covers requests that
 * got no reply. Each error path sends the endpoint name, status and request body to reportError
 * before posting.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ShiftDetailBody
import ru.bratanor.cabman.data.remote.models.ShiftDetailResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetShiftDetailClosure2x1(
    private val userRepository: UserRepository,
    private val body: ShiftDetailBody
) :
    Callback<ShiftDetailResponse> {


    override fun onResponse(
        call: Call<ShiftDetailResponse>,
        response: Response<ShiftDetailResponse>
    ) {
        // With status 200 this body goes out untouched, including when Retrofit parsed none and it
        // is null.
        var mResponse: ShiftDetailResponse? = response.body()
        if (response.code() != 200) {
            val error = userRepository.makeErrorResponse(response)
            // Here code is passed by name, so any ShiftDetailResponse parameters between timestamp
            // and code take their default values.
            mResponse = ShiftDetailResponse(
                false, "${error.getString("message")}",
                error.getLong("timestamp"),
                code = response.code()
            )
            userRepository.reportError(
                "user/shift/stats",
                response.code(),
                body.toStringBody(),
                "${error.getString("message")}"
            )
        }
        userRepository._shiftDetailResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<ShiftDetailResponse>, t: Throwable) {
        userRepository.reportError(
            "user/shift/stats",
            -1,
            body.toStringBody(),
            "${t.message}"
        )
        // Message language follows appLanguage: exactly "ru" selects Russian, any other value
        // English; the failure's own message is appended either way.
        userRepository._shiftDetailResponse.postValue(
            ShiftDetailResponse(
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
