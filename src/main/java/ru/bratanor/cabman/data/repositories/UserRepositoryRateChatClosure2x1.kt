/*
 * Delivers the result of a chat-rating request as one ChatRatingResponse posted to
 * _chatRatingResponse. A status of exactly 200 forwards the parsed body. A different status or a
 * transport failure becomes a response whose first field is false, and neither case is reported
 * through reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ChatRatingResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryRateChatClosure2x1(private val userRepository: UserRepository): Callback<ChatRatingResponse> {
    override fun onResponse(call: Call<ChatRatingResponse>, response: Response<ChatRatingResponse>) {
        // A 204 is treated like any other non-200 status and is rebuilt from the error body.
        val chatRatingResponse = if(response.code() == HttpURLConnection.HTTP_OK) response.body() else{
            // makeErrorResponse always supplies "message" and "timestamp", so this cannot throw.
            val jsonError = userRepository.makeErrorResponse(response)
            ChatRatingResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }

        userRepository._chatRatingResponse.postValue(chatRatingResponse)
    }

    override fun onFailure(call: Call<ChatRatingResponse>, t: Throwable) {
        // The Russian text is used only when appLanguage equals "ru". The timestamp is taken from
        // Date() at the moment of failure.
        userRepository._chatRatingResponse.postValue(
            ChatRatingResponse(
                false,
                if(appLanguage == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}"
                else "Some internet connection problem.  Check the connection or try again later! ${t.message}",
                Date().time,
                480
            )
        )
    }
}
