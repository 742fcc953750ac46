/*
 * Wraps each CommandService call in an asynchronous Retrofit enqueue and reduces the outcome to a
 * success flag plus an optional body for the caller's onResult lambda. Each method reports true
 * with the parsed body only for a 2xx response. An HTTP error status and a transport failure both
 * yield false and null, so callers cannot tell them apart. Only the two read methods send
 * transport failures to SentryHelper.
 */
package com.oblezo.commons.networking.command

import com.oblezo.commons.domain.models.command.CommandResponse
import com.oblezo.commons.domain.models.command.CommandResultResponse
import com.oblezo.commons.utils.SentryHelper
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommandRepository {
    companion object {
        /**
         * Held in the companion so that one repository is shared; it is created on the first
         * getInstance call and reused afterwards.
         */
        private var instance: CommandRepository? = null
        fun getInstance(): CommandRepository {
            return instance ?: CommandRepository().also { instance = it }
        }
    }

    /**
     * Sends an already built request body, so the Gson converter does not encode it. A transport
     * failure here is not passed to SentryHelper, unlike the lookups below.
     */
    fun createCommand(commandBody: RequestBody, onResult: (Boolean, CommandResponse?) -> Unit) {
        CommandService.getInstance().createCommand(commandBody).enqueue(object : Callback<CommandResponse> {
            override fun onResponse(call: Call<CommandResponse>, response: Response<CommandResponse>) {
                if (response.isSuccessful) {
                    // isSuccessful means a status from 200 to 299; the body is asserted non-null
                    // before it is handed over.
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            override fun onFailure(call: Call<CommandResponse>, t: Throwable) {
                onResult(false, null)
            }
        })
    }

    fun getCommandDetail(commandId: String, userId: String, onResult: (Boolean, CommandResultResponse?) -> Unit) {
        CommandService.getInstance().getCommand(commandId, userId).enqueue(object : Callback<CommandResultResponse> {
            override fun onResponse(call: Call<CommandResultResponse>, response: Response<CommandResultResponse>) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            override fun onFailure(call: Call<CommandResultResponse>, t: Throwable) {
                SentryHelper.capture(t)
                onResult(false, null)
            }
        })
    }

    /**
     * pageNo and pageSize are passed through unchanged, so any paging base or limits are set by
     * the server.
     */
    fun getCommandList(userId: String, imei: String, pageNo: Int, pageSize: Int, onResult: (Boolean, CommandResultResponse?) -> Unit) {
        CommandService.getInstance().getCommandList(userId, imei, pageNo, pageSize).enqueue(object : Callback<CommandResultResponse> {
            override fun onResponse(call: Call<CommandResultResponse>, response: Response<CommandResultResponse>) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            override fun onFailure(call: Call<CommandResultResponse>, t: Throwable) {
                SentryHelper.capture(t)
                onResult(false, null)
            }
        })
    }
}
