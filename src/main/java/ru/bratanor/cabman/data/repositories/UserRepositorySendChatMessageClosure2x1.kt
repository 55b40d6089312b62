/*
 * Wraps the outcome of sending a chat message into a ChatSendMessageResponse on
 * _chatSendMessageResponse. A successful 200 reply is forwarded as parsed. A non-200 reply or a
 * failed call becomes an unsuccessful model, and reportError logs the endpoint and the request
 * body for both.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.ChatSendMessageBody
import ru.bratanor.cabman.data.remote.models.ChatSendMessageResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositorySendChatMessageClosure2x1 internal constructor(
    private val repository: UserRepository,
    private val body: ChatSendMessageBody
    ):Callback<ChatSendMessageResponse>{
    override fun onResponse(
        call: Call<ChatSendMessageResponse>,
        response: Response<ChatSendMessageResponse>
    ) {
        var resp = response.body()
        // The check is strict equality with 200, so statuses such as 201 or 204 take the error
        // branch. A 200 without a body posts null.
        if(response.code()!=200){
            val errorResponse = repository.makeErrorResponse(response)
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            resp = ChatSendMessageResponse(false,
                                    errorResponse.getString("message"),
                                    errorResponse.getLong("timestamp"),
                                    null,
                                    response.code())
            // "message" is read a second time for the log, so the model and the report carry the
            // same text.
            repository.reportError("user/add/chat/message",response.code(),body.toStringBody() ,errorResponse.getString("message"))
        }
        repository._chatSendMessageResponse.postValue(resp)
    }

    override fun onFailure(call: Call<ChatSendMessageResponse>, t: Throwable) {
        repository.reportError("user/add/chat/message",-1,body.toStringBody() ,t.message.toString())
        // Posts false, a localized connection message with t.message appended, the current time,
        // null and code 480. The status logged above is -1.
        repository._chatSendMessageResponse.postValue(ChatSendMessageResponse(
            false,
            if(getAppLanguage()=="ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "+t.message
            else "Some internet connection problem.  Check the connection or try again later! "+t.message,
            Date().time,
            null,
            480))
    }
}
