/*
 * Fetches the dashboard through ApiClient asynchronously and reduces the result to a success flag
 * and an optional DashboardResponse for the caller's lambda. A single repository is created on the
 * first getInstance call and reused after that.
 */
package com.oblezo.commons.networking.dashboard

import com.oblezo.commons.domain.models.dashboard.DashboardResponse
import com.oblezo.commons.networking.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardRepository {
    companion object {
        private var instance: DashboardRepository? = null
        fun getInstance(): DashboardRepository {
            return instance ?: DashboardRepository().also { instance = it }
        }
    }

    fun getDashboard(onResult: (Boolean, responseBody: DashboardResponse?) -> Unit) {
        ApiClient.getInstance().getDashboard().enqueue(object : Callback<DashboardResponse> {
            override fun onResponse(call: Call<DashboardResponse>, response: Response<DashboardResponse>) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            // Transport errors such as a lost connection end up here. Like an HTTP error status,
            // they are reported as false with no body, and nothing is logged.
            override fun onFailure(call: Call<DashboardResponse>, t: Throwable) {
                onResult(false, null)
            }
        })
    }
}
