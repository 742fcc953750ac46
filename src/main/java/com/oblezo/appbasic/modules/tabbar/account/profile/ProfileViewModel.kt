/*
 * Sends the edited profile fields to UserRepository as a multipart form. It then reports through
 * updateResult whether the request was authorized, and ProfileActivity observes that value.
 */
package com.oblezo.appbasic.modules.tabbar.account.profile

import androidx.lifecycle.MutableLiveData
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.AppState
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.domain.models.user.UserProfileResponse
import okhttp3.MultipartBody

class ProfileViewModel: BaseViewModel() {

    val updateResult: MutableLiveData<Boolean> = MutableLiveData()

    var profileResult: MutableLiveData<UserProfile?> = MutableLiveData<UserProfile?>().apply { value = null }

    fun updateProfile(profile: UserProfile) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Null fields are sent as empty strings, so each request carries all four parts.
        builder.addFormDataPart("name", profile.name ?: "")
        builder.addFormDataPart("phone", profile.phone ?: "")
        builder.addFormDataPart("email", profile.email ?: "")
        builder.addFormDataPart("address", profile.address ?: "")

        val requestBody = builder.build()

        UserRepository.getInstance().updateProfile(requestBody) { authorized: Boolean, response: UserProfileResponse? ->
            response?.result?.let {
                AppState.setProfile(it)
            }

            // Set whether or not a profile came back, so true means the request was authorized,
            // not that AppState changed.
            updateResult.value = authorized
        }
    }
}
