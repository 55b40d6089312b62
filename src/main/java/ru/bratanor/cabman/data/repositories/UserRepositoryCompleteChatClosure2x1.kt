/*
 * Receives the result of completing a chat and publishes it on _chatCompleteResponse. A 200 passes
 * the parsed body through; an error status is mapped to result false with the message and
 * timestamp from makeErrorResponse; a transport failure becomes result false with errorCode 480
 * and a connection message. Both failure kinds are reported under "user/complete/chat" with the
 * serialized body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatCompleteBody
import ru.bratanor.cabman.data.remote.models.ChatCompleteResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCompleteChatClosure2x1 (
        private val userRepository: UserRepository,
        private val body: ChatCompleteBody
): Callback<ChatCompleteResponse>{
    override fun onResponse(call: Call<ChatCompleteResponse>, response: Response<ChatCompleteResponse>) {
        val serverResponse = if (response.code() == 200) {
            response.body()
        } else {
            val errorJson = userRepository.makeErrorResponse(response)
            // makeErrorResponse always supplies "message" and "timestamp", so this cannot throw.
            val errorMessage = errorJson.getString("message")
            val timestamp = errorJson.getLong("timestamp")
            // Taken from the response rather than the JSON, so it is always the real HTTP status.
            val errorCode = response.code()
            ChatCompleteResponse(
                    result = false,
                    errorMessage = errorMessage,
                    errorCode = errorCode,
                    timestamp = timestamp
            )
            .also { userRepository.reportError("user/complete/chat", response.code(), body.toStringBody(), errorJson.getString("message")) }
        }
        // Reached from both branches, so each response yields exactly one posted value.
        userRepository._chatCompleteResponse.postValue(serverResponse)
    }

    override fun onFailure(call: Call<ChatCompleteResponse>, t: Throwable) {
        // t.message.toString() turns a null message into the text "null", so reportError still
        // gets a string.
        userRepository.reportError("user/complete/chat", -1, body.toStringBody(), t.message.toString())
        userRepository._chatCompleteResponse.postValue(
                ChatCompleteResponse(
                        result = false,
                        errorMessage = "${if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! "}${t.message}",
                        timestamp = Date().time,
                        errorCode = 480
                )
        )
    }
}
