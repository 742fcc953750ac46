/*
 * Turns FenceService's Retrofit calls into callback-style methods, shared through one lazily
 * created FenceRepository. Each method builds an anonymous Callback, enqueues the call and returns
 * at once, so onResult runs later and exactly once per call. Only the list method sends transport
 * failures to SentryHelper. It is also the only one that keeps the server's error body on non-2xx
 * responses. The other three collapse every failure into (false, null).
 */
package com.oblezo.commons.networking.fence

import com.oblezo.commons.domain.models.fence.FenceDetailResponse
import com.oblezo.commons.domain.models.fence.FenceResponse
import com.oblezo.commons.networking.api.errorEnvelope
import com.oblezo.commons.utils.SentryHelper
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each method runs its call asynchronously and reports once through onResult: true with the parsed
 * body on a 2xx response, otherwise false with null (getFenceList: with the error envelope).
 */
class FenceRepository {

    companion object {
        /**
         * Created on the first getInstance call and reused after that. The class has no fields, so
         * any instance behaves the same.
         */
        private var INSTANCE: FenceRepository? = null

        fun getInstance(): FenceRepository {
            if (INSTANCE == null) INSTANCE = FenceRepository()
            return INSTANCE!!
        }
    }

    /**
     * orderBy and orderType are not passed through, so the interface defaults always apply:
     * createdAt, DESC.
     */
    fun getFenceList(
        userId: String = "",
        pageNo: Int = 1,
        pageSize: Int = 10,
        onResult: (isSuccess: Boolean, geofenceListResponse: FenceResponse?) -> Unit,
    ) {
        val callback = object : Callback<FenceResponse> {
            override fun onResponse(call: Call<FenceResponse>, response: Response<FenceResponse>) {
                if (response.isSuccessful) {
                    // Retrofit delivers every HTTP status here. Only 2xx counts as success; a 4xx
                    // or 5xx passes the error envelope, whose status (e.g. 401) drives the
                    // caller's sign-in retry.
                    onResult.invoke(true, response.body()!!)
                } else {
                    onResult.invoke(false, response.errorEnvelope(FenceResponse::class.java))
                }
            }

            // Retrofit calls this when no HTTP response was obtained, for example on a network
            // error or cancellation. A null result here sets a transport failure apart from an
            // HTTP error, which carries an envelope.
            override fun onFailure(call: Call<FenceResponse>, t: Throwable) {
                SentryHelper.capture(t)
                onResult.invoke(false, null)
            }
        }

        // enqueue returns at once. The outcome arrives later through the callback above.
        FenceService.getInstance().getGeofenceList(userId, pageNo, pageSize).enqueue(callback)
    }

    /**
     * Unlike getFenceList, a non-2xx status and a transport failure both give (false, null), and
     * nothing is reported to Sentry. The caller cannot tell the two apart.
     */
    fun updateFence(
        fenceId: String,
        body: RequestBody,
        onResult: (isSuccess: Boolean, fenceDetailResponse: FenceDetailResponse?) -> Unit,
    ) {
        val callback = object : Callback<FenceDetailResponse> {
            override fun onResponse(call: Call<FenceDetailResponse>, response: Response<FenceDetailResponse>) {
                if (response.isSuccessful) {
                    onResult.invoke(true, response.body()!!)
                } else {
                    onResult.invoke(false, null)
                }
            }

            override fun onFailure(call: Call<FenceDetailResponse>, t: Throwable) {
                onResult.invoke(false, null)
            }
        }

        FenceService.getInstance().updateFence(fenceId, body).enqueue(callback)
    }

    /**
     * commandBody is posted exactly as built by the caller. Results are reported the same way as
     * in updateFence.
     */
    fun createFence(
        commandBody: RequestBody,
        onResult: (isSuccess: Boolean, fenceDetailResponse: FenceDetailResponse?) -> Unit,
    ) {
        val callback = object : Callback<FenceDetailResponse> {
            override fun onResponse(call: Call<FenceDetailResponse>, response: Response<FenceDetailResponse>) {
                if (response.isSuccessful) {
                    onResult.invoke(true, response.body()!!)
                } else {
                    onResult.invoke(false, null)
                }
            }

            override fun onFailure(call: Call<FenceDetailResponse>, t: Throwable) {
                onResult.invoke(false, null)
            }
        }

        FenceService.getInstance().createFence(commandBody).enqueue(callback)
    }

    /**
     * fenceId reaches the URL path unencoded, as in updateFence. Only a 2xx status counts as a
     * successful delete.
     */
    fun deleteFence(
        fenceId: String,
        onResult: (isSuccess: Boolean, fenceDetailResponse: FenceDetailResponse?) -> Unit,
    ) {
        val callback = object : Callback<FenceDetailResponse> {
            override fun onResponse(call: Call<FenceDetailResponse>, response: Response<FenceDetailResponse>) {
                if (response.isSuccessful) {
                    onResult.invoke(true, response.body()!!)
                } else {
                    onResult.invoke(false, null)
                }
            }

            override fun onFailure(call: Call<FenceDetailResponse>, t: Throwable) {
                onResult.invoke(false, null)
            }
        }

        FenceService.getInstance().deleteFence(fenceId).enqueue(callback)
    }
}
