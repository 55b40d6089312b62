/*
 * Handles the chat messages list reply: it posts a ChatMessagesListResponse to
 * _chatMessagesListResponse and reports failures under "user/get/chat/messages". A 200 reply
 * passes the body through untouched. Any other status or a transport error yields an unsuccessful
 * response, built with success false and a null fourth argument, and is also reported together
 * with the request's toStringBody() text.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatMessagesListBody
import ru.bratanor.cabman.data.remote.models.ChatMessagesListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetChatMessagesListClosure2x1(private val repository: UserRepository, private val body: ChatMessagesListBody) : Callback<ChatMessagesListResponse> {
    override fun onResponse(call: Call<ChatMessagesListResponse>, response: Response<ChatMessagesListResponse>
    ) {
        var chatMessagesListResponse = response.body()
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            val message = jsonError.getString("message")
            val timestamp = jsonError.getLong("timestamp")
            // Here the argument order is success, message, timestamp, null, then code, which
            // differs from ChatInfoResponse.
            chatMessagesListResponse = ChatMessagesListResponse(false, message, timestamp, null, response.code())
            // The message is read from the error object a second time rather than reusing the
            // message value already read.
            repository.reportError("user/get/chat/messages", response.code(), body.toStringBody(), jsonError.getString("message"))
        }
        repository._chatMessagesListResponse.postValue(chatMessagesListResponse)
    }

    override fun onFailure(call: Call<ChatMessagesListResponse>, t: Throwable) {
        // A transport failure is reported with code -1 and the throwable's message converted to a
        // string.
        repository.reportError("user/get/chat/messages", -1, body.toStringBody(), t.message.toString())
        repository._chatMessagesListResponse.postValue(ChatMessagesListResponse(false,
                if (appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                } else {
                    "Some internet connection problem.  Check the connection or try again later! "
                } + t.message, Date().time, null, 480))
    }
}
