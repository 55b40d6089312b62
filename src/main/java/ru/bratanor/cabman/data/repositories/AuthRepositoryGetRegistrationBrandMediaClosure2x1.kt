/*
 * Callback for fetching registration brand media, posting one RegistrationBrandMediaResponse to
 * the repository per call. A 200 forwards the parsed body, and any other status or a transport
 * failure posts an unsuccessful object. Unlike the other callbacks here, nothing goes to
 * reportError.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.remote.models.RegistrationBrandMediaResponse

class AuthRepositoryGetRegistrationBrandMediaClosure2x1(val repository: AuthRepository):Callback<RegistrationBrandMediaResponse>{
    override fun onFailure(call: Call<RegistrationBrandMediaResponse>, t: Throwable) {
        repository._registrationBrandMediaResponse.postValue(RegistrationBrandMediaResponse(false, null, Date().time, 480))
    }

    override fun onResponse(
        call: Call<RegistrationBrandMediaResponse>,
        response: Response<RegistrationBrandMediaResponse>
    ) {
        // On a 200 with an empty body this stays null, and that null is posted.
        var result= response.body()
        if(response.code()!=200){
            // makeErrorResponse always supplies "timestamp"; the device clock stands in only if
            // the call itself throws.
            val timeStamp = try {
                val jsonObj = repository.makeErrorResponse(response)
                jsonObj.getLong("timestamp")
            } catch (e: Exception) {
                Date().time
            }
            result= RegistrationBrandMediaResponse(false,  timestamp = timeStamp,code = response.code())
        }
        repository._registrationBrandMediaResponse.postValue(result)
    }
}
