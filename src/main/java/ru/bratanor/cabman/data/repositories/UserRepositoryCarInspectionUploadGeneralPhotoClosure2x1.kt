/*
 * Handles the result of uploading a general inspection photo and posts a
 * CarInspectionUploadGeneralPhotoResponse to _carInspectionUploadGeneralPhotoResponse. The view
 * string given at construction is attached to the posted result for a success, an HTTP error and a
 * connection failure. This lets each outcome be matched to the photo's view, unless a 200 arrives
 * with a null body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CarInspectionUploadGeneralPhotoResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCarInspectionUploadGeneralPhotoClosure2x1(
    private val repository: UserRepository,
    private val view: String
) :
    Callback<CarInspectionUploadGeneralPhotoResponse> {
    override fun onResponse(
        call: Call<CarInspectionUploadGeneralPhotoResponse>,
        response: Response<CarInspectionUploadGeneralPhotoResponse>
    ) {
        var carInspectionUploadGeneralPhotoResponse = response.body()
        // Any status other than 200, including other 2xx codes, swaps the body for a false
        // response. That response carries the error body's message and timestamp and the real
        // status.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            carInspectionUploadGeneralPhotoResponse = CarInspectionUploadGeneralPhotoResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }
        // Overwrites any view the server sent with the one from construction. This step is skipped
        // when the body is null.
        carInspectionUploadGeneralPhotoResponse?.view = view
        repository._carInspectionUploadGeneralPhotoResponse.postValue(carInspectionUploadGeneralPhotoResponse)
    }

    override fun onFailure(call: Call<CarInspectionUploadGeneralPhotoResponse>, t: Throwable) {
        repository._carInspectionUploadGeneralPhotoResponse.postValue(
            CarInspectionUploadGeneralPhotoResponse(
                false,
                (
                        if (appLanguage == "ru")
                            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                        else
                            "Some internet connection problem.  Check the connection or try again later! "
                        ) + t.message, Date().time, 480, view
            )
        )
    }
}
