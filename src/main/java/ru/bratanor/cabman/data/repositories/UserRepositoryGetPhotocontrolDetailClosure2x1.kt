/*
 * Maps the outcome of the photocontrol detail request onto a PhotocontrolDetailResponse posted to
 * the repository's _photocontrolDetailResponse. Failures are reported under car/get/photocontrol.
 * The handler holds only the repository and the request body it was built with.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.PhotocontrolDetailBody
import ru.bratanor.cabman.data.remote.models.PhotocontrolDetailResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetPhotocontrolDetailClosure2x1(private val repository: UserRepository, private val body: PhotocontrolDetailBody): Callback<PhotocontrolDetailResponse> {
    override fun onResponse(call: Call<PhotocontrolDetailResponse>, response: Response<PhotocontrolDetailResponse>) {
        var result: PhotocontrolDetailResponse? = response.body()
        if (response.code() != 200){
            val json = repository.makeErrorResponse(response)
            // For example, a 500 reply whose error JSON has message "Internal error" yields
            // success = false, message "Internal error" and code 500. The timestamp comes from the
            // server, not the device.
            result = PhotocontrolDetailResponse(
                success = false,
                message = json.getString("message"),
                timestamp = json.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("car/get/photocontrol", response.code(), body.toStringBody(), json.getString("message"))
        }
        // Posts whichever result was chosen, including null when a 200 reply has no body.
        repository._photocontrolDetailResponse.postValue(result)
    }

    override fun onFailure(call: Call<PhotocontrolDetailResponse>, t: Throwable) {
        // Code -1 in the report marks the absence of an HTTP status.
        repository.reportError("car/get/photocontrol", -1, body.toStringBody(), t.message.toString())
        repository._photocontrolDetailResponse.postValue(
            PhotocontrolDetailResponse(
                success = false,
                message = (if (appLanguage == "ru") "Ошибка подключения. " +
                        "Проверьте подключение к интернету или попробуйте позже! "
                else "Some internet connection problem. " +
                        " Check the connection or try again later! ") + t.message,
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
