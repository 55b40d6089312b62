/*
 * Delivers the result of a security-settings edit to _saveSecuritySettingsResponse. The isChecked
 * value captured at construction is stamped onto a successful body and passed into the failure
 * model. A non-200 reply is replaced by a model built from makeErrorResponse, and every error path
 * is logged through reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.SecuritySettingsSaveBody
import ru.bratanor.cabman.data.remote.models.SecuritySettingsSaveResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositorySaveSecuritySettingsClosure2x1 internal constructor(
    private val isChecked: Boolean,
    private val repository: UserRepository,
    private val body: SecuritySettingsSaveBody

)
    :Callback<SecuritySettingsSaveResponse>  {
    override fun onResponse(
        call: Call<SecuritySettingsSaveResponse>,
        response: Response<SecuritySettingsSaveResponse>
    ) {
        var errorResp = response.body()
        // Runs before the status check. The safe call skips a null body, and a non-200 reply then
        // discards the object this set.
        errorResp?.isChecked = isChecked

        /*************************** Обработка ошибки*************************************/
        if(response.code()!=200){
            val errorResponse = repository.makeErrorResponse(response)

            // Unlike the onFailure model, this one passes null where onFailure passes isChecked,
            // so observers get no toggle state for a server error.
            errorResp = SecuritySettingsSaveResponse(
                false,
                errorResponse.getString("message"),
                errorResponse.getLong("timestamp"),
                null,
                response.code())
            // Reported after building the model.
            repository.reportError("user/security/edit",response.code(),body.toStringBody() ,errorResponse.getString("message"))
        }
        repository._saveSecuritySettingsResponse.postValue(errorResp)

    }

    override fun onFailure(call: Call<SecuritySettingsSaveResponse>, t: Throwable) {
        repository.reportError("user/security/edit",-1,body.toStringBody() ,t.message.toString())
        // Transport failures report -1 but post code 480. The posted model carries the current
        // epoch milliseconds, isChecked and a message in Russian or English chosen by
        // getAppLanguage.
        repository._saveSecuritySettingsResponse.postValue(SecuritySettingsSaveResponse(false,
            if(getAppLanguage()=="ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "+t.message
            else "Some internet connection problem." +
                    "  Check the connection or try again later! "+t.message,
            Date().time,
            isChecked,
            480)
            )
    }
}
