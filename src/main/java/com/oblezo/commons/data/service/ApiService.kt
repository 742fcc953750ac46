/*
 * Declares one Retrofit endpoint, a suspend GET on users returning UserResponse.
 */
package com.oblezo.commons.data.service

import com.oblezo.commons.domain.models.user.UserResponse
import retrofit2.http.GET

interface ApiService {

    @GET("users")
    suspend fun getUsers(): UserResponse
}
