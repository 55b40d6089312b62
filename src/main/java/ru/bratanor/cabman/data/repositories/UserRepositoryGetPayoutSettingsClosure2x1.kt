/*
 * Turns the outcome of the payout settings request into a PayoutSettingsResponse and posts it to
 * the repository's _payoutSettingsResponse. Retrofit calls onResponse for any HTTP reply and
 * onFailure when no reply arrives. Both paths report errors through reportError and post success =
 * false. Only a 200 reply that carries settings also saves them locally.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.PayoutSettingsBody
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetPayoutSettingsClosure2x1(private val repository: UserRepository, private val body: PayoutSettingsBody) : Callback<PayoutSettingsResponse> {
    override fun onResponse(call: Call<PayoutSettingsResponse>, response: Response<PayoutSettingsResponse>) {
        var result: PayoutSettingsResponse? = response.body()
        // Any status other than exactly 200 is treated as an error. For example, a 404 whose error
        // JSON has message "Not found" posts success = false, message "Not found" and code 404.
        if (response.code() != 200){
            val json = repository.makeErrorResponse(response)
            result = PayoutSettingsResponse(
                success = false,
                message = json.getString("message"),
                timestamp = json.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/get/cabinet/payout/settings", response.code(), body.toStringBody(), json.getString("message"))
        }
        // Runs before the post, and only for a 200 body that has data.settings. The request's
        // cabinet_id and user_id are passed along with the settings.
        result?.data?.settings?.takeIf { response.code() == 200 }?.let { repository.insertPayoutSettingsIfNotExist(it, body.cabinet_id, body.user_id) }
        repository._payoutSettingsResponse.postValue(result)
    }

    /**
     * The report uses -1 in place of an HTTP status, since no reply exists.
     */
    override fun onFailure(call: Call<PayoutSettingsResponse>, t: Throwable) {
        repository.reportError("user/get/cabinet/payout/settings", -1, body.toStringBody(), t.message.toString())
        repository._payoutSettingsResponse.postValue(
            PayoutSettingsResponse(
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
