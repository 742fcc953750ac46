/*
 * Holds login-screen state and runs three remote calls: sign-in, password reset and profile load.
 * Each call reports back through a callback that writes its result into LiveData fields the
 * screens observe. Setting username or password re-runs validation, so isFormValid follows whether
 * both are non-empty. Sign-in also stores the access token and server date in AppState before
 * publishing its result. All three callbacks set the inherited responseCode field.
 */
package com.oblezo.appbasic.modules.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.AppState
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.login.LoginModel
import com.oblezo.commons.domain.models.login.LoginResponse
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.domain.models.user.UserProfileResponse
import com.oblezo.commons.networking.auth.LoginRepository

class LoginViewModel: BaseViewModel() {
    val loginModelLive = MutableLiveData<LoginModel>()
    val profileLive = MutableLiveData<UserProfile>()
    /**
     * Starts false, so the form counts as invalid until both fields have text.
     */
    private val _isFormValid = MutableLiveData(false)
    val isFormValid: LiveData<Boolean> get() = _isFormValid

    val showPassword = MutableLiveData<Boolean>(false)
    val resetPassResult = MutableLiveData<Boolean>()

    /**
     * Each assignment re-runs validateForm, so isFormValid follows every edit of either field.
     */
    var username: String = ""
        set(value) { field = value; validateForm() }
    var password: String = ""
        set(value) { field = value; validateForm() }

    /**
     * postValue queues the update for the main thread, so observers see it a moment later. For
     * example, username "a" with password "" posts false.
     */
    private fun validateForm() {
        if (username.isNotEmpty() && password.isNotEmpty()) {
            _isFormValid.postValue(true)
        } else {
            _isFormValid.postValue(false)
        }
    }

    /**
     * Raises the loading flag and then waits for the repository callback, which writes the results
     * into the LiveData fields.
     */
    fun signIn() {
        dataLoading.value = true
        LoginRepository.getInstance().signIn(username, password) { success:Boolean, loginResponse:LoginResponse? ->
            loginResponse?.result.let {
                // The token and date are written before success is checked, so a failed sign-in
                // also replaces AppState.accessToken.
                AppState.accessToken = it?.token ?: ""
                AppState.setServerDate(loginResponse?.datetime)
                if (success) {
                    // A success with a null result publishes nothing here except responseCode
                    // below.
                    it?.run {
                        loginModelLive.value = it
                        empty.value = false
                    }
                } else {
                    dataLoading.value = false
                    empty.value = true
                }
                responseCode.value = loginResponse?.status
            }
        }
    }

    // Forgot password
    fun forgotPassword(email: String) {
        dataLoading.value = true
        LoginRepository.getInstance().forgotPassword(email) { success:Boolean, loginResponse:LoginResponse? ->
            dataLoading.value = false
            if (success) {
                // resetPassResult is what ForgotPasswordActivity watches to choose between the
                // success screen and a toast.
                resetPassResult.postValue(true)
                empty.value = false
            } else {
                resetPassResult.postValue(false)
                empty.value = true
            }
            responseCode.value = loginResponse?.status
        }
    }

    // Load profile
    fun getProfile() {
        // Unlike the other calls, this does not raise dataLoading first; only the failure branch
        // clears it.
        UserRepository.getInstance().getProfile { success: Boolean, profileResponse: UserProfileResponse? ->
            profileResponse?.result.let {
                if (success) {
                    it?.run {
                        profileLive.value = it
                        empty.value = false
                    }
                } else {
                    dataLoading.value = false
                    empty.value = true
                }
                responseCode.value = profileResponse?.status
            }
        }
    }

}
