/*
 * Publishes the chats list reply to _chatsListResponse and reports any non-200 status or transport
 * error under "user/get/chats". The stored request body is used only for those reports. Error
 * responses are built with success false, the server message and timestamp, a null fourth
 * argument, and the HTTP status.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatsListBody
import ru.bratanor.cabman.data.remote.models.ChatsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetChatsListClosure2x1(private val repository: UserRepository, private val body: ChatsListBody) : Callback<ChatsListResponse> {
    override fun onResponse(call: Call<ChatsListResponse>, response: Response<ChatsListResponse>
    ) {
        var chatsListResponse = response.body()
        // A non-200 reply never posts the raw null body. The rebuilt error response is posted
        // instead.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            val message = jsonError.getString("message")
            val timestamp = jsonError.getLong("timestamp")
            chatsListResponse = ChatsListResponse(false, message, timestamp, null, response.code())
            repository.reportError("user/get/chats", response.code(), body.toStringBody(), jsonError.getString("message"))
        }
        repository._chatsListResponse.postValue(chatsListResponse)
    }

    override fun onFailure(call: Call<ChatsListResponse>, t: Throwable) {
        // Reporting happens first, so the report is sent even though the posted value may never be
        // dispatched if a newer post replaces it.
        repository.reportError("user/get/chats", -1, body.toStringBody(), t.message.toString())
        repository._chatsListResponse.postValue(ChatsListResponse(false,
                if (appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                } else {
                    "Some internet connection problem.  Check the connection or try again later! "
                } + t.message, Date().time, null, 480))
    }
}
