/*
 * Builds a single Retrofit proxy for FenceApiInterface when the object is first used. It combines
 * ThemeHelper's base URL, a Gson converter and BaseService's request client, and getInstance
 * always returns that same proxy.
 */
package com.oblezo.commons.networking.fence

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FenceService : BaseService() {
    private val instance: FenceApiInterface

    init {
        val retrofit = Retrofit.Builder()
        val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
        // The base URL is read only once, at initialisation. A later change to it is not seen by
        // this client.
        retrofit.baseUrl(ThemeHelper.getBaseUrl())
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        retrofit.client(createRequestInterceptorClient())

        instance = retrofit.build().create(FenceApiInterface::class.java)
    }

    fun getInstance(): FenceApiInterface {
        return instance
    }
}
