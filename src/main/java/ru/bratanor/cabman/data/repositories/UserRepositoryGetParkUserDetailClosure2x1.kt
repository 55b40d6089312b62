/*
 * Turns every outcome of the park user detail request into one ParkUserDetailResponse, posted on
 * the repository's _parkUserDetailResponse. Retrofit calls onResponse when an HTTP reply arrives
 * and onFailure when none does. Each path either keeps the parsed body or builds a failed reply.
 * Both error paths also call reportError with the "user/get/cabinet/accounts" path and the stored
 * request body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.ParkUserDetailBody
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryGetParkUserDetailClosure2x1(private val repository: UserRepository, private val body: ParkUserDetailBody) :
    Callback<ParkUserDetailResponse> {

    /**
     * Only an exact 200 keeps body() as it is, and body() can be null. Any other code, 201
     * included, is replaced: a 403, for example, posts a reply whose first field is false, with
     * the server's message and timestamp and code 403.
     */
    override fun onResponse(call: Call<ParkUserDetailResponse>, response: Response<ParkUserDetailResponse>) {
        var body2 = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            body2 = ParkUserDetailResponse(
                false, jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError(
                "user/get/cabinet/accounts", response.code(),
                body.toStringBody(), jsonError.getString("message")
            )
        }
        repository._parkUserDetailResponse.postValue(body2)
    }

    override fun onFailure(call: Call<ParkUserDetailResponse>, t: Throwable) {
        // With no reply there is no HTTP status, so -1 is reported. The posted reply uses code 480
        // and the device clock as its timestamp. A null t.message is added as the text null.
        repository.reportError(
            "user/get/cabinet/accounts", -1,
            body.toStringBody(), t.message.toString()
        )
        repository._parkUserDetailResponse.postValue(
            ParkUserDetailResponse(
                false,
                (if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ")
                        + t.message,
                Date().time,
                code = 480
            )
        )
    }

}
