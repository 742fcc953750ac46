package com.oblezo.commons.networking.api

import okhttp3.OkHttpClient

/** Base of the per-area Retrofit services: they all share ApiClient's request client setup. */
open class BaseService {
    /**
     * Delegates, so every service builds its client the same way ApiClient does.
     */
    fun createRequestInterceptorClient(): OkHttpClient = ApiClient.createRequestInterceptorClient()
}
