/*
 * Sends a geocode request for a latitude, longitude and type through ApiClient and reports the
 * outcome to a callback as (success, body). The body is passed only on a 2xx response, and any
 * other status gives (false, null).
 */
package com.oblezo.commons.networking.geocode

import com.oblezo.commons.domain.models.geocode.GeocodeResponse
import com.oblezo.commons.networking.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeocodeRepository {
    companion object{
        private var instance: GeocodeRepository? = null
        fun getInstance(): GeocodeRepository {
            return instance ?: run {
                instance = GeocodeRepository()
                instance!!
            }
        }
    }
    fun geocode(lat: String, lng: String, type: String, onResult: (Boolean, GeocodeResponse?) -> Unit) {
        ApiClient.getInstance().geocode(lat, lng, type).enqueue(object : Callback<GeocodeResponse> {
            override fun onResponse(call: Call<GeocodeResponse>, response: Response<GeocodeResponse>) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }
            }

            // Network and conversion failures arrive here and are reported exactly like an HTTP
            // error status, so the callback cannot tell the two apart.
            override fun onFailure(call: Call<GeocodeResponse>, t: Throwable) {
                onResult(false, null)
            }
        })
    }
}
