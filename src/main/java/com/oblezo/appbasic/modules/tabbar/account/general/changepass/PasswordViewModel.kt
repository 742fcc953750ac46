/*
 * Sends a password change to UserRepository as a multipart form and publishes the outcome through
 * LiveData for the screen to observe.
 */
package com.oblezo.appbasic.modules.tabbar.account.general.changepass

import androidx.lifecycle.MutableLiveData

import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.user.UserProfile

import okhttp3.MultipartBody

class PasswordViewModel : BaseViewModel() {

    val updateResult = MutableLiveData<UserProfile>()

    fun changePassword(userId: String?, old: String, new: String) {

        // A null userId is sent as an empty string, both in the form field and as the repository
        // argument.
        val reqBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("id", userId ?: "")
            .addFormDataPart("passwordOld", old)
            .addFormDataPart("passwordNew", new)
            .build()

        UserRepository.getInstance().changePassword(
            userId ?: "",
            reqBody
        ) { _, response ->
            dataLoading.postValue(false)
            responseCode.value = response?.status
            // A 404 status publishes null. Any other status, including a null response, publishes
            // response?.result, which may itself be null.
            if (responseCode.value == 404)
                updateResult.value = null
            else {
                updateResult.value = response?.result
            }
        }
    }
}
