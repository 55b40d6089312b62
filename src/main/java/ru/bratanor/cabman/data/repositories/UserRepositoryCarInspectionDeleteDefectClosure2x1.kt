/*
 * Handles the Retrofit result of deleting an inspection defect and posts one
 * CarInspectionDeleteDefectResponse to _carInspectionDeleteDefectResponse. The view, area, comment
 * and x/y coordinates given at construction are attached to whatever is posted, so observers get
 * them with every outcome. That is the server's body on 200, a failed response built from the
 * error JSON for any other status, or a localized connection-failure response with code 480.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.CarInspectionDeleteDefectResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryCarInspectionDeleteDefectClosure2x1(private val view: String,
                                        private val area: String,
                                        private val comment: String,
                                        private val x: Float,
                                        private val y: Float,
                                        private val repository: UserRepository) : Callback<CarInspectionDeleteDefectResponse> {
    override fun onResponse(call: Call<CarInspectionDeleteDefectResponse>, response: Response<CarInspectionDeleteDefectResponse>) {
        // These writes use safe calls, so a null body skips them and null is posted for a bodyless
        // 200.
        var carInspectionDeleteDefectResponse = response.body()
        carInspectionDeleteDefectResponse?.view = view
        carInspectionDeleteDefectResponse?.area = area
        carInspectionDeleteDefectResponse?.comment = comment
        carInspectionDeleteDefectResponse?.x = x
        carInspectionDeleteDefectResponse?.y = y
        // In this branch the body and the fields just set on it are discarded, and the defect data
        // is passed again to the new response.
        if (response.code() != 200) {
            val jo: JSONObject = repository.makeErrorResponse(response)
            val message = jo.getString("message")
            val timestamp = jo.getLong("timestamp")
            carInspectionDeleteDefectResponse = CarInspectionDeleteDefectResponse(
                success = false,
                message = message,
                timestamp = timestamp,
                code = response.code(),
                area = area,
                comment = comment,
                view = view,
                x = x,
                y = y
            )
        }
        repository._carInspectionDeleteDefectResponse.postValue(carInspectionDeleteDefectResponse)
    }

    /**
     * The first four arguments are positional (success, message, time, code 480), and the named
     * ones keep the defect data in the failure result.
     */
    override fun onFailure(call: Call<CarInspectionDeleteDefectResponse>, t: Throwable) {
        repository._carInspectionDeleteDefectResponse.postValue(
            CarInspectionDeleteDefectResponse(
                false,
                if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                else
                    "Some internet connection problem.  Check the connection or try again later! " + t.message,
                Date().time,
                480,
                area = area,
                comment = comment,
                view = view,
                x = x,
                y = y
            )
        )
    }
}
