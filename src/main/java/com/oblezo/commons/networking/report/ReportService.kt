/*
 * Builds the Retrofit client for the report endpoints once, the first time the object is accessed.
 * The base URL comes from ThemeHelper, the Gson converter comes next, and BaseService supplies the
 * interceptor client. getInstance returns the single ReportApiService proxy that every
 * ReportRepository call shares.
 */
package com.oblezo.commons.networking.report

import com.google.gson.GsonBuilder
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.networking.api.BaseService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ReportService : BaseService() {
    private val instance: ReportApiService

    init {
        val builder = Retrofit.Builder()
        val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
        // The base URL is read only here, at init, so a later change to it does not reach this
        // client.
        builder.baseUrl(ThemeHelper.getBaseUrl())
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(createRequestInterceptorClient())
        this.instance = builder.build().create(ReportApiService::class.java)
    }

    fun getInstance(): ReportApiService {
        return this.instance
    }
}
