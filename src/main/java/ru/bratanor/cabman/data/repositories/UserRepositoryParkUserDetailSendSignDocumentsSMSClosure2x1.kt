/*
 * Mirrors the sign-documents SMS check handler for the send step, posting one
 * ParkUserDetailSignDocumentsSendSMSResponse to _parkUserDetailSendSignDocumentsSMSResponse per
 * call outcome. A 200 forwards the parsed body unchanged. Any other status is rebuilt from
 * makeErrorResponse with its status code. A transport failure becomes a localized connection
 * message with the current time.
 */
package ru.bratanor.cabman.data.repositories

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsSendSMSResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryParkUserDetailSendSignDocumentsSMSClosure2x1(
    private val userRepository: UserRepository
) : Callback<ParkUserDetailSignDocumentsSendSMSResponse> {

    override fun onResponse(
        call: Call<ParkUserDetailSignDocumentsSendSMSResponse>,
        response: Response<ParkUserDetailSignDocumentsSendSMSResponse>
    ) {
        // When body() is null on a 200, that null is what gets posted.
        val parkUserDetailSendSignDocumentsSMSResponse = if (response.code() == HttpURLConnection.HTTP_OK){
                response.body()
            }else{
            // makeErrorResponse always supplies "message" and "timestamp", so this cannot throw.
            val jsonError = userRepository.makeErrorResponse(response)
            // The first field is false here and the fourth is the HTTP status, for example 429.
            ParkUserDetailSignDocumentsSendSMSResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }

        userRepository._parkUserDetailSendSignDocumentsSMSResponse.postValue(parkUserDetailSendSignDocumentsSMSResponse)
    }

    override fun onFailure(
        call: Call<ParkUserDetailSignDocumentsSendSMSResponse>,
        t: Throwable
    ) {
        // The fourth field is 480 on this path, whereas the error branch above passes the real
        // status code.
        userRepository._parkUserDetailSendSignDocumentsSMSResponse.postValue(
            ParkUserDetailSignDocumentsSendSMSResponse(
                false,
                if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}" else "Some internet connection problem.  Check the connection or try again later! ${t.message}",
                Date().time,
                480
            )
        )
    }
}
