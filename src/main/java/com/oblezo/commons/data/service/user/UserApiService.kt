/*
 * Declares the Retrofit endpoints for user accounts: listing and searching child users, reading
 * and updating the profile, changing passwords, finding the parent distributor and creating a
 * ticket. Paths start with a slash, so Retrofit resolves them against the base URL's host and
 * drops any path it carries. Only getChildrenUsers suspends; the rest return Call objects that
 * callers execute or enqueue.
 */
package com.oblezo.commons.data.service.user

import com.oblezo.commons.domain.models.user.DistributorResponse
import com.oblezo.commons.domain.models.user.TicketResponse
import com.oblezo.commons.domain.models.user.UserProfileResponse
import com.oblezo.commons.domain.models.user.UserResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {

    /**
     * Callers that omit arguments send these default values as query parameters.
     */
    @GET("/api/users/get-child-users")
    suspend fun getChildrenUsers(
        @Query("parentId") parentId: String = "",
        @Query("pageNo") pageNo: String = "0",
        @Query("pageSize") pageSize: String = "0",
    ): UserResponse

    /**
     * Same request as getChildrenUsers, wrapped in a Call.
     */
    @GET("/api/users/get-child-users")
    fun getChildUsers(
        @Query("parentId") parentId: String = "",
        @Query("pageNo") pageNo: String = "0",
        @Query("pageSize") pageSize: String = "0",
    ): Call<UserResponse>

    @GET("/api/users/search-child-users")
    fun searchChildUsers(@Query("searchText") search: String = ""): Call<UserResponse>

    @GET("/api/users/profile")
    @Headers("Content-Type:application/json")
    fun getProfile(): Call<UserProfileResponse>

    /**
     * A RequestBody passes through unconverted, so the caller sets its content and media type.
     */
    @PUT("/api/users/profile/update")
    fun updateProfile(@Body body: RequestBody): Call<UserProfileResponse>

    @PUT("/api/users/change-password")
    fun changePasswordForChild(@Body body: RequestBody): Call<UserProfileResponse>

    /**
     * encoded = true puts userId into the path without percent-encoding, and Retrofit rejects a
     * null path value when the call is built.
     */
    @PUT("/api/users/change-password/{user_id}")
    fun changePassword(
        @Path(value = "user_id", encoded = true) userId: String?,
        @Body body: RequestBody?
    ): Call<UserProfileResponse>

    @GET("/api/distributor/parent")
    fun getNearestDistributor(@Query("userId") userId: String = ""): Call<DistributorResponse>

    @POST("/api/ticket")
    fun createTicket(@Body body: RequestBody): Call<TicketResponse>
}
