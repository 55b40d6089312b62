/*
 * Turns the result of the news-list request into one value posted to _newsListResponse. Each
 * non-200 reply and each transport failure is also sent to repository.reportError under
 * "park/get/news/list", along with the request body as text. A 200 body is posted as it came.
 * Other statuses become a failed response built from the repository's error payload.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.NewsListBody
import ru.bratanor.cabman.data.remote.models.NewsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetNewsListClosure2x1(val repository: UserRepository,
                       val body: NewsListBody
                       ): Callback<NewsListResponse> {
    override fun onResponse(
        call: Call<NewsListResponse>,
        response: Response<NewsListResponse?>
    ) {
        // r stays as the raw body on a 200, including null when the server sent none.
        var r: NewsListResponse? = response.body()
        val code = response.code()
        if (code != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timeStamp = jsonObject.getLong("timestamp")
            r = NewsListResponse(false, message, timeStamp, code)
            // The report carries the real HTTP status, for example 404, unlike the -1 used when no
            // reply arrived.
            repository.reportError("park/get/news/list", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._newsListResponse.postValue(r)


    }

    override fun onFailure(
        call: Call<NewsListResponse>,
        t: Throwable
    ) {

        // The report is sent before posting. t.message can be null, which shows up as "null" both
        // here and in the posted text.
        repository.reportError("park/get/news/list", -1, body.toStringBody(), t.message.toString())
        // 480 is the code reported for a failed connection
        repository._newsListResponse.postValue(NewsListResponse(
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
