/*
 * Builds, once on first access to the object, the Retrofit implementation of DeviceApiService with
 * a Gson converter, ThemeHelper's base URL and BaseService's client, and hands that same instance
 * to every caller.
 */
package com.oblezo.commons.networking.device

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DeviceService : BaseService() {
    private val instance: DeviceApiService

    init {
        val retrofit = Retrofit.Builder()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.enableComplexMapKeySerialization().setPrettyPrinting().create()
        // The base URL is read only here, so later values from getBaseUrl do not affect this
        // instance.
        retrofit.baseUrl(ThemeHelper.getBaseUrl())
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        retrofit.client(this.createRequestInterceptorClient())
        instance = retrofit.build().create(DeviceApiService::class.java)
    }

    fun getInstance() : DeviceApiService {
        return instance
    }
}
