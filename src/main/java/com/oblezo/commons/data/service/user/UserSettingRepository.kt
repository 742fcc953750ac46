/*
 * Reads and updates a user's settings through the shared ApiClient service, turning each
 * asynchronous Retrofit call into a callback that carries a success flag and an optional
 * UserSettingResponse. Both methods handle the Retrofit Callback inline with the same mapping.
 * Instances come from a lazily created companion singleton that holds no other state.
 */
package com.oblezo.commons.data.service.user

import com.oblezo.commons.domain.models.user.UserSettingResponse
import com.oblezo.commons.networking.api.ApiClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSettingRepository {
    /**
     * On a 2xx response, passes (true, parsed body). Any other status, or a failure reported
     * through onFailure, gives (false, null) and discards the status code.
     */
    fun getUserSetting(userId: String, onResult: (Boolean, UserSettingResponse?) -> Unit) {
        ApiClient.getInstance().getUserSettingById(userId)
            .enqueue(object : Callback<UserSettingResponse> {
                override fun onResponse(
                    call: Call<UserSettingResponse>,
                    response: Response<UserSettingResponse>
                ) {
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else {
                        onResult.invoke(false, null)
                    }
                }

                override fun onFailure(call: Call<UserSettingResponse>, t: Throwable) {
                    onResult.invoke(false, null)
                }
            })
    }

    /**
     * No user id is passed. Any identification of whose settings change has to travel inside the
     * body, and the result mapping matches getUserSetting.
     */
    fun updateNotificationSetting(body: RequestBody, onResult: (Boolean, UserSettingResponse?) -> Unit) {
        ApiClient.getInstance().updateUserSettingNotification(body)
            .enqueue(object : Callback<UserSettingResponse> {
                override fun onResponse(
                    call: Call<UserSettingResponse>,
                    response: Response<UserSettingResponse>
                ) {
                    if(response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else {
                        onResult.invoke(false, null)
                    }
                }

                override fun onFailure(call: Call<UserSettingResponse>, t: Throwable) {
                    onResult.invoke(false, null)
                }
            })
    }

    companion object {
        private var instance: UserSettingRepository? = null
        /**
         * Returns the instance created on the first call. The `!!` holds because the check above
         * assigns the instance whenever it is null.
         */
        fun getInstance() : UserSettingRepository {
            if (instance == null) {
                instance = UserSettingRepository()
            }
            return instance!!
        }
    }
}
