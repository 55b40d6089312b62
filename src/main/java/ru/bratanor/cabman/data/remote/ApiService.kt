package ru.bratanor.cabman.data.remote

object ApiService {
    /**
     * Built on first access, so retrofit is not touched until the API is used.
     */
    val retrofitApi: ApiInterface by lazy {
        retrofit.create(ApiInterface::class.java)
    }
    val retrofitApiTest: ApiInterface by lazy {
        retrofitTest.create(ApiInterface::class.java)
    }
}
