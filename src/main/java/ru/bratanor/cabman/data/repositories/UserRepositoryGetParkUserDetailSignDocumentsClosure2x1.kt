/*
 * Turns the reply to the park user sign-documents request into one
 * ParkUserDetailSignDocumentsResponse, posted on _parkUserDetailSignDocumentsResponse. The
 * callback holds only the repository and no request body. Neither path calls reportError, so each
 * outcome only posts a value.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryGetParkUserDetailSignDocumentsClosure2x1(private val repository: UserRepository) :
    Callback<ParkUserDetailSignDocumentsResponse> {

    /**
     * Only an exact 200 keeps body(), which may be null. For example, a 500 posts a reply whose
     * first field is false, with code 500.
     */
    override fun onResponse(call: Call<ParkUserDetailSignDocumentsResponse>, response: Response<ParkUserDetailSignDocumentsResponse>) {
        var body2 = response.body()
        // A non-200 reply is rebuilt from the error JSON.
        if (response.code() != 200) {
            val jsonError = repository.makeErrorResponse(response)
            body2 = ParkUserDetailSignDocumentsResponse(
                false, jsonError.getString("message"),
                jsonError.getLong("timestamp"),
                code = response.code()
            )
        }
        repository._parkUserDetailSignDocumentsResponse.postValue(body2)
    }

    /**
     * Code 480 marks a call with no reply. The timestamp comes from the device clock rather than
     * the server. The prefix is Russian only when getAppLanguage() returns "ru", and t.message is
     * added after it, as null if it is missing.
     */
    override fun onFailure(call: Call<ParkUserDetailSignDocumentsResponse>, t: Throwable) {
        repository._parkUserDetailSignDocumentsResponse.postValue(
            ParkUserDetailSignDocumentsResponse(
                false,
                (if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ")
                        + t.message,
                Date().time,
                code = 480
            )
        )
    }

}
