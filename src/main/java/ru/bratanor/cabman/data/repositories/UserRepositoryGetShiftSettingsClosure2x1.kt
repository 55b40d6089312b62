/*
 * Completes the user/get/shift/open/settings request by posting a ShiftSettingsResponse to the
 * repository's _shiftSettingsResponse field. A reply with status 200 passes through as parsed, and
 * other statuses are converted to a failed result from the error body. Network failures get a
 * local message, and reportError is called on both error paths.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ShiftSettingsBody
import ru.bratanor.cabman.data.remote.models.ShiftSettingsResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetShiftSettingsClosure2x1(
    private val userRepository: UserRepository,
    private val body: ShiftSettingsBody
) :
    Callback<ShiftSettingsResponse> {


    override fun onResponse(
        call: Call<ShiftSettingsResponse>,
        response: Response<ShiftSettingsResponse>
    ) {
        var mResponse: ShiftSettingsResponse? = response.body()
        // Status 200 is the single success value; for example a 401 enters this branch, and the
        // observer receives success false with code 401.
        if (response.code() != 200) {
            val error = userRepository.makeErrorResponse(response)
            mResponse = ShiftSettingsResponse(
                false, "${error.getString("message")}",
                error.getLong("timestamp"),
                code = response.code()
            )
            // The error message is read a second time here, so the report and the posted result
            // carry the same text.
            userRepository.reportError(
                "user/get/shift/open/settings",
                response.code(),
                body.toStringBody(),
                "${error.getString("message")}"
            )
        }
        userRepository._shiftSettingsResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<ShiftSettingsResponse>, t: Throwable) {
        // The endpoint string matches the one reported from onResponse, and -1 is passed because
        // no HTTP status was received.
        userRepository.reportError(
            "user/get/shift/open/settings",
            -1,
            body.toStringBody(),
            "${t.message}"
        )
        userRepository._shiftSettingsResponse.postValue(
            ShiftSettingsResponse(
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
