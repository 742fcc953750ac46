/*
 * Runs the profile fetch and the server logout for the account screen. It writes each callback's
 * outcome into LiveData that the fragment observes, along with the loading, empty and
 * response-code values from BaseViewModel.
 */
package com.oblezo.appbasic.modules.tabbar.account

import androidx.lifecycle.MutableLiveData
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.login.LogoutResponse
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.domain.models.user.UserProfileResponse
import com.oblezo.commons.networking.auth.LoginRepository
import java.net.HttpURLConnection

class AccountViewModel : BaseViewModel() {
    val profile = MutableLiveData<UserProfile>()
    val logoutResult = MutableLiveData<Boolean>(null)

    fun getProfile() {
        UserRepository.getInstance().getProfile { success: Boolean, response: UserProfileResponse? ->
            val result = response?.result
            if (success) {
                if (result != null) {
                    // A successful call with a null result changes neither profile nor empty, and
                    // dataLoading is reset only on failure.
                    profile.value = result
                    empty.value = false
                }
            } else {
                dataLoading.value = false
                empty.value = true
            }
            responseCode.value = response?.status
        }
    }

    fun logOut() {
        dataLoading.value = true

        LoginRepository.getInstance().signOut { success: Boolean, response: LogoutResponse? ->

            if (success && response != null) {
                // On success dataLoading is left true, because the fragment then leaves the
                // screen.
                logoutResult.value = true
                empty.value = false

            } else {
                logoutResult.value = false
                empty.value = true
                dataLoading.value = false
            }
            // A missing response is recorded as HTTP 400.
            responseCode.value = response?.status ?: HttpURLConnection.HTTP_BAD_REQUEST
        }
    }
}
