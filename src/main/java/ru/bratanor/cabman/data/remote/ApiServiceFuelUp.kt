/*
 * Holds a lazily created ApiInterfaceFuels proxy bound to the FuelUp base URL.
 */
package ru.bratanor.cabman.data.remote

object ApiServiceFuelUp {
    val retrofitApi: ApiInterfaceFuels by lazy {
        retrofitFuelUp.create(ApiInterfaceFuels::class.java)
    }
    @JvmName("retrofitApiOf") fun getRetrofitApi() = retrofitApi
}
