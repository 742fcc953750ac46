/*
 * Wraps the text as the single multipart form part "content" and raises dataLoading while
 * UtilityRepository.createFeedback runs. In the callback it lowers the flag and puts the success
 * flag into sendResult, ignoring the callback's second value.
 */
package com.oblezo.appbasic.modules.features.feedback

import androidx.lifecycle.MutableLiveData
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.networking.utility.UtilityRepository
import okhttp3.MultipartBody

/**
 * Posts the feedback text and reports the outcome through sendResult.
 */
class FeatureFeedbackViewModel : BaseViewModel() {

    val sendResult = MutableLiveData<Boolean>()

    fun sendFeedback(content: String) {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("content", content)
            .build()

        dataLoading.value = true
        UtilityRepository.getInstance().createFeedback(body) { isSuccess, _ ->
            dataLoading.value = false
            sendResult.value = isSuccess
        }
    }
}
