/*
 * Retrofit callback for saving a push token. Its onResponse and onFailure are both empty, so the
 * result and any failure reach no LiveData or error report.
 */
package ru.bratanor.cabman.data.repositories

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.SavePushTokenResponse

class UserRepositorySavePushTokenClosure2x1 internal constructor():Callback<SavePushTokenResponse> {
    override fun onResponse(
        call: Call<SavePushTokenResponse>,
        response: Response<SavePushTokenResponse>
    ) {
    }

    override fun onFailure(call: Call<SavePushTokenResponse>, t: Throwable) {
    }
}
