/*
 * Builds the user API client once, when the object is first accessed. It combines a Gson
 * converter, the interceptor client from BaseService and the base URL read from ThemeHelper at
 * that moment, so later changes to that URL do not reach this client.
 */
package com.oblezo.commons.data.service.user

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object UserService : BaseService() {
    private val instance: UserApiService

    init {
        val retrofit = Retrofit.Builder()
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        retrofit.baseUrl(ThemeHelper.baseUrl)
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        retrofit.client(createRequestInterceptorClient())
        instance = retrofit.build().create(UserApiService::class.java)
    }

    fun getInstance() = instance
}
