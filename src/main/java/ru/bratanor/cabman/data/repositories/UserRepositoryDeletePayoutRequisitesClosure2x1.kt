/*
 * Receives the reply to a payout-requisites delete request and posts one
 * DeletePayoutRequisitesResponse to _deletePayoutRequisitesResponse for each way the call can end.
 * Status 200 passes the parsed body through. Any other status, including 201 or 204, is rebuilt
 * and reported with success false, the message and timestamp read from makeErrorResponse's result,
 * and the HTTP code. A transport failure is reported with code -1 and posted with code 480 and the
 * current time.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.cabman.utils.appLanguage

internal class UserRepositoryDeletePayoutRequisitesClosure2x1(private val repository: UserRepository,
                                                              private val body: DeletePayoutRequisitesBody) :
    Callback<DeletePayoutRequisitesResponse> {


    override fun onResponse(
        call: Call<DeletePayoutRequisitesResponse>,
        response: Response<DeletePayoutRequisitesResponse>
    ) {
        var mResponse = response.body()
        if(response.code() != 200){
            // The error message is read twice from this same object, once for the posted response
            // and once for reportError.
            val errorResponse = repository.makeErrorResponse(response)
            mResponse = DeletePayoutRequisitesResponse(
                success = false,
                message = errorResponse.getString("message"),
                timestamp = errorResponse.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError(
                "user/payouts/requisite/delete",
                response.code(), body.toStringBody(),
                errorResponse.getString("message")
            )
        }
        repository._deletePayoutRequisitesResponse.postValue(mResponse)
    }

    override fun onFailure(call: Call<DeletePayoutRequisitesResponse>, t: Throwable) {
        repository.reportError( "user/payouts/requisite/delete", -1, body.toStringBody(), t.message.toString())
        repository._deletePayoutRequisitesResponse.postValue(
            DeletePayoutRequisitesResponse(
                success = false,
                message =  if(appLanguage == "ru") {
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                } else {
                    "Some internet connection problem.  Check the connection or try again later! " + t.message
                },
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
