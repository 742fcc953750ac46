/*
 * Declares the Retrofit endpoints for points of interest under /api/pois: two paged list reads,
 * plus create, update and delete of a single item whose JSON body the caller builds as a
 * RequestBody. LandmarkService turns this interface into a live client, and LandmarkRepository is
 * what calls it.
 */
package com.oblezo.commons.networking.landmark

import com.oblezo.commons.domain.models.landmark.LandmarkDetailResponse
import com.oblezo.commons.domain.models.landmark.LandmarkListResponse
import com.oblezo.commons.domain.models.landmark.LandmarkResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LandmarkApiInterface {

    /**
     * This is the same GET as getLandmarkList, but the reply is parsed as LandmarkListResponse and
     * pageNo defaults to -1 instead of 1.
     */
    @GET("/api/pois")
    fun getLandmarkListAll(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = -1,
        @Query("pageSize") pageSize: Int = 10
    ): Call<LandmarkListResponse>

    @GET("/api/pois")
    fun getLandmarkList(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Call<LandmarkResponse>

    /**
     * With encoded = true, landmarkId goes into the path as given, without percent-encoding, so
     * the caller must pass an already URL-safe id.
     */
    @PUT("/api/pois/{landmark_id}")
    fun updateLandmark(
        @Path(value = "landmark_id", encoded = true) landmarkId: String,
        @Body info: RequestBody
    ): Call<LandmarkDetailResponse>

    @POST("/api/pois")
    fun createLandmark(
        @Body info: RequestBody
    ): Call<LandmarkDetailResponse>

    @DELETE("/api/pois/{landmark_id}")
    fun deleteLandmark(
        @Path(value = "landmark_id", encoded = true) landmarkId: String,
    ): Call<LandmarkDetailResponse>
}
