/*
 * Holds a lazily created ApiInterfaceFuels proxy bound to the Benzuber base URL.
 */
package ru.bratanor.cabman.data.remote

object ApiServiceBenzuber {
    val retrofitApi: ApiInterfaceFuels by lazy {
        retrofitBenzuber.create(ApiInterfaceFuels::class.java)
    }
    @JvmName("retrofitApiOf") fun getRetrofitApi() = retrofitApi
}
