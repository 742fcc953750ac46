package com.oblezo.commons.data.service.providers

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object ConverterFactoryProvider {
    /**
     * Provide the Moshi converter factory.
     *
     * @param moshi [Moshi] instance to use for converting.
     */
    fun getMoshiConverterFactory(moshi: Moshi): Converter.Factory =
        MoshiConverterFactory.create(moshi)

    /**
     * Provide the Gson converter factory.
     *
     * @param gson [Gson] instance to use for converting.
     */
    fun getGsonConverterFactory(gson: Gson): Converter.Factory =
        GsonConverterFactory.create(gson)
}
