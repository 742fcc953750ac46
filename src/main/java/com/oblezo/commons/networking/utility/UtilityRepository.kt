/*
 * Sends feedback through the Retrofit service obtained from UtilityService and reports the outcome
 * to a caller-supplied callback as a success flag plus the parsed response.
 */
package com.oblezo.commons.networking.utility

import com.oblezo.commons.domain.models.feedback.FeedbackResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UtilityRepository {

    fun createFeedback(requestBody: RequestBody, onResult: (Boolean, FeedbackResponse?) -> Unit) {
        val service = UtilityService.getInstance()
        val call = service.createFeedback(requestBody)
        // The enqueue call returns at once, and onResult is invoked later from Retrofit's
        // callback, never directly from this method.
        call.enqueue(object : Callback<FeedbackResponse> {
            override fun onResponse(call: Call<FeedbackResponse>, response: Response<FeedbackResponse>) {
                if (response.isSuccessful) {
                    onResult(true, response.body()!!)
                } else {
                    // Non-2xx HTTP replies and transport failures both reach the caller as (false,
                    // null), so the caller cannot tell them apart.
                    onResult(false, null)
                }
            }

            override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
                onResult(false, null)
            }
        })
    }

    companion object {
        private var instance: UtilityRepository? = null

        fun getInstance(): UtilityRepository {
            if (instance == null) {
                instance = UtilityRepository()
            }
            return instance!!
        }
    }
}
