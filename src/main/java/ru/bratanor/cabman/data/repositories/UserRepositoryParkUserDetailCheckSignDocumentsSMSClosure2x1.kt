/*
 * Turns the outcome of the sign-documents SMS check call into one
 * ParkUserDetailSignDocumentsCheckSMSResponse posted to
 * _parkUserDetailCheckSignDocumentsSMSResponse. The class holds only the repository, so nothing
 * about the request is kept or reported. Non-200 replies are rebuilt from makeErrorResponse, and
 * transport failures from a fixed localized message with the current time.
 */
package ru.bratanor.cabman.data.repositories

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsCheckSMSResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryParkUserDetailCheckSignDocumentsSMSClosure2x1(
    private val userRepository: UserRepository
) : Callback<ParkUserDetailSignDocumentsCheckSMSResponse> {

    override fun onResponse(
        call: Call<ParkUserDetailSignDocumentsCheckSMSResponse>,
        response: Response<ParkUserDetailSignDocumentsCheckSMSResponse>
    ) {
        // Equality with 200 is the sole test, so other 2xx codes take the error branch.
        val parkUserDetailCheckSignDocumentsSMSResponse = if (response.code() == HttpURLConnection.HTTP_OK){
                response.body()
            }else{
            // makeErrorResponse always supplies "message" and "timestamp", so this cannot throw.
            val jsonError = userRepository.makeErrorResponse(response)
            // The HTTP status becomes the fourth field, so observers can tell, for example, a 400
            // from a 500.
            ParkUserDetailSignDocumentsCheckSMSResponse(
                false,
                jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                response.code()
            )
        }

        userRepository._parkUserDetailCheckSignDocumentsSMSResponse.postValue(parkUserDetailCheckSignDocumentsSMSResponse)
    }

    override fun onFailure(
        call: Call<ParkUserDetailSignDocumentsCheckSMSResponse>,
        t: Throwable
    ) {
        // A null t.message still produces text, because string templates render null as "null".
        userRepository._parkUserDetailCheckSignDocumentsSMSResponse.postValue(
            ParkUserDetailSignDocumentsCheckSMSResponse(
                false,
                if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! ${t.message}" else "Some internet connection problem.  Check the connection or try again later! ${t.message}",
                Date().time,
                480
            )
        )
    }
}
