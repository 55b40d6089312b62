/*
 * Delivers the result of a create-chat request to _chatCreateResponse in UserRepository, folding
 * success, HTTP errors and connection failures into one ChatCreateResponse stream, with result
 * false for the last two. Each instance keeps the ChatCreateBody so reportError can log it
 * alongside the endpoint path.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatCreateBody
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryCreateChatClosure2x1 (
        private val userRepository: UserRepository,
        private val body: ChatCreateBody
): Callback<ChatCreateResponse>{
    override fun onResponse(call: Call<ChatCreateResponse>, response: Response<ChatCreateResponse>) {
        // A 200 posts body() unchanged; every other status goes through makeErrorResponse.
        val serverResponse = if (response.code() == 200) {
            response.body()
        } else {
            val errorJson = userRepository.makeErrorResponse(response)
            // makeErrorResponse always supplies "message" and "timestamp", so this cannot throw.
            val errorMessage = errorJson.getString("message")
            val timestamp = errorJson.getLong("timestamp")
            val errorCode = response.code()
            // The also step passes reportError the HTTP status and serialized body, so a logged
            // failure can be tied to the exact request.
            ChatCreateResponse(
                    result = false,
                    errorMessage = errorMessage,
                    errorCode = errorCode,
                    timestamp = timestamp
            )
            .also { userRepository.reportError("user/create/chat", response.code(), body.toStringBody(), errorJson.getString("message")) }
        }
        userRepository._chatCreateResponse.postValue(serverResponse)
    }

    override fun onFailure(call: Call<ChatCreateResponse>, t: Throwable) {
        // Logged with -1 since there is no HTTP status, while the posted response below uses the
        // fixed code 480.
        userRepository.reportError("user/create/chat", -1, body.toStringBody(), t.message.toString())
        userRepository._chatCreateResponse.postValue(
                ChatCreateResponse(
                        result = false,
                        errorMessage = "${if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " else "Some internet connection problem.  Check the connection or try again later! "}${t.message}",
                        timestamp = Date().time,
                        errorCode = 480
                )
        )
    }
}
