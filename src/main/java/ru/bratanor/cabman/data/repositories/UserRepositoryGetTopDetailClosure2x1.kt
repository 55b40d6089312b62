/*
 * Turns the tops/profile/get reply into a TopDetailResponse posted on the repository's
 * _topDetailResponse field. Success means status 200, whose parsed body is posted as is. Other
 * statuses and connection failures each produce a failed TopDetailResponse and a reportError call
 * carrying the request body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.TopDetailBody
import ru.bratanor.cabman.data.remote.models.TopDetailResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetTopDetailClosure2x1(
    private val userRepository: UserRepository,
    private val body: TopDetailBody
) :
    Callback<TopDetailResponse> {


    override fun onResponse(
        call: Call<TopDetailResponse>,
        response: Response<TopDetailResponse>
    ) {
        var mResponse: TopDetailResponse? = response.body()
        // Any status except 200, such as 400, takes this branch.
        if (response.code() != 200) {
            val error = userRepository.makeErrorResponse(response)
            // The error payload supplies message and timestamp, and the status is copied into code
            // so observers can tell failures apart.
            mResponse = TopDetailResponse(
                false, "${error.getString("message")}",
                error.getLong("timestamp"),
                code = response.code()
            )
            userRepository.reportError(
                "tops/profile/get",
                response.code(),
                body.toStringBody(),
                "${error.getString("message")}"
            )
        }
        // Posting happens after reportError, so the report is issued before observers get the
        // value.
        userRepository._topDetailResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<TopDetailResponse>, t: Throwable) {
        // -1 takes the place of the HTTP status in the report because the request never got a
        // response.
        userRepository.reportError(
            "tops/profile/get",
            -1,
            body.toStringBody(),
            "${t.message}"
        )
        userRepository._topDetailResponse.postValue(
            TopDetailResponse(
                false,
                if (appLanguage == "ru")
                    "Ошибка подключения. " +
                            "Проверьте подключение к интернету или попробуйте позже! " +
                            "${t.message}"
                else
                    "Some internet connection problem.  Check the connection " +
                            "or try again later! " +
                            "${t.message}", Date().time, code = 480
            )
        )
    }

}
