/*
 * Declares the Retrofit endpoints for device settings: listing a user's devices, a global
 * full-text device search, device groups, updating one device and requesting a pin code. Each
 * method returns an unexecuted Call. DeviceService builds the implementation and DeviceRepository
 * enqueues the calls. Default arguments let callers omit most query values.
 */
package com.oblezo.commons.networking.device

import com.oblezo.commons.domain.models.device.DeviceDetailsResponse
import com.oblezo.commons.domain.models.device.DeviceListResponse
import com.oblezo.commons.domain.models.device.DevicePinCodeResponse
import com.oblezo.commons.domain.models.device.DeviceResponse
import com.oblezo.commons.domain.models.devicegroup.DeviceGroupResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApiService {
    /**
     * Retrofit still sends a defaulted argument, so calling with no arguments produces
     * ?userId=&subAccount=false&pageNo=-1.
     */
    @GET("/api/settings/devices")
    fun getAllDevices(
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = false,
        @Query("pageNo") pageNo: Int = -1
    ) : Call<DeviceDetailsResponse>

    /**
     * Paging defaults to page 1 with 10 results, and the text goes out under the fullTextSearch
     * key.
     */
    @GET("/api/settings/devices/search-global")
    fun searchGlobalDevices(
        @Query("subAccount") subAccount: Boolean = true,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("fullTextSearch") searchText: String = ""
        ) : Call<DeviceListResponse>

    @GET("/api/settings/device-group")
    fun getDeviceGroups(
        @Query("userId") userId: String = "",
    ) : Call<DeviceGroupResponse>

    /**
     * With encoded = true, deviceId is placed into the path without escaping, so a slash in it
     * would add a path segment.
     */
    @PUT("/api/settings/devices/{device_id}")
    fun updateDevice(@Path(value = "device_id", encoded = true) deviceId: String, @Body info: RequestBody) : Call<DeviceResponse>

    /**
     * A POST whose body, including its media type, is built entirely by the caller.
     */
    @POST("/api/settings/devices/pin-code")
    fun getPinCode(@Body body: RequestBody) : Call<DevicePinCodeResponse>

}
