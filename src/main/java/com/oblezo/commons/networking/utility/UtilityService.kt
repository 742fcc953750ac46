/*
 * Builds the Retrofit client for the feedback API once, using Gson with pretty printing and
 * complex map keys, and hands it out through getInstance.
 */
package com.oblezo.commons.networking.utility

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object UtilityService : BaseService() {

    private val instance: UtilityApiInterface

    /**
     * This runs on first access to the object, so ThemeHelper.baseUrl is read only then and later
     * changes to it do not reach this client.
     */
    init {
        val builder = Retrofit.Builder()
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        builder.baseUrl(ThemeHelper.baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(createRequestInterceptorClient())
        instance = builder.build().create(UtilityApiInterface::class.java)
    }

    fun getInstance(): UtilityApiInterface {
        return instance
    }
}
