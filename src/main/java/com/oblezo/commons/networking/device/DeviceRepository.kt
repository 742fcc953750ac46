/*
 * Turns each DeviceApiService call into a callback-style method. Each method takes the shared
 * service from DeviceService, enqueues the call asynchronously and reports a success flag with the
 * parsed body to onResult. Non-2xx statuses and transport failures both arrive as (false, null),
 * so callers cannot tell them apart. Callers reach the class through a lazily created shared
 * instance, and it keeps no state of its own.
 */
package com.oblezo.commons.networking.device

import com.oblezo.commons.domain.models.device.DeviceDetailsResponse
import com.oblezo.commons.domain.models.device.DeviceListResponse
import com.oblezo.commons.domain.models.device.DevicePinCodeResponse
import com.oblezo.commons.domain.models.device.DeviceResponse
import com.oblezo.commons.domain.models.devicegroup.DeviceGroupResponse

import android.util.Log

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceRepository {
    companion object {
        /**
         * Created on the first getInstance call and returned unchanged on every later call.
         */
        private var INSTANCE: DeviceRepository? = null
        fun getInstance(): DeviceRepository {
            if(INSTANCE == null) {
                INSTANCE = DeviceRepository()
            }
            return INSTANCE!!
        }
    }

    /**
     * For each enqueued call, Retrofit fires exactly one of the two callbacks, so onResult runs
     * once; on Android these callbacks run on the main thread by default.
     */
    fun getPinCode(body: RequestBody, onResult: (success: Boolean, result: DevicePinCodeResponse?) -> Unit) {
        val service = DeviceService.getInstance()
        service.getPinCode(body).enqueue(object: Callback<DevicePinCodeResponse> {
            override fun onResponse(
                call: Call<DevicePinCodeResponse>,
                response: Response<DevicePinCodeResponse>
            ) {
                // isSuccessful means a status from 200 to 299; a 404 or 500 takes the false
                // branch, and its error body is dropped.
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            // Covers network errors, cancellation and response conversion failures, and the
            // Throwable is discarded.
            override fun onFailure(call: Call<DevicePinCodeResponse>, t: Throwable) {
                onResult(false, null)
            }

        })
    }

    fun updateDevice(deviceId: String, body: RequestBody, onResult: (success: Boolean, result: DeviceResponse?) -> Unit) {
        val service = DeviceService.getInstance()
        service.updateDevice(deviceId, body).enqueue(object: Callback<DeviceResponse> {
            override fun onResponse(call: Call<DeviceResponse>, response: Response<DeviceResponse>) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            override fun onFailure(call: Call<DeviceResponse>, t: Throwable) {
                // Only this method logs the failure message, at debug level, before reporting the
                // failure.
                Log.d("Jordan failed", t.message.toString())
                onResult(false, null)
            }

        })
    }

    /**
     * An empty userId is still sent, as userId= in the query string.
     */
    fun getDeviceGroups(userId: String, onResult: (success: Boolean, result: DeviceGroupResponse?) -> Unit) {
        val service = DeviceService.getInstance()
        service.getDeviceGroups(userId = userId).enqueue(object: Callback<DeviceGroupResponse> {
            override fun onResponse(
                call: Call<DeviceGroupResponse>,
                response: Response<DeviceGroupResponse>
            ) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            override fun onFailure(call: Call<DeviceGroupResponse>, t: Throwable) {
                onResult(false, null)
            }

        })
    }

    /**
     * Pins subAccount to true, page 1 and size 10, so callers get at most the first ten matches
     * and cannot page further through this method.
     */
    fun searchGlobalDevices(searchText: String, onResult: (success: Boolean, result: DeviceListResponse?) -> Unit) {
        val service = DeviceService.getInstance()
        service.searchGlobalDevices(
            subAccount = true,
            pageNo = 1,
            pageSize = 10,
            searchText = searchText).enqueue(object: Callback<DeviceListResponse> {
                override fun onResponse(
                    call: Call<DeviceListResponse>,
                    response: Response<DeviceListResponse>
                ) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    } else {
                        onResult(false, null)
                    }
                }

                override fun onFailure(call: Call<DeviceListResponse>, t: Throwable) {
                    onResult(false, null)
                }

            })
    }

    /**
     * Leaves subAccount and pageNo at the interface defaults, false and -1.
     */
    fun getAllDevice(userId: String, onResult: (success: Boolean, result: DeviceDetailsResponse?) -> Unit) {
        val service = DeviceService.getInstance()
        service.getAllDevices(userId = userId).enqueue(object: Callback<DeviceDetailsResponse> {
            override fun onResponse(
                call: Call<DeviceDetailsResponse>,
                response: Response<DeviceDetailsResponse>
            ) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            override fun onFailure(call: Call<DeviceDetailsResponse>, t: Throwable) {
                onResult(false, null)
            }

        })
    }
}
