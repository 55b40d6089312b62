/*
 * Keeps the app's sign-in and registration requests and their latest results: send a code or call
 * to a phone, verify the code or a stored token, register, confirm a push login, end a session and
 * fetch registration brand media. Each request method reads the device id, token and target flag
 * from shared preferences, picks the real or test API, builds a timestamped body and signs its
 * JSON form. It then enqueues the call with a callback object that receives this repository.
 * Results reach the UI through paired live data fields, and the reset methods clear them between
 * attempts.
 */
package ru.bratanor.cabman.data.repositories

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.metrica.YandexMetrica
import java.nio.CharBuffer
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import ru.bratanor.cabman.data.remote.ApiInterface
import ru.bratanor.cabman.data.remote.models.AuthSendCallBody
import ru.bratanor.cabman.data.remote.models.AuthSendCallResponse
import ru.bratanor.cabman.data.remote.models.AuthSendCodeBody
import ru.bratanor.cabman.data.remote.models.AuthSendCodeResponse
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthBody
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.PushAuthenticationBody
import ru.bratanor.cabman.data.remote.models.PushAuthenticationResponse
import ru.bratanor.cabman.data.remote.models.RegistrationBody
import ru.bratanor.cabman.data.remote.models.RegistrationBrandMediaBody
import ru.bratanor.cabman.data.remote.models.RegistrationBrandMediaResponse
import ru.bratanor.cabman.data.remote.models.RegistrationResponse
import ru.bratanor.cabman.data.remote.models.VerificationAuthBody
import ru.bratanor.cabman.data.remote.models.VerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.VerificationAuthTokenBody
import ru.bratanor.cabman.data.remote.models.VerificationAuthTokenResponse
import ru.bratanor.cabman.utils.appLanguage
import ru.bratanor.cabman.utils.getSha1

/**
 * network serves requests when the "api" preference is "api" or missing, and networkTest serves
 * them for any other value; sharedPreferences supplies the "device_id", "token" and "api" keys.
 */
class AuthRepository(
    private val network: ApiInterface,
    private val networkTest: ApiInterface,
    private val sharedPreferences: SharedPreferences
) {

    //AUTH CODE RESPONSE
    internal val _sendAuthCodeResponse = MutableLiveData<AuthSendCodeResponse?>()
    /**
     * Each result has an internal mutable holder and a public read-only view, so code outside this
     * module can observe a result but not post one.
     */
    val sendAuthCodeResponse: LiveData<AuthSendCodeResponse?>
        get() = _sendAuthCodeResponse


    //AUTH CALL RESPONSE
    internal val _sendAuthCallResponse = MutableLiveData<AuthSendCallResponse?>()
    val sendAuthCallResponse: LiveData<AuthSendCallResponse?>
        get() = _sendAuthCallResponse


    //VERIFICATION AUTH CODE RESPONSE
    internal val _verificationAuthResponse = MutableLiveData<VerificationAuthResponse?>()
    val verificationAuthResponse: LiveData<VerificationAuthResponse?>
        get() = _verificationAuthResponse


    //VERIFICATION AUTH TOKEN RESPONSE
    internal val _verificationAuthTokenResponse = MutableLiveData<VerificationAuthTokenResponse?>()
    val verificationAuthTokenResponse: LiveData<VerificationAuthTokenResponse?>
        get() = _verificationAuthTokenResponse


    //REGISTER RESPONSE
    internal val _registrationResponse = MutableLiveData<RegistrationResponse?>()
    val registrationResponse: LiveData<RegistrationResponse?>
        get() = _registrationResponse


    //PUSH AUTHENTICATION
    internal val _pushAuthenticationResponse = MutableLiveData<PushAuthenticationResponse?>()
    /**
     * Unlike the other views, this one is typed as MutableLiveData, so its observers can also set
     * the value.
     */
    val pushAuthenticationResponse: MutableLiveData<PushAuthenticationResponse?>
        get() = _pushAuthenticationResponse


    //KILL AUTH
    internal val _killVerificationAuthResponse = MutableLiveData<KillVerificationAuthResponse?>()
    val killVerificationAuthResponse: LiveData<KillVerificationAuthResponse?>
        get() = _killVerificationAuthResponse


    //REGISTRATION BRAND MEDIA
    internal val _registrationBrandMediaResponse =
        MutableLiveData<RegistrationBrandMediaResponse?>()
    val registrationBrandMediaResponse: LiveData<RegistrationBrandMediaResponse?>
        get() = _registrationBrandMediaResponse


    /**
     * The reset methods set a holder back to null so a new observer is not handed the previous
     * response; LiveData.setValue must run on the main thread.
     */
    fun resetRegistrationBrandMedia() {
        _registrationBrandMediaResponse.value = null
    }


    fun resetKillAuth() {
        _killVerificationAuthResponse.value = null
    }


    fun resetPushAuthenticationResponse() {
        _pushAuthenticationResponse.value = null
    }


    fun resetAuthCall() {
        _sendAuthCallResponse.value = null
    }


    fun resetAuthCode() {
        _sendAuthCodeResponse.value = null
    }


    fun resetRegistration() {
        _registrationResponse.value = null
    }


    fun resetVerificationCode() {
        _verificationAuthResponse.value = null
    }


    fun resetVerifyAuthToken() {
        _verificationAuthTokenResponse.value = null
    }


    /**
     * Returns once the call is enqueued, not when the server answers; the response arrives later
     * through the callback.
     */
    suspend fun getRegistrationBrandMedia() =
        withContext(Dispatchers.IO) {
            val deviceID = sharedPreferences.getString("device_id", "")
            val target = sharedPreferences.getString("api", "api")
            // Any stored value other than "api" selects the test API, e.g. "test" gives
            // networkTest, and a missing key defaults to "api" and gives network.
            val requestApi: ApiInterface = if (target == "api") network else networkTest
            // Milliseconds since the epoch, placed in the body and so covered by the signature.
            val timestamp = Date().time

            val registrationBrandMediaBody = RegistrationBrandMediaBody(
                device_id = deviceID!!,
                timestamp = timestamp
            )

            // The signature is getSha1 applied with the key string to the body's toString output
            // reparsed as JSON, so that output must be valid JSON or JSONObject throws
            // JSONException.
            requestApi.getRegistrationBrandMedia(
                registrationBrandMediaBody,
                JSONObject(
                    registrationBrandMediaBody.toString()
                ).getSha1("YOUR_API_SIGNATURE_KEY")
            ).enqueue(
                AuthRepositoryGetRegistrationBrandMediaClosure2x1(this@AuthRepository)
            )
        }


    /**
     * surname, name and phone are required: passing null for any of them throws
     * NullPointerException before any request is made.
     */
    suspend fun register(
        surname: String?,
        name: String?,
        thirdName: String?,
        phone: String?,
        promocode: String?,
        refererId: String?,
        forceRegistration: Boolean? = null,
        code: String?
    ) = withContext(Dispatchers.IO) {
        val deviceID = sharedPreferences.getString("device_id", "")
        val target = sharedPreferences.getString("api", "api")
        val requestApi: ApiInterface = if (target == "api") {
            network
        } else {
            networkTest
        }
        val timestamp = Date().time

        // middle_name, promocode, force_registration, referer_id and code may stay null.
        val registrationBody = RegistrationBody(
            device_id = deviceID!!,
            last_name = surname!!,
            first_name = name!!,
            middle_name = thirdName,
            phone = phone!!,
            promocode = promocode,
            force_registration = forceRegistration,
            timestamp = timestamp,
            referer_id = refererId,
            code = code
        )

        requestApi.registration(
            registrationBody,
            JSONObject(registrationBody.toString()).getSha1("YOUR_API_SIGNATURE_KEY")
        ).enqueue(
            AuthRepositoryRegisterClosure2x1(this@AuthRepository, registrationBody)
        )
    }


    /**
     * Sends the token stored under "token"; with no token saved the body carries an empty string.
     */
    suspend fun verifyAuthToken() = withContext(Dispatchers.IO) {
        val token = sharedPreferences.getString("token", "")
        val target = sharedPreferences.getString("api", "api")
        val requestApi: ApiInterface = if (target == "api") network else networkTest
        val timestamp = Date().time

        val verifyTokenBody = VerificationAuthTokenBody(
            auth_token = token!!,
            timestamp = timestamp
        )

        requestApi.verifyAuthToken(
            verifyTokenBody,
            JSONObject(verifyTokenBody.toString()).getSha1("YOUR_API_SIGNATURE_KEY")
        ).enqueue(
            AuthRepositoryVerifyAuthTokenClosure2x1(this@AuthRepository, verifyTokenBody)
        )
    }


    /**
     * phoneNumber must not be null; forceRegistration is passed through as given, null included.
     */
    suspend fun sendAuthCode(phoneNumber: String?, forceRegistration: Boolean?) = withContext(Dispatchers.IO) {
        val deviceID = sharedPreferences.getString("device_id", "")
        val target = sharedPreferences.getString("api", "api")
        val requestApi: ApiInterface = if (target == "api") {
            network
        } else {
            networkTest
        }
        val timestamp = Date().time

        val authSendCodeBody = AuthSendCodeBody(
            phone = phoneNumber!!,
            device_id = deviceID!!,
            force_registration = forceRegistration,
            timestamp = timestamp
        )

        requestApi.authSendCode(
            authSendCodeBody,
            JSONObject(authSendCodeBody.toString()).getSha1("YOUR_API_SIGNATURE_KEY")
        ).enqueue(
            AuthRepositorySendAuthCodeClosure2x1(this@AuthRepository, authSendCodeBody)
        )
    }


    /**
     * Same flow as sendAuthCode, but the request goes to the call endpoint and the result lands in
     * the call holder.
     */
    suspend fun sendAuthCall(phoneNumber: String?, forceRegistration: Boolean?) = withContext(Dispatchers.IO) {
        val deviceID = sharedPreferences.getString("device_id", "")
        val target = sharedPreferences.getString("api", "api")
        val requestApi: ApiInterface = if (target == "api") {
            network
        } else {
            networkTest
        }
        val timestamp = Date().time

        val authSendCallBody = AuthSendCallBody(
            phone = phoneNumber!!,
            device_id = deviceID!!,
            force_registration = forceRegistration,
            timestamp = timestamp
        )

        requestApi.authSendCall(
            authSendCallBody,
            JSONObject(authSendCallBody.toString()).getSha1("YOUR_API_SIGNATURE_KEY")
        ).enqueue(
            AuthRepositorySendAuthCallClosure2x1(this@AuthRepository, authSendCallBody)
        )
    }


    /**
     * Both phoneNumber and code must be non-null, or the method throws before sending.
     */
    suspend fun verifyAuthCode(phoneNumber: String?, code: String?) =
        withContext(Dispatchers.IO) {
            val deviceID = sharedPreferences.getString("device_id", "")
            val target = sharedPreferences.getString("api", "api")
            val requestApi: ApiInterface = if (target == "api") {
                network
            } else {
                networkTest
            }
            val timestamp = Date().time

            val verificationAuthBody = VerificationAuthBody(
                phone = phoneNumber!!,
                code = code!!,
                device_id = deviceID!!,
                timestamp = timestamp
            )

            requestApi.verifyAuthCode(
                verificationAuthBody,
                JSONObject(verificationAuthBody.toString()).getSha1("YOUR_API_SIGNATURE_KEY")
            ).enqueue(
                AuthRepositoryVerifyAuthCodeClosure2x1(this@AuthRepository, verificationAuthBody)
            )
        }


    /**
     * All four parameters are required and the stored token and device id are added, so the body
     * carries seven fields including the timestamp.
     */
    suspend fun confirmPushAuthentication(
        cabinetId: String?,
        userId: String?,
        pushId: String?,
        phone: String?
    ) = withContext(Dispatchers.IO) {
        val authToken = sharedPreferences.getString("token", "")
        val target = sharedPreferences.getString("api", "api")
        val requestApi: ApiInterface = if (target == "api") network else networkTest
        val deviceID = sharedPreferences.getString("device_id", "")
        val timestamp = Date().time

        val pushAuthBody = PushAuthenticationBody(
            auth_token = authToken!!,
            cabinet_id = cabinetId!!,
            user_id = userId!!,
            push_id = pushId!!,
            phone = phone!!,
            device_id = deviceID!!,
            timestamp = timestamp
        )

        // Starts empty and is handed to the callback together with the repository and the body.
        val pushAuthResponse = AtomicReference<PushAuthenticationResponse?>()

        requestApi.pushAuthentication(
            pushAuthBody,
            JSONObject(pushAuthBody.toString()).getSha1("YOUR_API_SIGNATURE_KEY")
        ).enqueue(
            AuthRepositoryConfirmPushAuthenticationClosure2x1(pushAuthResponse, this@AuthRepository, pushAuthBody)
        )
    }


    /**
     * Ends the session for the stored token.
     */
    suspend fun killAuth(pushToken: String?) =
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")
            val target = sharedPreferences.getString("api", "api")
            val requestApi: ApiInterface = if (target == "api") network else networkTest
            val timestamp = Date().time

            // A null pushToken is sent as an empty string rather than throwing.
            val killVerificationAuthBody = KillVerificationAuthBody(
                auth_token = token!!,
                push_token = pushToken ?: "",
                timestamp = timestamp
            )

            requestApi.killAuth(
                killVerificationAuthBody,
                JSONObject(killVerificationAuthBody.toString()).getSha1("YOUR_API_SIGNATURE_KEY")
            ).enqueue(
                AuthRepositoryKillAuthClosure2x1(this@AuthRepository, killVerificationAuthBody)
            )
        }


    //REPORT ERROR ABOUT API
    internal fun reportError(requestPath: String?, code: Int, shortMessage: String?, longMessage: String?) {
        // Logs one analytics event per API failure; shortMessage goes into request_body and
        // longMessage into response_message in the event text.
        YandexMetrica.reportEvent(
            "Ошибка API",
            "{\"description\": \"path = $requestPath, code = $code, response_message = #${longMessage}#, " +
                    "request_body = #${shortMessage}#\"}"
        )
    }


    //MAKE ERROR RESPONSE FROM API NOT 200 CODE
    internal fun <T> makeErrorResponse(response: Response<T>): JSONObject {
        // Builds a JSON object from a non-success response's error body, or a fallback object when
        // the body cannot be used.
        var responseMessage: String = ""

        // A single read fills at most READER_BUFFER_SIZE characters, so the text is capped at 4096
        // characters.
        val buffer = CharBuffer.allocate(READER_BUFFER_SIZE)
        // With no error body the buffer stays empty and responseMessage stays "", which then fails
        // to parse and takes the fallback path.
        response.errorBody()?.charStream()?.read(buffer)
        // flip switches the buffer from writing to reading, so the loop below walks exactly the
        // characters just read.
        buffer.flip()
        while (buffer.hasRemaining()) {
            responseMessage += buffer.get()
        }

        // A body without the message or a numeric timestamp that callers read counts as unreadable too.
        return try {
            // For example {"message":"bad","timestamp":5} is returned as parsed, while
            // {"message":"bad"} fails at getLong and plain text fails at parsing; both throw
            // JSONException.
            JSONObject(responseMessage).also { it.getString(MESSAGE_KEY); it.getLong(TIMESTAMP_KEY) }
        } catch (e: JSONException) {
            YandexMetrica.reportEvent(
                "JSON Ошибка",
                "{\"error\":\"${stackTraceToString(e.stackTrace)}\", \"errorBody\": \"$responseMessage\", \"deviceId\": \"${
                    (sharedPreferences.getString("device_id", "")
                        ?: "")
                }\"}"
            )
            // The fallback has success false, a message chosen by appLanguage ("ru" gives Russian,
            // anything else gives English) and a numeric timestamp, so callers can read both keys.
            JSONObject(
                """{"success":false, "$MESSAGE_KEY":"${if (appLanguage == "ru") "Ошибка при обращении к серверу" else "Some error on accessing the server"}", "$TIMESTAMP_KEY":1234}"""
            )
        }
    }


    companion object {
        /**
         * Volatile makes a write to instance by one thread visible to reads on others.
         */
        @Volatile
        private var instance: AuthRepository? = null

        /**
         * The first call creates the single instance; later calls return it and ignore their
         * arguments until releaseRepository clears it.
         */
        fun getRepository(
            network: ApiInterface,
            networkTest: ApiInterface,
            sharedPreferences: SharedPreferences
        ): AuthRepository {
            return synchronized(this) {
                if (instance == null) {
                    instance = AuthRepository(
                        network = network,
                        networkTest = networkTest,
                        sharedPreferences = sharedPreferences
                    )
                }
                instance as AuthRepository
            }
        }

        /**
         * After this, the next getRepository call builds a new instance with the arguments it
         * receives.
         */
        fun releaseRepository() {
            synchronized(this) {
                instance = null
            }
        }

        /**
         * Character capacity of the buffer used to read an error body.
         */
        const val READER_BUFFER_SIZE = 4096

        /**
         * Joins file, class and method names for each frame with no separator between them and a
         * newline after each frame; a frame without a file name contributes the text "null".
         */
        fun stackTraceToString(stackTrace: Array<StackTraceElement>): String {
            var result: String = ""
            for (x in stackTrace.indices) {
                result += stackTrace[x].fileName + stackTrace[x].className + stackTrace[x].methodName + "\n"
            }
            return result
        }

        /**
         * Keys that makeErrorResponse requires in an error body and also writes into its fallback
         * object.
         */
        const val MESSAGE_KEY = "message"
        const val TIMESTAMP_KEY = "timestamp"
    }
}
