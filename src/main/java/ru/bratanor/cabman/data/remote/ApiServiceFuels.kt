/*
 * Configures the Retrofit instances for the two fuel aggregators. They share one OkHttp client
 * with 60-second timeouts and a User-Agent rewrite, and they differ only in base URL. The
 * instances are public top-level values read by ApiServiceBenzuber and ApiServiceFuelUp.
 */
package ru.bratanor.cabman.data.remote

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Overridable through a JVM system property; the defaults end in '/' as Retrofit requires.
 */
private val BASE_URL_BZ = System.getProperty("cabman.benzuber.url", "https://api.benzuber.ru/v1/")

private val BASE_URL_FUEL_UP = System.getProperty("cabman.fuelup.url", "https://aggregator.api.test.fuelup.ru/v2/")

/**
 * Private top-level declarations are file-private, so this and moshi do not clash with the same
 * names in ApiService.kt.
 */
private const val MINUTE = 60L

private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.BODY
}

/**
 * Shared by both Retrofit instances, so they share its connection pool and dispatcher.
 */
private val okHttpClient = OkHttpClient.Builder()
    .readTimeout(MINUTE, TimeUnit.SECONDS)
    .connectTimeout(MINUTE, TimeUnit.SECONDS)
    .addNetworkInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain
                .request()
                .newBuilder()
                .header("User-Agent", "Android-2.2.66/okhttp-4.9.1")
                .build()
            return chain.proceed(request)
        }
    })
    .build()

/**
 * Built when this file's top-level values are first initialized, not lazily for each service.
 */
val retrofitBenzuber: Retrofit = Retrofit.Builder()
    .baseUrl(BASE_URL_BZ)
    .client(okHttpClient)
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addConverterFactory(ScalarsConverterFactory.create())
    .build()

val retrofitFuelUp: Retrofit = Retrofit.Builder()
    .baseUrl(BASE_URL_FUEL_UP)
    .client(okHttpClient)
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addConverterFactory(ScalarsConverterFactory.create())
    .build()
