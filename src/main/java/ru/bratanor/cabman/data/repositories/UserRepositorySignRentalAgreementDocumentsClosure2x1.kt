/*
 * Handles the reply to signing rental agreement documents and posts a
 * RentalAgreementSignDocumentsResponse to _rentalAgreementSignDocumentsResponse. Retrofit invokes
 * onResponse for any HTTP reply and onFailure when none arrives. Both error paths build an
 * unsuccessful model and log it through reportError under "rent/code/send" with the serialized
 * body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.RentalAgreementSignDocumentsBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementSignDocumentsResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositorySignRentalAgreementDocumentsClosure2x1 internal constructor(
    private val repository: UserRepository,
    private val body: RentalAgreementSignDocumentsBody
    ) : Callback<RentalAgreementSignDocumentsResponse>
{
    override fun onResponse(
        call: Call<RentalAgreementSignDocumentsResponse>,
        response: Response<RentalAgreementSignDocumentsResponse>
    ) {
        var resp = response.body()

        // Only 200 keeps the parsed body. Every other status, 2xx included, is rebuilt from the
        // error JSON, and a 200 with no body posts null.
        if(response.code()!=200){
            val errorResponse = repository.makeErrorResponse(response)
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            resp = RentalAgreementSignDocumentsResponse(
                false,
                errorResponse.getString("message"),
                errorResponse.getLong("timestamp"),
                response.code())
            // The report carries the real HTTP status, while onFailure passes -1 for the same
            // argument.
            repository.reportError("rent/code/send",response.code(),body.toStringBody() ,errorResponse.getString("message"))
        }
        repository._rentalAgreementSignDocumentsResponse.postValue(resp)

    }

    override fun onFailure(call: Call<RentalAgreementSignDocumentsResponse>, t: Throwable) {
        repository.reportError("rent/code/send",-1,body.toStringBody() ,t.message.toString())
        // For example, a timeout when getAppLanguage returns "en" posts the English connection
        // text plus t.message, the current epoch milliseconds and 480.
        repository._rentalAgreementSignDocumentsResponse.postValue(RentalAgreementSignDocumentsResponse(
            false,
            if(getAppLanguage()=="ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "+t.message
            else "Some internet connection problem.  Check the connection or try again later! "+t.message,
            Date().time,
            480)
        )

    }
}
