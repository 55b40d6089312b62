/*
 * Lazily builds one ApiInterface client from retrofitSavePushToken on first access.
 */
package ru.bratanor.cabman.data.remote

object ApiServiceSavePushToken {
    val retrofitApi: ApiInterface by lazy {
        retrofitSavePushToken.create(ApiInterface::class.java)
    }
}
