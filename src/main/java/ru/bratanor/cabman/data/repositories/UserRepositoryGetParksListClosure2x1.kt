/*
 * Turns the reply to the parks list request into one ParksListResponse, posted on
 * _parksListResponse. A non-200 reply or a failed call becomes a reply whose first field is false.
 * Each error path also calls reportError with the "user/get/cabinets" path and the ParksListBody
 * captured at construction. That is why the body is kept as a field.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.ParksListBody
import ru.bratanor.cabman.data.remote.models.ParksListResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryGetParksListClosure2x1(private val repository: UserRepository, private val body: ParksListBody) :
    Callback<ParksListResponse> {

    /**
     * A 200 posts body() unchanged, which may be null. Any other code, 204 included, takes the
     * error path, so a 401, for example, posts code 401.
     */
    override fun onResponse(call: Call<ParksListResponse>, response: Response<ParksListResponse>) {
        var body2 = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            body2 = ParksListResponse(
                false, jsonError.getString("message"),
                timestamp = jsonError.getLong("timestamp"), code = response.code()
            )
            // The message is read from the error JSON again here for the report.
            repository.reportError(
                "user/get/cabinets", response.code(),
                body.toStringBody(), jsonError.getString("message")
            )
        }
        repository._parksListResponse.postValue(body2)
    }

    /**
     * -1 stands in the report where an HTTP status would go. The posted reply carries code 480,
     * the device time and the language-chosen prefix joined to t.message.
     */
    override fun onFailure(call: Call<ParksListResponse>, t: Throwable) {
        repository.reportError(
            "user/get/cabinets", -1,
            body.toStringBody(), t.message.toString()
        )
        repository._parksListResponse.postValue(
            ParksListResponse(
                false,
                (if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ")
                        + t.message,
                timestamp = Date().time,
                code = 480
            )
        )
    }

}
