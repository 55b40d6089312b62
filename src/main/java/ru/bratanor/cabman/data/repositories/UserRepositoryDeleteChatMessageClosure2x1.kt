/*
 * Handles the server's reply to a chat-message delete request and turns every outcome into one
 * ChatDeleteMessageResponse, posted to the repository's _chatDeleteMessageResponse. A 200 reply
 * posts the parsed body. Any other status builds a failure from the error body and reports it. A
 * transport failure builds a localized connection message with code 480. Each failure path also
 * calls reportError with the endpoint path and the request body as text.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatDeleteMessageBody
import ru.bratanor.cabman.data.remote.models.ChatDeleteMessageResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * The request body is kept only so that failures can be reported with body.toStringBody().
 */
internal class UserRepositoryDeleteChatMessageClosure2x1(private val repository: UserRepository,
                                                         private val body: ChatDeleteMessageBody) :
    Callback<ChatDeleteMessageResponse> {


    override fun onResponse(
        call: Call<ChatDeleteMessageResponse>,
        response: Response<ChatDeleteMessageResponse>
    ) {
        // On status 200 this parsed body is posted unchanged, even if it is null.
        var mResponse = response.body()
        // Only status 200 keeps the parsed body; any other code, including other 2xx codes, is
        // rebuilt from the error body with success false and the HTTP code.
        if(response.code() != 200){
            val errorResponse = repository.makeErrorResponse(response)
            mResponse = ChatDeleteMessageResponse(
                success = false,
                message = errorResponse.getString("message"),
                timestamp = errorResponse.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError(
                "user/delete/chat/message",
                response.code(), body.toStringBody(),
                errorResponse.getString("message")
            )
        }
        repository._chatDeleteMessageResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<ChatDeleteMessageResponse>, t: Throwable) {
        // Passes -1 as the code because no HTTP status exists; a null exception message becomes
        // the text "null".
        repository.reportError( "user/delete/chat/message", -1, body.toStringBody(), t.message.toString())
        repository._chatDeleteMessageResponse.postValue(
            ChatDeleteMessageResponse(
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
