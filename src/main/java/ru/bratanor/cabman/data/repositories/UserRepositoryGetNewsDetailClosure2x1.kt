/*
 * Turns the result of the news-record request into one value posted to _newsDetailResponse.
 * Non-200 replies and transport failures also go to repository.reportError, tagged with the
 * endpoint path "park/get/news/record" and the serialized request body. onResponse passes a 200
 * body through and rebuilds other statuses from the error payload. onFailure reports with code -1
 * and posts a localized connection failure.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.NewsDetailResponse
import ru.bratanor.cabman.data.remote.models.NewsFullBody
import ru.bratanor.cabman.utils.appLanguage

/**
 * body is used here only to be serialized into error reports, so it must be the same request
 * object that was sent.
 */
class UserRepositoryGetNewsDetailClosure2x1(val repository: UserRepository,
                         val body: NewsFullBody
                         ): Callback<NewsDetailResponse> {
    override fun onResponse(
        call: Call<NewsDetailResponse>,
        response: Response<NewsDetailResponse?>
    ) {
        var r: NewsDetailResponse? = response.body()
        val code = response.code()
        // makeErrorResponse always supplies "message" and "timestamp"; the HTTP code is kept in
        // the response so observers can tell errors apart.
        if (code != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timeStamp = jsonObject.getLong("timestamp")
            r = NewsDetailResponse(false, message, timeStamp, code)
            // The error is reported only after r is built from the payload, and before the value
            // is posted.
            repository.reportError("park/get/news/record", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._newsDetailResponse.postValue(r)


    }

    override fun onFailure(
        call: Call<NewsDetailResponse>,
        t: Throwable
    ) {

        // No HTTP status exists on this path, so -1 is reported instead. If the throwable has no
        // message, toString() sends the text "null".
        repository.reportError("park/get/news/record", -1, body.toStringBody(), t.message.toString())
        // 480 is the code reported for a failed connection
        repository._newsDetailResponse.postValue(NewsDetailResponse(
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
