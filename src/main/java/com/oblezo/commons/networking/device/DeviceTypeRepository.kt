/*
 * Fetches device types through ApiClient. On success it caches the returned content in the
 * companion's list and then passes the whole response to onResult. The cached list is shared by
 * every instance and keeps its last successful value, because failures leave it untouched.
 */
package com.oblezo.commons.networking.device

import com.oblezo.commons.domain.models.devicetype.DeviceType
import com.oblezo.commons.domain.models.devicetype.DeviceTypeResponse
import com.oblezo.commons.networking.api.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceTypeRepository {
    companion object {
        private var INSTANCE: DeviceTypeRepository? = null
        /**
         * Empty until the first successful getDeviceTypeList call, then replaced on each success
         * and never cleared.
         */
        var list: List<DeviceType> = listOf()
        fun getInstance(): DeviceTypeRepository {
            if(INSTANCE == null) {
                INSTANCE = DeviceTypeRepository()
            }
            return INSTANCE!!
        }
    }

    /**
     * An empty typeId default is forwarded unchanged to ApiClient.getDeviceListType.
     */
    fun getDeviceTypeList(typeId: String = "", onResult: (success: Boolean, result: DeviceTypeResponse?) -> Unit) {
        val apiClient = ApiClient.getInstance()
        apiClient.getDeviceListType(typeId).enqueue(object: Callback<DeviceTypeResponse> {
            override fun onResponse(
                call: Call<DeviceTypeResponse>,
                response: Response<DeviceTypeResponse>
            ) {
                if(response.isSuccessful) {
                    val rp = response.body()!!
                    // The cache is updated before onResult runs, so a callback that reads list
                    // already sees the new content.
                    list = rp.result.content
                    onResult(true, rp)
                } else {
                    onResult(false, null)
                }
            }

            // Transport failures report (false, null) and keep the previously cached list.
            override fun onFailure(call: Call<DeviceTypeResponse>, t: Throwable) {
                onResult(false, null)
            }

        })
    }
}
