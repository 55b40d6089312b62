/*
 * Turns the knowledge base detail reply into a KnowledgeBaseDetailResponse for
 * _knowledgeBaseDetailResponse. Success forwards the body, and HTTP errors take their message and
 * timestamp from the parsed error body. A connection failure produces a localized message with the
 * fixed code 480. Nothing is reported to the repository here.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.KnowledgeBaseDetailResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetKnowledgeBaseDetailClosure2x1(private val repository: UserRepository) : Callback<KnowledgeBaseDetailResponse> {
    override fun onResponse(call: Call<KnowledgeBaseDetailResponse>, response: Response<KnowledgeBaseDetailResponse>) {
        var knowledgeBaseDetailResponse = response.body()
        // For example, a 404 reply produces success false, the server's message and timestamp, and
        // code 404.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            val message = jsonError.getString("message")
            val timestamp = jsonError.getLong("timestamp")
            knowledgeBaseDetailResponse = KnowledgeBaseDetailResponse(false, message, timestamp, response.code())
        }
        repository._knowledgeBaseDetailResponse.postValue(knowledgeBaseDetailResponse)
    }

    override fun onFailure(call: Call<KnowledgeBaseDetailResponse>, t: Throwable) {
        // The failure object uses Date().time, the current milliseconds since the epoch, as its
        // timestamp.
        repository._knowledgeBaseDetailResponse.postValue(KnowledgeBaseDetailResponse(false,
                if (appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                } else {
                    "Some internet connection problem.  Check the connection or try again later! "
                } + t.message, Date().time, 480))
    }
}
