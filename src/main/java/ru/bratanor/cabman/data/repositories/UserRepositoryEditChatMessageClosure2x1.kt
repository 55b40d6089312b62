/*
 * Receives the reply to a chat-message edit request and posts one ChatEditMessageResponse to
 * _chatEditMessageResponse whichever way the call ends. A non-200 status and a transport failure
 * are both reported through reportError before their failure response is posted. Each report is
 * tagged with the endpoint path and the serialized request body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatEditMessageBody
import ru.bratanor.cabman.data.remote.models.ChatEditMessageResponse
import ru.bratanor.cabman.utils.appLanguage

internal class UserRepositoryEditChatMessageClosure2x1(private val repository: UserRepository,
                                                       private val body: ChatEditMessageBody) :
    Callback<ChatEditMessageResponse> {


    override fun onResponse(
        call: Call<ChatEditMessageResponse>,
        response: Response<ChatEditMessageResponse>
    ) {
        var mResponse = response.body()
        // The status is compared to 200 only, so any other 2xx code also takes the error branch
        // and discards the parsed body.
        if(response.code() != 200){
            val errorResponse = repository.makeErrorResponse(response)
            mResponse = ChatEditMessageResponse(
                success = false,
                message = errorResponse.getString("message"),
                timestamp = errorResponse.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError(
                "user/edit/chat/message",
                response.code(), body.toStringBody(),
                errorResponse.getString("message")
            )
        }
        repository._chatEditMessageResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<ChatEditMessageResponse>, t: Throwable) {
        repository.reportError( "user/edit/chat/message", -1, body.toStringBody(), t.message.toString())
        repository._chatEditMessageResponse.postValue(
            ChatEditMessageResponse(
                success = false,
                message =  if(appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                } else {
                    "Some internet connection problem.  Check the connection or try again later! " + t.message
                },
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
