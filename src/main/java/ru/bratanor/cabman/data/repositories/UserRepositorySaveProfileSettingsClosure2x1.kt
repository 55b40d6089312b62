/*
 * Turns the result of a profile-settings save request into a SaveProfileSettingsResponse and posts
 * it to the repository's _saveProfileSettingsResponse LiveData. Retrofit calls either onResponse
 * or onFailure. A non-200 reply is rebuilt from the JSON returned by makeErrorResponse, and both
 * error paths also log through reportError together with the request body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsBody
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositorySaveProfileSettingsClosure2x1 internal constructor(
    private val repository: UserRepository,
    private val body: SaveProfileSettingsBody

) : Callback<SaveProfileSettingsResponse> {
    override fun onResponse(call: Call<SaveProfileSettingsResponse>, response: Response<SaveProfileSettingsResponse>)
    {
        var resp = response.body()
        // Only status 200 counts as success, so even another 2xx is rebuilt as an error. A 200
        // with no body posts null.
        if(response.code()!=200){
            val errorResponse = repository.makeErrorResponse(response)
            // The error form id is optional in the error body
            var errorFormId: String? = null
            // getString throws JSONException when the key is missing, and the empty catch then
            // leaves errorFormId null.
            try {
                errorFormId = errorResponse.getString("error_form_id")
            } catch (e: JSONException) {
            }

            // Unlike error_form_id, "message" and "timestamp" are read without a catch, since
            // makeErrorResponse always supplies them.
            resp = SaveProfileSettingsResponse(false,
                errorResponse.getString("message"),
                errorFormId,
                null,
                errorResponse.getLong("timestamp"),
                response.code()
            )
            // Logs the endpoint path, the HTTP status, the serialized request body and the server
            // message.
            repository.reportError("user/set/cabinet/profile/settings",response.code(),body.toStringBody() ,errorResponse.getString("message"))
        }
        repository._saveProfileSettingsResponse.postValue(resp)
    }

    override fun onFailure(call: Call<SaveProfileSettingsResponse>, t: Throwable) {
        repository.reportError("user/set/cabinet/profile/settings",-1,body.toStringBody() ,t.message.toString())
        // A transport or conversion failure posts code 480 and the current epoch milliseconds.
        // getAppLanguage picks the Russian or English text, and the throwable's message is
        // appended to it. reportError above receives -1 as the status.
        repository._saveProfileSettingsResponse.postValue(SaveProfileSettingsResponse(
            false,
            if(getAppLanguage()=="ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "+t.message
            else "Some internet connection problem.  Check the connection or try again later! "+t.message,
            null,
            null,
            Date().time,
            480))
    }
}
