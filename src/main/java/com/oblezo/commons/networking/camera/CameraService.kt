/*
 * Builds one Retrofit proxy for the camera API when the object is first used, and getInstance
 * returns that same proxy on every call; the base URL, Gson converter and HTTP client are all set
 * on the builder before build.
 */
package com.oblezo.commons.networking.camera

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CameraService : BaseService() {

    private val instance: CameraApiService

    fun getInstance(): CameraApiService {
        return instance
    }

    init {
        val retrofit = Retrofit.Builder()

        // the following adds in support for complex json map using Gson
        val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()

        // This is read only once, at init, so the proxy keeps this base URL for its whole life.
        retrofit.baseUrl(ThemeHelper.getBaseUrl())
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        retrofit.client(createRequestInterceptorClient())

        instance = retrofit.build().create(CameraApiService::class.java)
    }


}
