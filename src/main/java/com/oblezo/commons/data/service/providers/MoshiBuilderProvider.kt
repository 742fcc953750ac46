/*
 * Supplies a Moshi builder that parses Date fields as RFC 3339 strings and uses reflection-based
 * adapters for Kotlin classes.
 */
package com.oblezo.commons.data.service.providers

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object MoshiBuilderProvider {
    /**
     * Provides the Moshi Builder.
     */
    fun getMoshiBuilder(): Moshi.Builder =
        Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(KotlinJsonAdapterFactory())
}
