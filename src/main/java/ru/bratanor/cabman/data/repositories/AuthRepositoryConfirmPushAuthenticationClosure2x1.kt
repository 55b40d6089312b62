/*
 * Retrofit callback for the push-authentication confirmation request. Both outcomes write a
 * PushAuthenticationResponse into the caller-supplied AtomicReference, then post that same value
 * to the repository's _pushAuthenticationResponse, so the holder of the reference and the
 * repository see one result.
 */
package ru.bratanor.cabman.data.repositories

import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.PushAuthenticationBody
import ru.bratanor.cabman.data.remote.models.PushAuthenticationResponse

class AuthRepositoryConfirmPushAuthenticationClosure2x1(val result: AtomicReference<PushAuthenticationResponse?>, val repository: AuthRepository, val body: PushAuthenticationBody):Callback<PushAuthenticationResponse>{
    override fun onFailure(call: Call<PushAuthenticationResponse>, t: Throwable) {
        repository.reportError("auth/confirm/push/code", -1, body.toStringBody(), t.message.toString())
        // A transport failure has no HTTP status, so reportError gets -1 and the stored result
        // uses code 480. A null t.message becomes the text "null".
        result.set(PushAuthenticationResponse(false, 480))
        repository._pushAuthenticationResponse.postValue(result.get())
    }

    override fun onResponse(
        call: Call<PushAuthenticationResponse>,
        response: Response<PushAuthenticationResponse>
    ) {
        // Success is assumed first and is replaced only for a non-200 code. The body is never
        // read, so a 404 yields (false, 404) and every 200 yields (true, 200).
        result.set(PushAuthenticationResponse(true, 200))
        if(response.code()!= 200){
            result.set(PushAuthenticationResponse(false, response.code()))
            repository.reportError("auth/confirm/push/code", response.code(), body.toStringBody(),"")
        }

        repository._pushAuthenticationResponse.postValue(result.get())
    }
}
