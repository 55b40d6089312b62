/*
 * Converts the result of a car inspection submit call into a CarInspectionSubmitResponse and posts
 * it to the repository's _carInspectionSubmitResponse. A value is posted on success, on an HTTP
 * error status and on a connection failure alike.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCarInspectionSubmitClosure2x1(val repository: UserRepository) :
    Callback<CarInspectionSubmitResponse> {
    override fun onResponse(
        call: Call<CarInspectionSubmitResponse>,
        response: Response<CarInspectionSubmitResponse>
    ) {
        var carInspectionSubmitResponse = response.body()
        // Only status 200 keeps the parsed body. Any other status, even 201, is replaced by a
        // response marked false that carries the server's message and timestamp along with the
        // real status code.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            carInspectionSubmitResponse = CarInspectionSubmitResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }
        repository._carInspectionSubmitResponse.postValue(carInspectionSubmitResponse)
    }

    override fun onFailure(call: Call<CarInspectionSubmitResponse>, t: Throwable) {
        // With no HTTP status available, code 480 and the current time in milliseconds fill the
        // code and timestamp fields.
        repository._carInspectionSubmitResponse.postValue(
            CarInspectionSubmitResponse(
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
