/*
 * Receives the reply to a partner-program promocode attach request and posts one
 * PartnerProgramAttachPromocodeResponse to _partnerProgramAttachPromocode. A 200 passes the parsed
 * body through. Any other status is rebuilt from makeErrorResponse. A transport failure gets a
 * localized connection message with the current time. No request data is held and nothing is sent
 * to reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.PartnerProgramAttachPromocodeResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryPartnerProgramAttachPromocodeClosure2x1(private val userRepository: UserRepository): Callback<PartnerProgramAttachPromocodeResponse> {
    override fun onResponse(
        call: Call<PartnerProgramAttachPromocodeResponse>,
        response: Response<PartnerProgramAttachPromocodeResponse>
    ) {
        // A 200 passes body() through, which may be null; any other code, for example 403, is
        // converted.
        val partnerProgramAttachPromocodeResponse = if (response.code() == HttpURLConnection.HTTP_OK) response.body() else {
            // makeErrorResponse always supplies "message" and "timestamp", so this cannot throw.
            val jsonError = userRepository.makeErrorResponse(response)
            PartnerProgramAttachPromocodeResponse(
                    false,
                    jsonError.getString("message"),
                    jsonError.getLong("timestamp"),
                    response.code())
        }
        userRepository._partnerProgramAttachPromocode.postValue(partnerProgramAttachPromocodeResponse)
    }

    override fun onFailure(
        call: Call<PartnerProgramAttachPromocodeResponse>,
        t: Throwable
    ) {
        // The message is built with + rather than a template, and a null t.message still appends
        // the text "null".
        userRepository._partnerProgramAttachPromocode.postValue(PartnerProgramAttachPromocodeResponse(
                false,
                if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message else "Some internet connection problem.  Check the connection or try again later! " + t.message,
                Date().time,
                480
        ))
    }
}
