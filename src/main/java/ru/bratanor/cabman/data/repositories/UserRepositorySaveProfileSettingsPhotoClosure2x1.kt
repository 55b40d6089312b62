/*
 * Handles the reply to a profile photo upload and posts a SaveProfileSettingsPhotoResponse to
 * _saveProfileSettingsPhotoResponse. A 200 passes Retrofit's parsed body through unchanged. Any
 * other status gets a model built from makeErrorResponse's "message" and "timestamp", and a
 * network failure gets a localized connection message. Both error paths call reportError with the
 * request body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsPhotoBody
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsPhotoResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositorySaveProfileSettingsPhotoClosure2x1 internal constructor(
    private val repository: UserRepository,
    private val body: SaveProfileSettingsPhotoBody
    ) :  Callback<SaveProfileSettingsPhotoResponse> {
    override fun onResponse(call: Call<SaveProfileSettingsPhotoResponse>, response: Response<SaveProfileSettingsPhotoResponse>) {
        var errorResp = response.body()
        // Any status other than 200 is an error here, so a 200 with an empty body posts null.
        if(response.code()!=200){

            val errorResponse = repository.makeErrorResponse(response)

            // The fourth argument stays null in every error model this class builds.
            errorResp = SaveProfileSettingsPhotoResponse(
                                        false,
                                    errorResponse.getString("message"),
                                        errorResponse.getLong("timestamp"),
                                        null,
                                        response.code())
            // The error is reported after the replacement model is built.
            repository.reportError("user/set/cabinet/photos",response.code(),body.toStringBody() ,errorResponse.getString("message"))
        }
        // postValue hands the value to observers on the main thread, so this callback may run on
        // any thread.
        repository._saveProfileSettingsPhotoResponse.postValue(errorResp)
    }

    override fun onFailure(call: Call<SaveProfileSettingsPhotoResponse>, t: Throwable) {
        repository.reportError("user/set/cabinet/photos",-1,body.toStringBody() ,t.message.toString())
        // The status argument is -1 here because no HTTP reply exists. The posted model carries
        // 480 and the local current time.
        repository._saveProfileSettingsPhotoResponse.postValue(SaveProfileSettingsPhotoResponse(false,
            if(getAppLanguage()=="ru")  "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "+t.message
            else "Some internet connection problem.  Check the connection or try again later! "+t.message,
            Date().time,
            null,
            480))
    }

}
