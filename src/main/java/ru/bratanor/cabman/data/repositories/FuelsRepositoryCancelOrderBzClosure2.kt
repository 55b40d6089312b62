/*
 * Marks a fuel order as canceled by the user and sends it to the order endpoint, then publishes
 * the outcome on the repository's _cancelOrderStatus holder. The suspend invoke only enqueues the
 * request and returns at once. The result arrives later in one of the two callbacks, and each
 * builds a NetworkResponse whose payload is a Boolean success flag.
 */
package ru.bratanor.cabman.data.repositories

import kotlinx.coroutines.CoroutineScope

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse

class FuelsRepositoryCancelOrderBzClosure2(
    private val order: CreateOrderBodyBenzuber,
    private val repository: FuelsRepository,
    private val apiKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The passed order object itself is changed, so the caller's instance keeps the canceled
        // status and reason after this call.
        order.status = "UserCanceled"
        order.reason = "Заправка отменена пользователем"
        // the cancellation is sent as an order update carrying the canceled status
        repository.networkBenzuber.createOrderBenzuber(order, apiKey)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val codeResponse = NetworkResponse<Any?>()
                    // The flag is true only for HTTP 200, so any other code, including other 2xx
                    // codes, is reported as a failure.
                    codeResponse.response = response.code() == 200
                    codeResponse.code = response.code()
                    if (response.code() != 200) {
                        codeResponse.errorMessage = response.errorBody()?.string()
                    }
                    repository._cancelOrderStatus.postValue(codeResponse)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    val errorMessage: String? = t.message
                    // A connection failure gets the fixed code 480, a false flag and the exception
                    // message, which may be null.
                    val codeResponse = NetworkResponse<Any?>(
                        480, false, errorMessage
                    )
                    repository._cancelOrderStatus.postValue(codeResponse)
                }
            })
    }
}
