/*
 * Handles the result of a defect photo upload and posts a CarInspectionUploadNewDefectResponse to
 * _carInspectionAddNewDefectResponse. The defect's area, comment, view and x/y position are
 * captured when the callback is created. They are copied onto the posted response on success, on
 * an error status and on a connection failure. The only exception is a 200 whose body is null,
 * where null is posted as is.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.CarInspectionUploadNewDefectResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCarInspectionUploadDefectPhotoClosure2x1(
    private val repository: UserRepository,
    private val area: String,
    private val comment: String,
    private val view: String,
    private val x: Float,
    private val y: Float
) :
    Callback<CarInspectionUploadNewDefectResponse> {
    override fun onResponse(
        call: Call<CarInspectionUploadNewDefectResponse>,
        response: Response<CarInspectionUploadNewDefectResponse>
    ) {
        var carInspectionUploadNewDefectResponse = response.body()
        // Follows the same status rule as the other callbacks: anything but 200 becomes a false
        // response built from the error body, carrying the real status code.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            carInspectionUploadNewDefectResponse = CarInspectionUploadNewDefectResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }
        // The safe calls mean nothing is copied when the body is null. Otherwise the locally held
        // defect values overwrite whatever the server put in these fields.
        carInspectionUploadNewDefectResponse?.area = area
        carInspectionUploadNewDefectResponse?.comment = comment
        carInspectionUploadNewDefectResponse?.view = view
        carInspectionUploadNewDefectResponse?.x = x
        carInspectionUploadNewDefectResponse?.y = y

        repository._carInspectionAddNewDefectResponse.postValue(
            carInspectionUploadNewDefectResponse
        )
    }

    override fun onFailure(call: Call<CarInspectionUploadNewDefectResponse>, t: Throwable) {
        // The failure response receives the same five defect values by name, so both callback
        // paths carry the defect's details.
        repository._carInspectionAddNewDefectResponse.postValue(
            CarInspectionUploadNewDefectResponse(
                false,
                (
                        if (appLanguage == "ru")
                            "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                        else
                            "Some internet connection problem.  Check the connection or try again later! "
                        ) + t.message, Date().time, 480, comment = comment, area = area,
                view = view, x = x, y = y
            )
        )
    }
}
