/*
 * Handles the Retrofit result of approving a car inspection and posts one
 * CarInspectionApproveInspectionResponse per call to the repository's
 * _carInspectionApproveInspection. The body is forwarded on status 200. Otherwise a failed
 * response carrying the message, timestamp and status from the error JSON replaces it. A network
 * failure yields a localized failed response stamped with the current time and code 480, and
 * errors are posted without going through reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.CarInspectionApproveInspectionResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryCarInspectionApproveInspectionClosure2x1(private val repository: UserRepository) : Callback<CarInspectionApproveInspectionResponse> {
    override fun onResponse(call: Call<CarInspectionApproveInspectionResponse>, response: Response<CarInspectionApproveInspectionResponse>) {
        var carInspectionApproveInspectionResponse = response.body()
        // On a non-200 status the body is null or unreliable, so message and timestamp come from
        // the error JSON instead.
        if (response.code() != 200) {
            val jo: JSONObject = repository.makeErrorResponse(response)
            val message = jo.getString("message")
            val timestamp = jo.getLong("timestamp")
            carInspectionApproveInspectionResponse = CarInspectionApproveInspectionResponse(
                false,
                message,
                timestamp,
                code = response.code()
            )
        }
        // Posting happens after both branches, so observers also receive null when a 200 carries
        // no body.
        repository._carInspectionApproveInspection.postValue(carInspectionApproveInspectionResponse)
    }

    /**
     * The message is Russian when getAppLanguage returns "ru" and English for any other value,
     * with t.message appended.
     */
    override fun onFailure(call: Call<CarInspectionApproveInspectionResponse>, t: Throwable) {
        repository._carInspectionApproveInspection.postValue(
            CarInspectionApproveInspectionResponse(
                false,
                if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                else
                    "Some internet connection problem.  Check the connection or try again later! " + t.message,
                Date().time,
                480
            )
        )
    }
}
