/*
 * Declares the Retrofit endpoints for geofences: a paged, ordered list query, plus create, update
 * and delete calls by fence id. Each method returns an unexecuted Call that the caller must
 * enqueue or execute.
 */
package com.oblezo.commons.networking.fence

import com.oblezo.commons.domain.models.fence.FenceDetailResponse
import com.oblezo.commons.domain.models.fence.FenceResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FenceApiInterface {
    /**
     * The defaults ask for page 1 of 10, newest createdAt first. An empty userId is still sent, as
     * userId=, since Retrofit skips only null query values.
     */
    @GET("/api/geofences")
    fun getGeofenceList(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderBy") orderBy: String = "createdAt",
        @Query("orderType") orderType: String = "DESC",
    ): Call<FenceResponse>

    /**
     * With encoded = true, fenceId goes into the path as given, without percent-encoding, so the
     * caller must pass a URL-safe id.
     */
    @PUT("/api/geofences/{fence_id}")
    fun updateFence(
        @Path("fence_id", encoded = true) fenceId: String,
        @Body info: RequestBody,
    ): Call<FenceDetailResponse>

    @POST("/api/geofences")
    fun createFence(
        @Body info: RequestBody,
    ): Call<FenceDetailResponse>

    @DELETE("/api/geofences/{fence_id}")
    fun deleteFence(
        @Path("fence_id", encoded = true) fenceId: String,
    ): Call<FenceDetailResponse>
}
