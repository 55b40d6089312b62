/*
 * Turns the result of the park-contacts request into one value posted to _parkContactsResponse. A
 * 200 body is passed through. Any other status becomes a failed response built inline from the
 * repository's error payload and is reported under "park/get/contacts". Transport failures are
 * reported with -1 and posted with a message in the app language.
 */
package ru.bratanor.cabman.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.cabman.data.remote.models.ParkContactsBody
import ru.bratanor.cabman.data.remote.models.ParkContactsResponse
import ru.bratanor.cabman.utils.appLanguage

/**
 * body is kept only to be serialized into error reports on both the response and failure paths.
 */
class UserRepositoryGetParkContactsClosure2x1(val repository: UserRepository,
                           val body: ParkContactsBody,
): Callback<ParkContactsResponse> {
    override fun onResponse(
        call: Call<ParkContactsResponse>,
        response: Response<ParkContactsResponse>
    ) {
        var r: ParkContactsResponse? = response.body()
        val code = response.code()

        // A status such as 304 or 201 also lands here, because only exactly 200 counts as success.
        if (code != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            // The message and timestamp are read straight from the payload into the constructor,
            // and the real status is kept as the last argument.
            r = ParkContactsResponse(false,
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp"),
                code)
            // The report comes after the failed response is built and before it is posted.
            repository.reportError("park/get/contacts", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._parkContactsResponse.postValue(r)


    }

    /**
     * The throwable's message is appended to the posted text. When it is absent, that text ends in
     * "null".
     */
    override fun onFailure(call: Call<ParkContactsResponse>, t: Throwable) {

        repository.reportError("park/get/contacts", -1, body.toStringBody(), t.message.toString())
        // 480 is the code reported for a failed connection
        repository._parkContactsResponse.postValue(ParkContactsResponse(
            false,
            if (appLanguage == "ru") "Ошибка подключения. " +
                    "Проверьте подключение к интернету или попробуйте позже! ${t.message}" else
                "Some internet connection problem. " +
                        " Check the connection or try again later! ${t.message}",
            Date().time,
            480
        ))
    }
}
