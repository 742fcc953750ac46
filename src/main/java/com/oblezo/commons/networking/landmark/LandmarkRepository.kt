/*
 * Turns each landmark endpoint into an enqueued Retrofit call whose outcome goes to a callback
 * taking a Boolean and a body, so callers never handle Call or Response. Every method takes the
 * shared API proxy from LandmarkService, enqueues the request and returns at once. Later, a 2xx
 * response becomes (true, body). The two list reads report transport failures to SentryHelper
 * before answering (false, null), and the three write calls report nothing.
 */
package com.oblezo.commons.networking.landmark

import com.oblezo.commons.domain.models.landmark.LandmarkDetailResponse
import com.oblezo.commons.domain.models.landmark.LandmarkListResponse
import com.oblezo.commons.domain.models.landmark.LandmarkResponse
import com.oblezo.commons.networking.api.errorEnvelope
import com.oblezo.commons.utils.SentryHelper
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps LandmarkService calls in callbacks of (success, body); body is non-null only when success
 * is true, except that a failed getLandmarkList passes the error envelope with its status.
 */
class LandmarkRepository {
    /**
     * Creates the repository on the first call and returns that same one afterwards. The class has
     * no fields, so sharing it carries no state between calls.
     */
    companion object{
        private var instance: LandmarkRepository? = null
        fun getInstance(): LandmarkRepository {
            return instance ?: run {
                instance = LandmarkRepository()
                instance!!
            }
        }
    }

    /**
     * pageNo defaults to -1, matching the interface default. Because it is a non-null Int, the
     * query is always sent, for example pageNo=-1&pageSize=10.
     */
    fun getLandmarkListAll(
        userId: String,
        pageNo: Int = -1,
        pageSize: Int = 10,
        onResult: (Boolean, LandmarkListResponse?) -> Unit
    ) {
        // The call runs asynchronously: this method returns before onResult runs, and Retrofit
        // invokes exactly one of onResponse or onFailure for the request.
        LandmarkService.getInstance().getLandmarkListAll(userId, pageNo, pageSize).enqueue(
            object : Callback<LandmarkListResponse> {
                override fun onResponse(call: Call<LandmarkListResponse>, response: Response<LandmarkListResponse>) {
                    // isSuccessful holds for statuses 200 to 299. Any other status, such as 404 or
                    // 500, takes the else branch and drops the error body.
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    }
                    else {
                        onResult(false, null)
                    }
                }

                override fun onFailure(call: Call<LandmarkListResponse>, t: Throwable) {
                    // Only failures that produce no HTTP response reach Sentry. An error status
                    // goes through onResponse instead and is never captured.
                    SentryHelper.capture(t)
                    onResult(false, null)
                }
            }
        )
    }

    /**
     * Unlike getLandmarkListAll, pages start at 1 by default and the body type is
     * LandmarkResponse. This is also the only method that returns something on an HTTP error.
     */
    fun getLandmarkList(
        userId: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        onResult: (Boolean, LandmarkResponse?) -> Unit
    ) {
        LandmarkService.getInstance().getLandmarkList(userId, pageNo, pageSize).enqueue(
            object : Callback<LandmarkResponse> {
                override fun onResponse(call: Call<LandmarkResponse>, response: Response<LandmarkResponse>) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    }
                    else {
                        // The error envelope keeps its status (e.g. 401) for the caller's sign-in retry.
                        onResult(false, response.errorEnvelope(LandmarkResponse::class.java))
                    }
                }

                // A transport failure has no status to carry, so here the caller gets null rather
                // than an envelope and cannot start the sign-in retry.
                override fun onFailure(call: Call<LandmarkResponse>, t: Throwable) {
                    SentryHelper.capture(t)
                    onResult(false, null)
                }
            }
        )
    }

    /**
     * Sends body unchanged with PUT to the given id. On any non-2xx status or failure the caller
     * gets (false, null), and neither the error body nor the throwable is kept or reported.
     */
    fun updateLandmark(
        landmarkId: String,
        body: RequestBody, onResult: (Boolean, LandmarkDetailResponse?) -> Unit
    ) {
        LandmarkService.getInstance().updateLandmark(landmarkId, body).enqueue(
            object : Callback<LandmarkDetailResponse> {
                override fun onResponse(call: Call<LandmarkDetailResponse>, response: Response<LandmarkDetailResponse>) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    }
                    else {
                        onResult(false, null)
                    }
                }

                override fun onFailure(call: Call<LandmarkDetailResponse>, t: Throwable) {
                    onResult(false, null)
                }
            }
        )
    }

    /**
     * Posts commandBody to create a landmark. The created record comes back as a
     * LandmarkDetailResponse only on a 2xx status.
     */
    fun createLandmark(
        commandBody: RequestBody, onResult: (Boolean, LandmarkDetailResponse?) -> Unit
    ) {
        LandmarkService.getInstance().createLandmark(commandBody).enqueue(
            object : Callback<LandmarkDetailResponse> {
                override fun onResponse(call: Call<LandmarkDetailResponse>, response: Response<LandmarkDetailResponse>) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    }
                    else {
                        onResult(false, null)
                    }
                }
                override fun onFailure(call: Call<LandmarkDetailResponse>, t: Throwable) {
                    onResult(false, null)
                }
            }
        )
    }

    /**
     * Removes the landmark by id with DELETE. Every failure, whether an HTTP status or a transport
     * error, becomes (false, null) with nothing logged.
     */
    fun deleteLandmark(landmarkId: String, onResult: (Boolean, LandmarkDetailResponse?) -> Unit) {
        LandmarkService.getInstance().deleteLandmark(landmarkId).enqueue(
            object : Callback<LandmarkDetailResponse> {
                override fun onResponse(call: Call<LandmarkDetailResponse>, response: Response<LandmarkDetailResponse>) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    }
                    else {
                        onResult(false, null)
                    }
                }

                override fun onFailure(call: Call<LandmarkDetailResponse>, t: Throwable) {
                    onResult(false, null)
                }
            }
        )
    }
}
