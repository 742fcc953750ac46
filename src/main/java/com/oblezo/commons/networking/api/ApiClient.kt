/*
 * Builds the one ApiInterface implementation shared by the app. Retrofit turns interface calls
 * into HTTP requests against ThemeHelper.baseUrl and parses bodies with Gson. Every request then
 * passes through an OkHttp client that adds the access token and a user agent before the logging
 * interceptor records the headers.
 */
package com.oblezo.commons.networking.api

import com.google.gson.GsonBuilder
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.utils.OtherUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * The JVM name stops this getter from clashing with getInstance() below, which would otherwise
     * compile to the same signature. Java callers see the property as instance().
     */
    @get:JvmName("instance")
    val instance: ApiInterface =
        createRetrofitClient(Retrofit.Builder()).create(ApiInterface::class.java)

    fun getInstance(): ApiInterface = instance

    private fun createRetrofitClient(
        builder: Retrofit.Builder,
    ): Retrofit {
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        // The base URL is read only here, during object initialization, so later changes to
        // ThemeHelper.baseUrl never reach this instance.
        builder.baseUrl(ThemeHelper.baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    gson,
                )
            ).client(createRequestInterceptorClient())
        return builder.build()
    }

    internal fun createRequestInterceptorClient(): OkHttpClient {
        // This runs for each request, so the token and user agent are read fresh every time.
        // addHeader appends Authorization, while header replaces any existing User-Agent.
        val requestInterceptor = Interceptor { chain ->
            val userAgent =
                "${ThemeHelper.applicationId} + ${OtherUtils.getVersionName()} + ${System.getProperty("http.agent")}"
            val request: Request = chain.request()
                .newBuilder()
                .addHeader("Authorization", AppState.accessToken)
                .header("User-Agent", userAgent)
                .build()
            chain.proceed(request)
        }

        // Interceptors run in the order they are added, so the logger sees the headers set above.
        // Connect, read and write timeouts are each 10 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(requestInterceptor)
            // The access token must not end up in the HTTP log
            .addInterceptor(HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(HttpLoggingInterceptor.Level.HEADERS))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}
