/*
 * Handles the Retrofit result of adding payout requisites and publishes one
 * AddNewPayoutRequisitesResponse to the repository's _addNewPayoutRequisitesResponse. A 200 passes
 * the parsed body through unchanged. Any other status is rebuilt from the error JSON, keeps an
 * optional error_form_id and is sent to reportError under the path "user/payouts/requisite/add". A
 * transport failure is reported with status -1 and posted as a localized failed response with the
 * current time and code 480.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.AddNewPayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.AddNewPayoutRequisitesResponse
import ru.bratanor.cabman.utils.getAppLanguage

class UserRepositoryAddNewPayoutRequisitesClosure2x1(
    private val repository: UserRepository,
    private val body: AddNewPayoutRequisitesBody
) :
    Callback<AddNewPayoutRequisitesResponse> {
    override fun onResponse(
        call: Call<AddNewPayoutRequisitesResponse>,
        response: Response<AddNewPayoutRequisitesResponse>
    ) {
        // On a 200 with an empty body this stays null, and null is what gets posted.
        var addNewPayoutRequisitesResponse = response.body()
        // Only exactly 200 counts as success, so a 201 or 204 also takes the error branch.
        if (response.code() != 200) {
            val jo: JSONObject = repository.makeErrorResponse(response)
            var errorFormId: String?
            try {
                // getString throws when the key is missing or null, so a response without
                // error_form_id posts a null form id instead of failing the callback.
                errorFormId = jo.getString("error_form_id")
            } catch (e: JSONException) {
                errorFormId = null
            }
            // makeErrorResponse always supplies "message" and "timestamp", falling back to a
            // generic error for an unreadable body.
            val message = jo.getString("message")
            val timestamp = jo.getLong("timestamp")
            addNewPayoutRequisitesResponse = AddNewPayoutRequisitesResponse(
                false,
                message,
                errorFormId,
                timestamp,
                code =  response.code()
            )
            repository.reportError("user/payouts/requisite/add", response.code(), body.toStringBody(), jo.getString("message"))
        }
        repository._addNewPayoutRequisitesResponse.postValue(addNewPayoutRequisitesResponse)
    }

    override fun onFailure(call: Call<AddNewPayoutRequisitesResponse>, t: Throwable) {
        // A null t.message becomes the text "null" through toString, and the same text ends the
        // posted message through string concatenation.
        repository.reportError("user/payouts/requisite/add", -1, body.toStringBody(), t.message.toString())
        repository._addNewPayoutRequisitesResponse.postValue(
            AddNewPayoutRequisitesResponse(
                false,
                if (getAppLanguage() == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! " + t.message
                else
                    "Some internet connection problem.  Check the connection or try again later! " + t.message,
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
