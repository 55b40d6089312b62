/*
 * Turns the result of the chat-titles request into one value posted to _parkChatTitlesResponse.
 * Non-200 replies are rebuilt as failed responses from the error payload. Both they and transport
 * failures are sent to repository.reportError under "user/get/chat/titles" with the serialized
 * request body. Reporting always happens before the value is posted.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ParkChatTitlesBody
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * body is kept only so its toStringBody() text can go into error reports.
 */
class UserRepositoryGetParkChatTitlesClosure2x1(val repository: UserRepository,
                             val body: ParkChatTitlesBody,
): Callback<ParkChatTitlesResponse> {
    override fun onResponse(
        call: Call<ParkChatTitlesResponse>,
        response: Response<ParkChatTitlesResponse>
    ) {
        // A 200 passes the body through even when it is null.
        var r: ParkChatTitlesResponse? = response.body()
        val code = response.code()
        if (code != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timeStamp = jsonObject.getLong("timestamp")
            r = ParkChatTitlesResponse(false, message, timeStamp, code)
            // The status code goes into the report as received, and the message is read again from
            // the same payload.
            repository.reportError("user/get/chat/titles", response.code(), body.toStringBody(), jsonObject.getString("message"))

        }
        repository._parkChatTitlesResponse.postValue(r)


    }

    /**
     * Posts a failure with the fixed connection code, after reporting -1 to mark that no HTTP
     * status was received.
     */
    override fun onFailure(call: Call<ParkChatTitlesResponse>, t: Throwable) {

        repository.reportError("user/get/chat/titles", -1, body.toStringBody(), t.message.toString())
        // 480 is the code reported for a failed connection
        repository._parkChatTitlesResponse.postValue(ParkChatTitlesResponse(
            false,
            if (appLanguage == "ru") "Ошибка подключения. " +
                    "Проверьте подключение к интернету или попробуйте позже! ${t.message}" else
                "Some internet connection problem. " +
                        " Check the connection or try again later! ${t.message}",
            Date().time,
            480
        ))
    }
}
