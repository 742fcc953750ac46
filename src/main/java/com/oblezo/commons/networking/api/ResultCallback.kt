package com.oblezo.commons.networking.api

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Enqueues the call and reports (true, body) on a 2xx answer; otherwise (false, the error body
 * parsed as the same envelope, or null), so callers can still read its status, e.g. 401.
 */
internal fun <T> Call<T>.enqueueResult(type: Class<T>, onResult: (Boolean, T?) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                // body() may still be null on a 2xx with no content, such as 204.
                onResult(true, response.body())
            } else {
                // Reported as a failure even when the error body parses, so callers must check the
                // flag before reading the envelope.
                onResult(false, response.errorEnvelope(type))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Transport failures and cancellation carry no response, so there is no envelope to
            // parse.
            onResult(false, null)
        }
    })
}

/** The error body of a refused call parsed as the same envelope, or null when it has none. */
internal fun <T> Response<T>.errorEnvelope(type: Class<T>): T? = try {
    // A body that does not parse, or that cannot be read, yields null.
    errorBody()?.charStream()?.let { Gson().fromJson(it, type) }
} catch (e: Exception) {
    null
}
