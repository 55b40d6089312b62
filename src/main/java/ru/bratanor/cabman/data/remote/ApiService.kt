/*
 * Builds the HTTP stack for the main fleet API: a production and a test Retrofit instance, each
 * with its own OkHttp client, plus a third instance for saving the push token. All clients use
 * 60-second read and connect timeouts and rewrite User-Agent through a network interceptor.
 * ApiService exposes lazily created ApiInterface proxies for the production and test instances.
 */
package ru.bratanor.cabman.data.remote

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object ApiService {
    /**
     * Created on first access and reused afterwards; by default the lazy delegate synchronizes
     * that first initialization.
     */
    val retrofitApi: ApiInterface by lazy {
        retrofit.create(ApiInterface::class.java)
    }
    val retrofitApiTest: ApiInterface by lazy {
        retrofitTest.create(ApiInterface::class.java)
    }
    /**
     * The property already compiles to a JVM getter named getRetrofitApi, so JvmName gives this
     * function another JVM name to avoid a signature clash. Kotlin callers still call it as
     * getRetrofitApi().
     */
    @JvmName("retrofitApiOf") fun getRetrofitApi() = retrofitApi
    @JvmName("retrofitApiTestOf") fun getRetrofitApiTest() = retrofitApiTest
}

/**
 * Each base URL can be overridden with a JVM system property and otherwise falls back to the
 * default. Retrofit requires the value to end in '/'.
 */
private val BASE_URL = System.getProperty("cabman.api.url", "https://api.fleet-portal.example/v2/")
private val BASE_URL_TEST = System.getProperty("cabman.api.test.url", "https://test-api.fleet-portal.example/v2/")

/**
 * Counted in seconds, since every timeout below is paired with TimeUnit.SECONDS.
 */
private const val MINUTE = 60L

// настроим наш moshi парсинг json
private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

// настроим логгинг okhttp
private val loggingInterceptor = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.BODY
}

/** http клиент okhttp c таймаутом в 60 сек
 * Интерсептер подставляет заголовок User-Agent  */
private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
    .readTimeout(MINUTE, TimeUnit.SECONDS)
    .connectTimeout(MINUTE, TimeUnit.SECONDS)
    .addNetworkInterceptor(object: Interceptor{
        // header() replaces any User-Agent already set. As a network interceptor it runs for each
        // network request, including redirect follow-ups.
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest =
                chain.request().newBuilder().header("User-Agent", "Android-2.2.66/okhttp-4.9.1").build()
            return chain.proceed(newRequest)
        }
    })
    .build()

/**
 * Configured like okHttpClient but built as a separate instance, so the test Retrofit gets its own
 * connection pool.
 */
private val okHttpClientTest = OkHttpClient.Builder()
    .readTimeout(MINUTE, TimeUnit.SECONDS)
    .connectTimeout(MINUTE, TimeUnit.SECONDS)
    .addNetworkInterceptor(object: Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest =
                chain.request().newBuilder().header("User-Agent", "Android-2.2.66/okhttp-4.9.1").build()
            return chain.proceed(newRequest)
        }
    })
    .build()

// конфигурация Retrofit с нашим okHttp клиентом, с coroutine адаптером и moshi конвертером
internal val retrofit: Retrofit = Retrofit.Builder()
    .baseUrl(BASE_URL)
    .client(okHttpClient)
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addConverterFactory(ScalarsConverterFactory.create())
    .build()

internal val retrofitTest: Retrofit = Retrofit.Builder()
    .baseUrl(BASE_URL_TEST)
    .client(okHttpClientTest)
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addConverterFactory(ScalarsConverterFactory.create())
    .build()

// настроим наш moshi парсинг json для сохранения пуш-токена
private val moshiSavePushToken: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

// конфигурация okHttp клиента только для сохранения пуш-токена.
private val okHttpClientSavePushToken: OkHttpClient = OkHttpClient.Builder()
    .readTimeout(MINUTE, TimeUnit.SECONDS)
    .connectTimeout(MINUTE, TimeUnit.SECONDS)
    .addNetworkInterceptor(object: Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest =
                chain.request().newBuilder().header("User-Agent", "Android-2.2.66/okhttp-4.9.1").build()
            return chain.proceed(newRequest)
        }

    }
    )
    .build()

/**
 * Targets the production base URL like retrofit, but through its own client and Moshi instance.
 */
internal val retrofitSavePushToken: Retrofit = Retrofit.Builder()
    .baseUrl(BASE_URL)
    .client(okHttpClientSavePushToken)
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .addConverterFactory(MoshiConverterFactory.create(moshiSavePushToken))
    .addConverterFactory(ScalarsConverterFactory.create())
    .build()
