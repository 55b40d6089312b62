/*
 * Turns the result of the knowledge-base tree request into one value posted to the repository's
 * _knowledgeBaseTreeResponse. onResponse passes a 200 body through unchanged. Any other status is
 * rebuilt as a failed response from the parsed error payload. onFailure builds a failed response
 * with a connection message in the app language.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.KnowledgeBaseTreeResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetKnowledgeBaseTreeClosure2x1(val repository: UserRepository): Callback<KnowledgeBaseTreeResponse> {
    override fun onResponse(
        call: Call<KnowledgeBaseTreeResponse>,
        response: Response<KnowledgeBaseTreeResponse>
    ) {
        // The body is nullable, so a 200 with an empty body posts null rather than a failed
        // response.
        var r: KnowledgeBaseTreeResponse? = response.body()
        val code = response.code()
        // Only exactly 200 counts as success, so a 201 or 204 also takes this branch and its body
        // is discarded.
        if (code != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timeStamp = jsonObject.getLong("timestamp")
            r = KnowledgeBaseTreeResponse(false, message, timeStamp, code)
        }
        repository._knowledgeBaseTreeResponse.postValue(r)


    }

    override fun onFailure(
        call: Call<KnowledgeBaseTreeResponse>,
        t: Throwable
    ) {
       // 480 is the code reported for a failed connection
       repository._knowledgeBaseTreeResponse.postValue(KnowledgeBaseTreeResponse(
           false,
           if (appLanguage == "ru") "Ошибка подключения. " +
                   "Проверьте подключение к интернету или попробуйте позже! ${t.message}" else
               "Some internet connection problem. " +
                       " Check the connection or try again later! ${t.message}",
           Date().time,
           480
       ))
    }
}
