/*
 * Declares the Retrofit endpoint that posts a raw request body to the feedback route and returns a
 * call yielding a FeedbackResponse.
 */
package com.oblezo.commons.networking.utility

import com.oblezo.commons.domain.models.feedback.FeedbackResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UtilityApiInterface {

    @POST("/api/utilities/feedback")
    fun createFeedback(
        @Body info: RequestBody
    ): Call<FeedbackResponse>
}
