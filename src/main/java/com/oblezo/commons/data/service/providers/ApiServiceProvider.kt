/*
 * Builds Retrofit service interfaces for the shared API. Each Dagger provider copies an injected
 * Retrofit, swaps its base URL for ThemeHelper.baseUrl, adds a Gson converter and attaches an
 * OkHttp client from createRequestInterceptorClient. That client adds an Authorization header
 * taken from AppState.accessToken when each request is sent, so the token must be set before calls
 * go out.
 */
package com.oblezo.commons.data.service.providers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.data.service.ApiService
import com.oblezo.commons.data.service.user.UserApiService
import com.oblezo.commons.networking.device.DeviceApiService
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceProvider {

    const val USER = "user"
    const val DEVICE = "device"

    /**
     * Uses the given Retrofit unchanged, so it keeps that instance's base URL, converters and
     * client, unlike the providers below.
     */
    fun getApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    @Named(USER)
    fun provideUserService(
        retrofit: Retrofit
    ): UserApiService {
        // newBuilder copies the injected configuration, so changes here leave the shared Retrofit
        // instance untouched.
        val retrofitBuilder = retrofit.newBuilder()
        val gsonInstance: Gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()

        // Retrofit.Builder mutates itself, so this chain configures retrofitBuilder even though
        // its result is discarded; the Gson factory is appended after any converters already
        // copied, and Retrofit uses the first that accepts a type.
        retrofitBuilder
            .baseUrl(ThemeHelper.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gsonInstance))
            .client(createRequestInterceptorClient())

        return retrofitBuilder
            .build()
            .create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    @Named(DEVICE)
    fun provideDeviceService(
        retrofit: Retrofit
    ): DeviceApiService {
        // Mirrors provideUserService step for step; only the created interface differs.
        val retrofitBuilder = retrofit.newBuilder()
        val gsonInstance: Gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()

        retrofitBuilder
            .baseUrl(ThemeHelper.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gsonInstance))
            .client(createRequestInterceptorClient())

        return retrofitBuilder
            .build()
            .create(DeviceApiService::class.java)
    }

    fun createRequestInterceptorClient(): OkHttpClient {
        // Each call builds a separate client with its own connection pool. The logging interceptor
        // runs after the header interceptor and so sees the added token. Connect, read and write
        // each time out after 10 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request: Request = chain.request()
                val requestBuilder: Request.Builder = request.newBuilder()
                    .addHeader("Authorization", AppState.accessToken)
                // proceed sends the rebuilt request down the chain and returns its response.
                return@Interceptor chain.proceed(requestBuilder.build())
            })
            .addInterceptor(
                // Keep the access token out of the request logs
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
                    .apply { redactHeader("Authorization") }
            )
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}
