/*
 * Turns the outcome of a photocontrols list request into one PhotocontrolsListResponse and posts
 * it to the repository's _photocontrolsListResponse, so each callback yields exactly one value
 * whether the call succeeded, returned an error status or never got a reply. Error statuses and
 * transport failures are also passed to reportError under the label "user/get/photocontrols".
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListBody
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * Keeps the request body only so it can be rendered with toStringBody in error reports.
 */
class UserRepositoryGetPhotocontrolsListClosure2x1(private val userRepository: UserRepository,
                                                   private val body: PhotocontrolsListBody):
    Callback<PhotocontrolsListResponse> {

    override fun onResponse(call: Call<PhotocontrolsListResponse>, response: Response<PhotocontrolsListResponse>) {
        var result: PhotocontrolsListResponse? = response.body()
        // Any status other than exactly 200, including other 2xx codes, takes this branch; a 404,
        // for example, gives a false flag, the server's message and timestamp, and code 404.
        if (response.code() != 200) {
            val jObjError = userRepository.makeErrorResponse(response)
            result =
                PhotocontrolsListResponse(false, jObjError.getString("message"), jObjError.getLong("timestamp"), code = response.code())
            userRepository.reportError("user/get/photocontrols", response.code(), body.toStringBody(), jObjError.getString("message"))
        }
        // On 200 the parsed body is posted as is, even when it is null.
        userRepository._photocontrolsListResponse.postValue(result)
    }

    override fun onFailure(call: Call<PhotocontrolsListResponse>, t: Throwable) {
        // The report uses code -1 because there is no HTTP status here.
        userRepository.reportError("user/get/photocontrols", -1, body.toStringBody(), t.message.toString())
        // The fallback carries a false flag, the current time and code 480 after a null argument;
        // its text is Russian only when appLanguage is "ru", and t.message is appended, showing as
        // "null" when absent.
        userRepository._photocontrolsListResponse.postValue(
            PhotocontrolsListResponse(
                false, if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
                        else "Some internet connection problem.  Check the connection or try again later! ${t.message}" , Date().time,null, 480
            )
        )
    }

}
