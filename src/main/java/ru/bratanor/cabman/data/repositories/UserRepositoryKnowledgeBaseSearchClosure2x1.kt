/*
 * Handles the knowledge-base search callback, posting one KnowledgeBaseSearchResponse per outcome
 * to the repository's _knowledgeBaseSearchResponse holder. The class keeps no request data and
 * never calls reportError. A non-200 status or a transport failure is only converted into a
 * response whose first field is false.
 */
package ru.bratanor.cabman.data.repositories

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.KnowledgeBaseSearchResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryKnowledgeBaseSearchClosure2x1(
    private val userRepository: UserRepository)
    : Callback<KnowledgeBaseSearchResponse> {

    override fun onResponse(
        call: Call<KnowledgeBaseSearchResponse>,
        response: Response<KnowledgeBaseSearchResponse>
    ) {
        // A 200 posts body() unchanged, including null when body() returns null. Every other code,
        // such as 404, is turned into an error response.
        val knowledgeBaseSearchResponse = if(response.code() == HttpURLConnection.HTTP_OK){
            response.body()
        }else{
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonError = userRepository.makeErrorResponse(response)
            KnowledgeBaseSearchResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }

        userRepository._knowledgeBaseSearchResponse.postValue(knowledgeBaseSearchResponse)
    }

    override fun onFailure(call: Call<KnowledgeBaseSearchResponse>, t: Throwable) {

        // appLanguage picks the text: "ru" gives the Russian message and any other value the
        // English one, each followed by t.message. The timestamp is the current time in epoch
        // milliseconds.
        userRepository._knowledgeBaseSearchResponse.postValue(
            KnowledgeBaseSearchResponse(
                false,
                if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}" else "Some internet connection problem.  Check the connection or try again later! ${t.message}",
                Date().time,
                480
            )
        )
    }
}
