/*
 * Handles the reply to the replenishment/data/get request and publishes a
 * ReplenishBalanceInfoResponse on the repository's _replenishBalanceInfoResponse field. A 200
 * reply is passed on unchanged, and any other status is rebuilt from the error payload read by
 * makeErrorResponse. A transport failure becomes a locally built failed result, and both error
 * paths also call reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ReplenishBalanceInfoBody
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceInfoResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetReplenishBalanceInfoClosure2x1(private val userRepository: UserRepository,private val body: ReplenishBalanceInfoBody) :
    Callback<ReplenishBalanceInfoResponse> {


    override fun onResponse(
        call: Call<ReplenishBalanceInfoResponse>,
        response: Response<ReplenishBalanceInfoResponse>
    ) {
        var mResponse: ReplenishBalanceInfoResponse? = response.body()
        if (response.code() != 200) {
            val error = userRepository.makeErrorResponse(response)
            // A 500 reply, for example, produces success false, the server's message and
            // timestamp, and code 500, and the same message goes to reportError.
            mResponse = ReplenishBalanceInfoResponse(
                false, "${error.getString("message")}",
                error.getLong("timestamp"),
                response.code()
            )
            userRepository.reportError("replenishment/data/get", response.code(),body.toStringBody(),"${error.getString("message")}")
        }
        userRepository._replenishBalanceInfoResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<ReplenishBalanceInfoResponse>, t: Throwable) {
        // Status -1 is reported because this path has no HTTP response; the serialized body
        // accompanies it.
        userRepository.reportError(
            "replenishment/data/get",
            -1,
            body.toStringBody(),
            "${t.message}"
        )
        // Unlike the server error branch, the timestamp here comes from the device clock and the
        // code is the fixed 480.
        userRepository._replenishBalanceInfoResponse.postValue(
            ReplenishBalanceInfoResponse(
                false,
                if (appLanguage == "ru")
                    "Ошибка подключения. " +
                            "Проверьте подключение к интернету или попробуйте позже! " +
                            "${t.message}"
                else
                    "Some internet connection problem.  Check the connection " +
                            "or try again later! " +
                            "${t.message}", Date().time, 480
            )
        )
    }

}
