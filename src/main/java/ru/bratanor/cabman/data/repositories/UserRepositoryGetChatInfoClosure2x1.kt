/*
 * Delivers the chat info reply to _chatInfoResponse and also reports every non-200 reply and
 * transport failure through repository.reportError. The request body is kept only so those reports
 * can include its toStringBody() form. Unlike the list callbacks, ChatInfoResponse takes the null
 * argument before the timestamp.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatInfoBody
import ru.bratanor.cabman.data.remote.models.ChatInfoResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetChatInfoClosure2x1(private val repository: UserRepository, private val body: ChatInfoBody) : Callback<ChatInfoResponse> {
    override fun onResponse(call: Call<ChatInfoResponse>, response: Response<ChatInfoResponse>) {
        var chatInfoResponse = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            val message = jsonError.getString("message")
            val timestamp = jsonError.getLong("timestamp")
            chatInfoResponse = ChatInfoResponse(false, message, null, timestamp, response.code())
            // The report carries the endpoint path, the HTTP status, the serialized request and
            // the server's message, and it is sent before the rebuilt response is posted.
            repository.reportError("user/get/chat/data", response.code(), body.toStringBody(), jsonError.getString("message"))
        }
        repository._chatInfoResponse.postValue(chatInfoResponse)
    }

    override fun onFailure(call: Call<ChatInfoResponse>, t: Throwable) {
        // With no HTTP response, -1 is reported as the code, which keeps these reports apart from
        // real HTTP statuses. The report is made before the fallback value is posted.
        repository.reportError("user/get/chat/data", -1, body.toStringBody(), t.message.toString())
        repository._chatInfoResponse.postValue(ChatInfoResponse(false,
                if (appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                } else {
                    "Some internet connection problem.  Check the connection or try again later! "
                } + t.message, null, Date().time, 480))
    }
}
