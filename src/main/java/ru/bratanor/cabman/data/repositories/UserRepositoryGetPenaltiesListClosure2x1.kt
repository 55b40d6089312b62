/*
 * Delivers the outcome of the penalties list request to the repository's _penaltiesListResponse
 * and reports both error paths under user/penalties/list/get. An HTTP reply of any status ends in
 * one postValue call from onResponse. A lost connection ends in one from onFailure.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.PenaltiesListBody
import ru.bratanor.cabman.data.remote.models.PenaltiesListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetPenaltiesListClosure2x1(private val repository: UserRepository, private val body: PenaltiesListBody) : Callback<PenaltiesListResponse> {
    override fun onResponse(call: Call<PenaltiesListResponse>, response: Response<PenaltiesListResponse>) {
        var result: PenaltiesListResponse? = response.body()
        // The check compares against exactly 200, so codes such as 201 also take this path and
        // read message and timestamp from the error JSON.
        if (response.code() != 200){
            val json = repository.makeErrorResponse(response)
            result = PenaltiesListResponse(
                success = false,
                message = json.getString("message"),
                timestamp = json.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/penalties/list/get", response.code(), body.toStringBody(), json.getString("message"))
        }
        repository._penaltiesListResponse.postValue(result)
    }

    override fun onFailure(call: Call<PenaltiesListResponse>, t: Throwable) {
        repository.reportError("user/penalties/list/get", -1, body.toStringBody(), t.message.toString())
        // The posted message joins the Russian or English text chosen by appLanguage with
        // t.message. When the throwable has no message, the text ends in "null".
        repository._penaltiesListResponse.postValue(
            PenaltiesListResponse(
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
