/*
 * Builds one Retrofit implementation of CommandApiInterface when the object is first used, and
 * returns that same instance afterwards. The base URL is read once during that build, so a later
 * change to ThemeHelper's value does not reach this service.
 */
package com.oblezo.commons.networking.command

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CommandService : BaseService() {
    private val instance: CommandApiInterface = run {
        val builder = Retrofit.Builder()
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        builder.baseUrl(ThemeHelper.getBaseUrl())
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(createRequestInterceptorClient())
        return@run builder.build().create(CommandApiInterface::class.java)
    }

    fun getInstance(): CommandApiInterface {
        return instance
    }
}
