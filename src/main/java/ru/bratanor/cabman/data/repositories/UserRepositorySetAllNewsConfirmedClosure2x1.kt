/*
 * Posts the result of marking all news as confirmed to _allNewsConfirmedResponse. A 200 forwards
 * Retrofit's body, and other statuses become a model with the server's message, timestamp and
 * status. Neither path calls reportError, so these errors only reach observers.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.AllNewsConfirmedResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositorySetAllNewsConfirmedClosure2x1 internal constructor(
    private val repository: UserRepository
) : Callback<AllNewsConfirmedResponse> {

    override fun onResponse(
        call: Call<AllNewsConfirmedResponse>,
        response: Response<AllNewsConfirmedResponse>
    ) {
        var resp = response.body()

        // Any status other than 200 counts as an error. On a 200 with an empty body, null is
        // posted as it stands.
        if(response.code()!=200){
            val errorResponse = repository.makeErrorResponse(response)

            resp = AllNewsConfirmedResponse(false,
                errorResponse.getString("message"),
                errorResponse.getLong("timestamp"),
                response.code())
        }
        repository._allNewsConfirmedResponse.postValue(resp)
    }

    override fun onFailure(call: Call<AllNewsConfirmedResponse>, t: Throwable) {
        // With no HTTP status to use, the model gets code 480, the device's current time and a
        // Russian or English message based on getAppLanguage.
        repository._allNewsConfirmedResponse.postValue(AllNewsConfirmedResponse(
            false,
            if(getAppLanguage()=="ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "+t.message
            else "Some internet connection problem.  Check the connection or try again later! "+t.message,
            Date().time,
            480)
        )
    }
}
