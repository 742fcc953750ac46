/*
 * Declares the Retrofit endpoints for listing camera settings and for fetching playback links,
 * recording lists and closing live sessions on the Streamax camera server. Each method returns an
 * unexecuted Call that the caller must execute or enqueue. Arguments are appended to the URL as
 * named query parameters.
 */
package com.oblezo.commons.networking.camera

import com.oblezo.commons.domain.models.camera.CameraResultResponse
import com.oblezo.commons.domain.models.camera.StreamaxPlaybackResponse
import com.oblezo.commons.domain.models.camera.StreamaxRecordResponse
import com.oblezo.commons.domain.models.camera.StreamaxResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CameraApiService {

    @GET("/api/settings/cameras")
    fun getCamaraList(
        @Query("deviceId") deviceId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<CameraResultResponse>

    /**
     * imeis defaults to an empty string, and Retrofit omits only null query values, so an empty
     * imeis parameter is still sent unless a filter is given.
     */
    @GET("/api/settings/cameras/get-by-user")
    fun getCamaraListByUser(
        @Query("userId") userId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("imeis") imeis: String = ""
    ): Call<CameraResultResponse>

    @GET("/api/streamax/playback")
    fun getStreamaxPlaybackLink(
        @Query("terid") imei: String,
        @Query("starttime") startTime: String,
        @Query("endtime") endTime: String,
        @Query("chl") channels: String,
        @Query("cameraServer") serverId: String,
        @Query("st") storageType: Int = 1
    ): Call<StreamaxPlaybackResponse>

    @GET("/api/streamax/record/filelist")
    fun getStreamaxRecordList(
        @Query("terid") imei: String,
        @Query("starttime") startTime: String,
        @Query("endtime") endTime: String,
        @Query("chl") channels: String,
        @Query("cameraServer") serverId: String,
        @Query("st") storageType: Int = 1
    ): Call<StreamaxRecordResponse>

    /**
     * Although this is a POST, it carries its data only as query parameters and sends no request
     * body.
     */
    @POST("/api/streamax/live/close")
    fun closeStreamaxVideoSession(
        @Query("session") session: String,
        @Query("cameraServer") serverId: String
    ): Call<StreamaxResponse>
}
