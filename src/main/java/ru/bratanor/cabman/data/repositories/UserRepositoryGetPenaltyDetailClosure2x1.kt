/*
 * Maps the outcome of the single-penalty request onto a PenaltyDetailResponse and posts it to the
 * repository's _penaltyDetailResponse. Before posting, both error paths call reportError with the
 * path user/penalty/get, the request body as text and a message.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.PenaltyDetailBody
import ru.bratanor.cabman.data.remote.models.PenaltyDetailResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetPenaltyDetailClosure2x1(private val repository: UserRepository, private val body: PenaltyDetailBody) : Callback<PenaltyDetailResponse> {
    override fun onResponse(call: Call<PenaltyDetailResponse>, response: Response<PenaltyDetailResponse>) {
        // Starts from the parsed body, which stays as the result only on a 200 reply.
        var result: PenaltyDetailResponse? = response.body()
        if (response.code() != 200){
            val json = repository.makeErrorResponse(response)
            result = PenaltyDetailResponse(
                success = false,
                message = json.getString("message"),
                timestamp = json.getLong("timestamp"),
                code = response.code()
            )
            // Reports the server's own message, the same text placed into result.
            repository.reportError("user/penalty/get", response.code(), body.toStringBody(), json.getString("message"))
        }
        repository._penaltyDetailResponse.postValue(result)
    }

    override fun onFailure(call: Call<PenaltyDetailResponse>, t: Throwable) {
        repository.reportError("user/penalty/get", -1, body.toStringBody(), t.message.toString())
        // No server reply exists here, so the timestamp is the device's current time and the code
        // is 480.
        repository._penaltyDetailResponse.postValue(
            PenaltyDetailResponse(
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
