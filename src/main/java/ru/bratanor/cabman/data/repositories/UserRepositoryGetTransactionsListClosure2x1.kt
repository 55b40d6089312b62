/*
 * Maps each result of the user transactions request onto a TransactionsListResponse that is posted
 * to _transactionsListResponse. A network failure produces a locally built failed response. A
 * non-200 reply is rebuilt from the parsed error body. A 200 reply passes its body straight
 * through. Every path except success also logs the problem through reportError under the
 * "user/get/transactions" key with the serialized request body.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.TransactionsListBody
import ru.bratanor.cabman.data.remote.models.TransactionsListResponse
import ru.bratanor.cabman.utils.appLanguage

class UserRepositoryGetTransactionsListClosure2x1(private val repository: UserRepository,
                                                  private val body: TransactionsListBody) : Callback<TransactionsListResponse> {
    override fun onFailure(call: Call<TransactionsListResponse>, t: Throwable) {
        // -1 stands for "no HTTP code" because the request never got a reply.
        repository.reportError("user/get/transactions", -1, body.toStringBody(), t.message.toString())
        // The message text is chosen by appLanguage at the moment of failure, and the throwable's
        // message is appended to it.
        repository._transactionsListResponse.postValue(
                TransactionsListResponse(false, (if (appLanguage == "ru")
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ") + t.message,
                        Date().time, 480))
    }

    override fun onResponse(call: Call<TransactionsListResponse>, response: Response<TransactionsListResponse>) {
        var baseResponse = response.body()
        // Only exactly 200 is treated as success.
        if (response.code() != 200) {
            // The error body supplies both the message and the timestamp. The message is read
            // twice, once for the posted response and once for the report.
            val jsonResponse = repository.makeErrorResponse(response)
            baseResponse = TransactionsListResponse(false, jsonResponse.getString("message"),
                    jsonResponse.getLong("timestamp"), response.code())
            repository.reportError("user/get/transactions", response.code(), body.toStringBody(), jsonResponse.getString("message"))
        }
        // Posting happens after reporting, so observers see the value only once the error has been
        // logged.
        repository._transactionsListResponse.postValue(baseResponse)
    }
}
