/*
 * Holds the LiveData behind the business account screen and runs the repository calls that fill
 * it. fetchDashboard asks DashboardRepository for the dashboard. resetDefaultPassword and
 * editPassword send the same multipart form to UserRepository.changePasswordForChild with
 * different passwords. Each callback clears dataLoading and copies the response status into
 * responseCode before publishing its result.
 */
package com.oblezo.appbasic.modules.tabbar.account.business

import androidx.lifecycle.MutableLiveData
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.dashboard.Dashboard
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.networking.dashboard.DashboardRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BusinessViewModel : BaseViewModel() {
    val dashboard = MutableLiveData<Dashboard>()
    /**
     * Both password results get the returned profile, or null when the status is 404 or the
     * response carries none.
     */
    val resetPassResult = MutableLiveData<UserProfile?>()
    val editPassResult = MutableLiveData<UserProfile?>()

    fun fetchDashboard(){
        val repository = DashboardRepository.getInstance()
        repository.getDashboard { isSuccess, response ->
            dataLoading.value = false
            // Keep the last dashboard when the response carries none
            response?.result?.let { dashboard.value = it }
            // Also runs when response is null, which sets responseCode to null.
            responseCode.value = response?.status
        }
    }



    fun resetDefaultPassword(userId: String) {
        // Resets the child account to the default password
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("password", "gps123")
            .build()

        dataLoading.postValue(true)
        UserRepository.getInstance().changePasswordForChild(body) { isSuccess, response ->
            dataLoading.postValue(false)
            responseCode.value = response?.status
            // Compares the status set just above. A missing response gives null, which is not 404,
            // so the result becomes response?.result, also null.
            if (responseCode.value !=  404) {
                resetPassResult.value = response?.result
            }
            else {
                resetPassResult.value = null
            }
        }
    }

    fun editPassword(userId: String, newPassword: String) {
        // Same form fields and endpoint as resetDefaultPassword, differing only in the
        // caller-supplied password.
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("password", newPassword)
            .build()

        dataLoading.postValue(true)
        UserRepository.getInstance().changePasswordForChild(body) { isSuccess, response ->
            dataLoading.postValue(false)
            responseCode.value = response?.status
            if (responseCode.value !=  404) {
                editPassResult.value = response?.result
            }
            else {
                editPassResult.value = null
            }
        }
    }
}
