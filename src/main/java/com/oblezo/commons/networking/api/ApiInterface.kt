/*
 * Declares the server endpoints as Retrofit methods that ApiClient turns into a working
 * implementation. Each method returns an unexecuted Call that the caller must execute or enqueue,
 * and a Call runs only once. Typed @Body objects and responses go through the Gson converter set
 * up in ApiClient. RequestBody parameters are sent exactly as the caller built them, so the caller
 * chooses their content and media type. Query values are sent as their string form, and an
 * empty-string default is still sent as a key with no value rather than dropped.
 */
package com.oblezo.commons.networking.api

import com.oblezo.commons.domain.models.TrackingOneResponse
import com.oblezo.commons.domain.models.TrackingResponse
import com.oblezo.commons.domain.models.dashboard.DashboardResponse
import com.oblezo.commons.domain.models.device.DeviceListResponse
import com.oblezo.commons.domain.models.device.DeviceResponse
import com.oblezo.commons.domain.models.devicetype.DeviceTypeResponse
import com.oblezo.commons.domain.models.geocode.GeocodeResponse
import com.oblezo.commons.domain.models.login.LoginResponse
import com.oblezo.commons.domain.models.login.LogoutResponse
import com.oblezo.commons.domain.models.login.SignInBody
import com.oblezo.commons.domain.models.login.SignOutBody
import com.oblezo.commons.domain.models.notification.EventTypeListResponse
import com.oblezo.commons.domain.models.notification.NotificationDetailResponse
import com.oblezo.commons.domain.models.notification.NotificationResponse
import com.oblezo.commons.domain.models.playback.PlaybackDistanceResponse
import com.oblezo.commons.domain.models.playback.PlaybackResponse
import com.oblezo.commons.domain.models.user.UserProfileResponse
import com.oblezo.commons.domain.models.user.UserResponse
import com.oblezo.commons.domain.models.user.UserSettingResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {
    /**
     * These three auth paths have no leading slash, so Retrofit resolves them under the base URL's
     * own path. The paths that start with "/" resolve from the host root and drop any path in the
     * base URL.
     */
    @Headers("Content-Type:application/json")
    @POST("auth/login")
    fun signIn(@Body info: SignInBody): Call<LoginResponse>

    @Headers("Content-Type:application/json")
    @POST("auth/logout")
    fun signOut(@Body info: SignOutBody): Call<LogoutResponse>

    /**
     * The RequestBody is sent unchanged, with no Gson conversion, so the caller must encode the
     * content and set its media type.
     */
    @POST("auth/forgot-password")
    fun forgotPassword(@Body info: RequestBody): Call<LoginResponse>

    @GET("/api/users/profile")
    @Headers("Content-Type:application/json")
    fun getProfile(): Call<UserProfileResponse>

    /**
     * With encoded = true, the id is inserted without URL encoding, so a "/" or "?" inside it
     * would change the path.
     */
    @GET("/api/settings/{user_id}")
    @Headers("Content-Type:application/json")
    fun getUserSettingById(@Path(value = "user_id", encoded = true) userId: String): Call<UserSettingResponse>

    @POST("/api/settings/notification")
    fun updateUserSettingNotification(@Body info: RequestBody): Call<UserSettingResponse>

    @PUT("/api/users/profile/update")
    fun updateProfile(
        @Body info: RequestBody
    ): Call<UserProfileResponse>

    /**
     * This marks one notification by id, whereas the next method marks all of them in a single
     * request with no parameters.
     */
    @PUT("/api/notifications/history/mark_read/{notification_id}")
    @Headers("Content-Type:application/json")
    fun markNotificationAsRead(@Path(value = "notification_id", encoded = true) notificationId: String): Call<NotificationDetailResponse>

    @PUT("/api/notifications/history/mark_read_all")
    @Headers("Content-Type:application/json")
    fun markAllNotificationAsRead(): Call<NotificationResponse>

    @PUT("/api/users/change-password/{user_id}")
    fun changePassword(
        @Path(value = "user_id", encoded = true) userId: String,
        @Body info: RequestBody
    ): Call<UserProfileResponse>

    @GET("/api/dashboard")
    @Headers("Content-Type:application/json")
    fun getDashboard(): Call<DashboardResponse>

    @GET("/api/map/tracking/{device_id}")
    @Headers("Content-Type:application/json")
    fun trackingItemOne(
        @Path(
            value = "device_id",
            encoded = true
        ) deviceId: String
    ): Call<TrackingOneResponse>

    /**
     * Kotlin defaults fill in any missing arguments before Retrofit sees the call. For example,
     * playback("42") requests deviceId=42&timeFrom=&timeTo=&polyline=1&fullPoint=1.
     */
    @GET("/api/map/playback?")
    @Headers("Content-Type:application/json")
    fun playback(
        @Query("deviceId") deviceId: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("polyline") polyline: String = "1",
        @Query("fullPoint") fullPoint: String = "1"
    ): Call<PlaybackResponse>

    /**
     * This takes the same device and time-range parameters as playback, but without the polyline
     * and fullPoint flags.
     */
    @GET("/api/map/distance?")
    @Headers("Content-Type:application/json")
    fun todayDistance(
        @Query("deviceId") deviceId: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = ""
    ): Call<PlaybackDistanceResponse>

    /**
     * Unlike the Int paging used elsewhere, these paging values are strings. When left out, they
     * are sent as pageNo=0 and pageSize=0.
     */
    @GET("/api/users/get-child-users")
    fun getChildUsers(
        @Query("parentId") parentId: String = "",
        @Query("pageNo") pageNo: String = "0",
        @Query("pageSize") pageSize: String = "0"
    ): Call<UserResponse>

    @GET("/api/users/search-child-users")
    fun searchChildUsers(
        @Query("searchText") searchText: String = ""
    ): Call<UserResponse>

    /**
     * userId has no default, so it must always be given. Favorite is sent as 1 unless the caller
     * overrides it.
     */
    @GET("/api/map/tracking")
    @Headers("Content-Type:application/json")
    fun trackingItem(
        @Query("userId") userId: String,
        @Query("favorite") favorite: Int = 1
    ): Call<TrackingResponse>

    /**
     * timeFrom is a Long that is sent as its decimal text. Its unit is whatever the server
     * expects.
     */
    @GET("/api/map/tracking/items")
    @Headers("Content-Type:application/json")
    fun trackingItemOptimized(
        @Query("userId") userId: String,
        @Query("timeFrom") timeFrom: Long,
        @Query("favorite") favorite: Int = 1
    ): Call<TrackingResponse>

    @GET("/api/admin/device-type")
    @Headers("Content-Type:application/json")
    fun getDeviceListType(
        @Query("id") id: String = ""
    ): Call<DeviceTypeResponse>

    /**
     * The Boolean and Ints are sent as text. For example, searchGlobalDevices() sends
     * subAccount=true&pageNo=1&pageSize=10&fullTextSearch=.
     */
    @GET("/api/settings/devices/search-global")
    fun searchGlobalDevices(
        @Query("subAccount") subAccount: Boolean = true,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("fullTextSearch") searchText: String = ""
    ): Call<DeviceListResponse>

    /**
     * By default this requests the first page of 10, with empty time bounds and timeEqual=0.
     */
    @GET("/api/notifications/history")
    @Headers("Content-Type:application/json")
    fun getNotificationList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("timeEqual") timeEqual: Int = 0
    ): Call<NotificationResponse>

    @GET("/api/notifications/event-types")
    @Headers("Content-Type:application/json")
    fun getEventTypeList(): Call<EventTypeListResponse>

    @GET("/api/notifications/history/{notification_id}")
    @Headers("Content-Type:application/json")
    fun getNotificationById(@Path(value = "notification_id", encoded = true) notificationId: String): Call<NotificationDetailResponse>

    /**
     * The device id is inserted unencoded, and the update content goes in the RequestBody the
     * caller builds.
     */
    @PUT("/api/settings/devices/{device_id}")
    fun updateDevice(
        @Path(value = "device_id", encoded = true) deviceId: String,
        @Body info: RequestBody
    ): Call<DeviceResponse>

    /**
     * The coordinates are passed as strings, so the caller formats them. The type is sent as "0"
     * when not given.
     */
    @GET("/api/utility/maps/geocode?")
    @Headers("Content-Type:application/json")
    fun geocode(
        @Query("lat") lat: String = "",
        @Query("lng") lng: String = "",
        @Query("type") type: String = "0"
    ): Call<GeocodeResponse>
}
