/*
 * Follows the same flow as the inspection submit callback but for the odometer submit. Each
 * callback posts one CarInspectionSubmitOdometerResponse to _carInspectionSubmitOdometerResponse,
 * whether the call succeeded, returned an error status or failed to connect.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitOdometerResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCarInspectionSubmitOdometerClosure2x1(val repository: UserRepository)
    : Callback<CarInspectionSubmitOdometerResponse> {
    override fun onResponse(
        call: Call<CarInspectionSubmitOdometerResponse>,
        response: Response<CarInspectionSubmitOdometerResponse>
    ) {
        var carInspectionSubmitOdometerResponse = response.body()
        // For any status other than 200 the body is dropped. The message and timestamp come from
        // the object returned by makeErrorResponse, and the status itself becomes the code.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            carInspectionSubmitOdometerResponse = CarInspectionSubmitOdometerResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }
        // On a 200 the nullable result of body() is posted unchanged.
        repository._carInspectionSubmitOdometerResponse.postValue(
            carInspectionSubmitOdometerResponse
        )
    }

    override fun onFailure(call: Call<CarInspectionSubmitOdometerResponse>, t: Throwable) {
        // A transport failure yields a false response whose message is the connection text
        // followed by t.message. The text is Russian when appLanguage is "ru" and English for any
        // other value.
        repository._carInspectionSubmitOdometerResponse.postValue(
            CarInspectionSubmitOdometerResponse(
                false,
                (
                        if (appLanguage == "ru")
                            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                        else
                            "Some internet connection problem.  Check the connection or try again later! "
                ) + t.message, Date().time, 480
            )
        )
    }
}
