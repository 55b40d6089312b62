/*
 * Handles the Retrofit result of adding a user and posts one AddUserResponse to the repository's
 * _addUserResponse. A 200 passes the body through, possibly null. Any other status is replaced by
 * a failed response built from the error JSON, keeping the real HTTP code. Errors here are posted
 * but never passed to reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.AddUserResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryAddUserClosure2x1 (private val repository: UserRepository) : Callback<AddUserResponse> {
    override fun onResponse(call: Call<AddUserResponse>, response: Response<AddUserResponse>) {
        var addUserResponse = response.body()
        if (response.code() != 200) {
            val jo: JSONObject = repository.makeErrorResponse(response)
            val message = jo.getString("message")
            val timestamp = jo.getLong("timestamp")
            addUserResponse = AddUserResponse(
                false,
                message,
                timestamp,
                code = response.code()
            )
        }
        repository._addUserResponse.postValue(addUserResponse)
    }

    /**
     * No HTTP response exists here, so the posted code is 480, and a null t.message ends up as the
     * text null in the message.
     */
    override fun onFailure(call: Call<AddUserResponse>, t: Throwable) {
        repository._addUserResponse.postValue(
            AddUserResponse(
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
