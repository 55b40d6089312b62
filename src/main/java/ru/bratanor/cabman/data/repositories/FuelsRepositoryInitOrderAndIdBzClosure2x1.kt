/*
 * Handles the reply to a Benzuber order-initialisation request and posts one
 * InitOrderAndIdResponse to the repository's _initOrderResponse for every outcome. A successful
 * body gets the returned data as the order id and carries the order back. Any non-200 code or
 * transport failure posts a failure object instead.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.cabman.utils.appLanguage

class FuelsRepositoryInitOrderAndIdBzClosure2x1(
    private val order: CreateOrderBodyBenzuber,
    private val repository: FuelsRepository
) : Callback<InitOrderAndIdResponse> {

    override fun onResponse(
        call: Call<InitOrderAndIdResponse>,
        response: Response<InitOrderAndIdResponse>
    ) {
        var body = response.body()
        // Retrofit returns a null body for non-2xx codes, so the id is only assigned when a body
        // was parsed.
        response.body()?.data?.let { order.id = it }
        body?.order = order

        // Only exactly 200 counts as success, so a 201 with a parsed body is still replaced by the
        // error object built from the error payload.
        if (response.code() != 200) {
            val jObjError = repository.makeErrorResponse(response)
            body = InitOrderAndIdResponse(
                false,
                jObjError.getString("message"),
                jObjError.getLong("timestamp"),
                response.code()
            )
        }
        repository._initOrderResponse.postValue(body)
    }

    // Connection failures are reported with code 480
    override fun onFailure(call: Call<InitOrderAndIdResponse>, t: Throwable) {
        repository._initOrderResponse.postValue(
            InitOrderAndIdResponse(
                false,
                (if (appLanguage == "ru")
                    "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
                else
                    "Some internet connection problem.  Check the connection or try again later! ")
                        + t.message,
                Date().time,
                480
            )
        )
    }
}
