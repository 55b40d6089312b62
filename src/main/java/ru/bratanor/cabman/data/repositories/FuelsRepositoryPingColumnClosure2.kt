/*
 * Sends a ping to a fuel column through either the Benzuber or the FuelUp API and posts the HTTP
 * result to the repository's _pingStatusCode. The call is enqueued, so invoke returns before any
 * reply arrives, and the result only appears later through the callback.
 */
package ru.bratanor.cabman.data.repositories

import kotlinx.coroutines.CoroutineScope

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse

class FuelsRepositoryPingColumnClosure2(
    private val serviceType: String,
    private val repository: FuelsRepository,
    private val stationId: String,
    private val columnId: String,
    private val apiKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the exact string benzuber selects that API; every other value goes to FuelUp.
        val callObj = if (serviceType == "benzuber") {
            repository.networkBenzuber.pingColumnBz(stationId, columnId, apiKey)
        } else {
            repository.networkFuelUp.pingColumnFuelUp(stationId, columnId, apiKey)
        }
        callObj.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val networkResponse = NetworkResponse<Int>()
                // The HTTP code is stored both as the payload and as the status code, so a 200
                // ping yields response 200 and code 200.
                networkResponse.response = response.code()
                networkResponse.code = response.code()
                if (response.code() != 200) networkResponse.errorMessage = response.errorBody()?.string()
                repository._pingStatusCode.postValue(networkResponse)
            }

            // Connection failures are reported with code 480
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                repository._pingStatusCode.postValue(NetworkResponse(480, null, t.message))
            }
        })
    }
}
