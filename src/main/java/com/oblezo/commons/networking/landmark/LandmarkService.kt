/*
 * Builds the Retrofit client for LandmarkApiInterface once, when the object is first accessed, and
 * hands that same proxy to every caller. It uses the BaseService interceptor client and a Gson
 * converter.
 */
package com.oblezo.commons.networking.landmark

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LandmarkService : BaseService() {
    private val instance: LandmarkApiInterface
    fun getInstance(): LandmarkApiInterface {
        return instance
    }

    init {
        val builder = Retrofit.Builder()
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        // The base URL is read once during initialization, so later changes to the value
        // ThemeHelper returns never reach this client.
        builder.baseUrl(ThemeHelper.getBaseUrl())
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(createRequestInterceptorClient())
        instance = builder.build().create(LandmarkApiInterface::class.java)
    }
}
