/*
 * Runs the repositories' request path on Robolectric. api() wraps each MockWebServer in a Retrofit
 * client, and the repository under test gets those clients plus the shared "preferences"
 * SharedPreferences. Each test then reads back what the server recorded and what the repository
 * posted to its LiveData, which awaitValue collects by idling the main looper. Each test releases
 * the repository, writes the "api" preference and enqueues one MockResponse per request it
 * expects, all before the call under test.
 */
package ru.bratanor.cabman.data

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.bratanor.cabman.data.remote.ApiInterface
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.repositories.AuthRepository
import ru.bratanor.cabman.data.repositories.UserRepository

/**
 * The rules every request rests on, through AuthRepository.sendAuthCode and its closure against two
 * local HTTP stand-ins (production and test API): the "api" preference picks the server, the
 * Authorization header is the HMAC-SHA1 of the sent JSON, and a non-200 answer becomes a response
 * with success false, the server's message (a generic one if it has none) and the HTTP code.
 */
@RunWith(RobolectricTestRunner::class)
class RequestRulesTest {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * The base URL ends with a slash, as Retrofit requires, so endpoint paths resolve under /v2/;
     * the second send is checked to reach /v2/auth/send/code.
     */
    private fun api(server: MockWebServer): ApiInterface = Retrofit.Builder().baseUrl(server.url("/v2/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ApiInterface::class.java)

    /**
     * Checks up to 500 times with 10 ms sleeps, roughly five seconds, idling the main looper first
     * so a pending postValue lands. Any non-null value counts, so one still held from an earlier
     * call is returned at once.
     */
    private fun <T> awaitValue(data: LiveData<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    @Test
    fun signedRequestGoesToChosenApiAndErrorAnswerBecomesResponse() = runBlocking {
        val production = MockWebServer()
        val test = MockWebServer()
        test.enqueue(MockResponse().setResponseCode(404).setBody("""{"success":false,"message":"Unknown phone","timestamp":77}"""))
        production.enqueue(MockResponse().setBody("""{"success":true,"message":"sent","timestamp":78}"""))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // With "api" set to "test-api" the request must reach the test server, and the production
        // answer queued above stays unused until the second send.
        prefs.edit().putString("api", "test-api").putString("device_id", "device-1").commit()
        AuthRepository.releaseRepository()
        val repository = AuthRepository.getRepository(api(production), api(test), prefs)

        repository.sendAuthCode("79990001122", null)

        // takeRequest gives null when no request comes within 5 s, and !! turns that into a
        // failure.
        val request = test.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(0, production.requestCount)
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("YOUR_API_SIGNATURE_KEY".toByteArray(), "HmacSHA1")) }
        val sent = JSONObject(request.body.readUtf8())
        assertEquals("79990001122", sent.getString("phone"))
        // The signature is recomputed over org.json's re-serialisation of the body, so this check
        // holds only while that matches the bytes sent (key order, escaping). It is compared as
        // lowercase hex.
        val expected = mac.doFinal(sent.toString().toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(expected, request.getHeader("Authorization"))
        val error = awaitValue(repository.sendAuthCodeResponse)!!
        assertEquals(false, error.success)
        assertEquals("Unknown phone", error.message)
        assertEquals(404, error.code)

        // awaitValue returns any non-null value at once, so the second check relies on this call
        // clearing the 404 answer.
        repository.resetAuthCode()
        // The repository is not rebuilt, so this checks that the server is chosen at each request,
        // not at creation.
        prefs.edit().putString("api", "api").commit()
        repository.sendAuthCode("79990001122", null)
        assertEquals("/v2/auth/send/code", production.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals(true, awaitValue(repository.sendAuthCodeResponse)!!.success)
        assertEquals(1, test.requestCount)

        // This 502 body has neither success nor message, so only success false and the code are
        // asserted. The request goes to production because "api" is still "api".
        production.enqueue(MockResponse().setResponseCode(502).setBody("""{"error":"Bad Gateway"}"""))
        repository.verifyAuthToken()
        val unreadable = awaitValue(repository.verificationAuthTokenResponse)!!
        assertEquals(false, unreadable.success)
        assertEquals(502, unreadable.code)
        production.shutdown()
        test.shutdown()
    }

    @Test
    fun attachmentUploadIsSignedOverTheSentJson() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok","timestamp":1}"""))
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit().putString("api", "api").commit()
        UserRepository.releaseRepository()
        // Both clients point at one server, so the request arrives whichever one the preference
        // picks.
        UserRepository.getRepository(api(server), api(server), getDatabase(app), prefs)
            .uploadChatAttachmentFile("101", "u1", "c1", "QUJD", "a.txt")
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val sent = JSONObject(request.body.readUtf8())
        assertEquals("a.txt", sent.getString("file_name"))
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("YOUR_API_SIGNATURE_KEY".toByteArray(), "HmacSHA1")) }
        // The same HMAC-SHA1 check as above, here over the upload's JSON, which carries the base64
        // file content.
        assertEquals(mac.doFinal(sent.toString().toByteArray()).joinToString("") { "%02x".format(it) }, request.getHeader("Authorization"))
        server.shutdown()
    }
}
