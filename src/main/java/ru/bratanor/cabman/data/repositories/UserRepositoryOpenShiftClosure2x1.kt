/*
 * Completes the user/shift/open request by posting one OpenShiftResponse to the repository's
 * _openShiftResponse holder. The OpenShiftBody passed in at construction is kept only so that
 * failures can be sent to reportError with body.toStringBody(). A status of exactly 200 forwards
 * the parsed body. Other statuses and transport failures are each reported and then replaced by a
 * response whose first field is false.
 */
package ru.bratanor.cabman.data.repositories

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.OpenShiftBody
import ru.bratanor.cabman.data.remote.models.OpenShiftResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryOpenShiftClosure2x1(private val userRepository: UserRepository,
                        private val body: OpenShiftBody
) : Callback<OpenShiftResponse> {

    override fun onResponse(call: Call<OpenShiftResponse>, response: Response<OpenShiftResponse>) {
            val openShiftResponse = if(response.code() == HttpURLConnection.HTTP_OK){
            response.body()
        }else{
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val jsonError = userRepository.makeErrorResponse(response)
            val errorResponse = OpenShiftResponse(false,
                            jsonError.getString("message"),
                            jsonError.getLong("timestamp"),
                            response.code())
            // The report is made before errorResponse is returned from the branch, so it happens
            // before the post on the next statement.
            userRepository.reportError("user/shift/open", response.code(), body.toStringBody(),
                jsonError.getString("message"))

            errorResponse
        }

        userRepository._openShiftResponse.postValue(openShiftResponse)
    }

    override fun onFailure(call: Call<OpenShiftResponse>, t: Throwable) {
        // The code -1 marks a failure with no HTTP status. A null t.message becomes the string
        // "null" here.
        userRepository.reportError("user/shift/open", -1,
            body.toStringBody(),
            t.message.toString())
        userRepository._openShiftResponse.postValue(
            OpenShiftResponse(false,
                if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}" else "Some internet connection problem.  Check the connection or try again later! ${t.message}",
                Date().time,
                480
            )
        )
    }
}
