/*
 * Retrofit endpoints for commands, all on one path: the POST creates a command, and the two GETs
 * differ only in their query parameters. CommandService supplies the implementation.
 */
package com.oblezo.commons.networking.command

import com.oblezo.commons.domain.models.command.CommandResponse
import com.oblezo.commons.domain.models.command.CommandResultResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommandApiInterface {
    @POST("/api/settings/commands")
    fun createCommand(@Body info: RequestBody): Call<CommandResponse>

    /**
     * The userId default is an empty string, which is still sent as an empty parameter, since
     * Retrofit drops only null query values.
     */
    @GET("/api/settings/commands")
    fun getCommand(@Query("id") cmdId: String, @Query("userId") userId: String = ""): Call<CommandResultResponse>

    @GET("/api/settings/commands")
    fun getCommandList(
        @Query("userId") userId: String,
        @Query("imei") imei: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<CommandResultResponse>
}
