/*
 * Backs a global search screen through LiveData: user search, device search and a single-device
 * tracking lookup each call a repository singleton and publish the result together with an HTTP
 * status. Whenever a callback leaves statusCode at 401, it calls handleAutoTrySignInAgain with a
 * lambda that repeats the same request. That helper shares one attempt counter across all three
 * requests, signs in again, stores the new access token and then runs the lambda. The counter is
 * reset only by a successful sign-in.
 */
package com.oblezo.appbasic.modules.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblezo.commons.AppState
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceDetail
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.networking.auth.LoginRepository
import com.oblezo.commons.networking.device.DeviceRepository
import com.oblezo.commons.networking.tracking.MapRepository
import java.net.HttpURLConnection

class GlobalSearchViewModel : ViewModel(){

    val isFirstLoad = MutableLiveData<Boolean>().apply { value = true }

    val empty = MutableLiveData<Boolean>().apply { value = false }

    val dataLoading = MutableLiveData<Boolean>().apply { value = false }
    val statusCode = MutableLiveData<Int>()

    /**
     * Counts sign-in attempts since the last successful sign-in, shared by all three requests.
     */
    private val numberOfAttemptAutoLogin = MutableLiveData<Int>().apply { value = 0 }

    val isSearchUser = MutableLiveData<Boolean>()
    val userList = MutableLiveData<List<User>>()
    val deviceList = MutableLiveData<List<DeviceDetail>>()
    val selectedDevice = MutableLiveData<Device>()


    fun searchChildUsers(searchText: String) {
        dataLoading.value = true
        UserRepository.getInstance().searchChildUsers(searchText) { success, responseBody ->
            dataLoading.value = false
            if (success) {
                // On failure, userList keeps its previous value, whereas searchGlobalDevices
                // clears its list.
                userList.value = responseBody?.result
                statusCode.value = HttpURLConnection.HTTP_OK
            } else {
                // With no body or no status, this falls back to 400, so a retry only happens when
                // the response reports 401.
                statusCode.value = responseBody?.status ?: HttpURLConnection.HTTP_BAD_REQUEST
            }
            if (statusCode.value == HttpURLConnection.HTTP_UNAUTHORIZED) {
                handleAutoTrySignInAgain {
                    searchChildUsers(searchText)
                }
            }
        }
    }

    fun searchGlobalDevices(searchText: String) {
        dataLoading.value = true
        DeviceRepository.getInstance().searchGlobalDevices(searchText) { success, responseBody ->
            dataLoading.value = false
            if (success) {
                // A missing body, result or content is published as an empty list.
                deviceList.value = responseBody?.result?.content ?: emptyList()
                statusCode.value = HttpURLConnection.HTTP_OK
            } else {
                deviceList.value = emptyList()
                statusCode.value = responseBody?.status ?: HttpURLConnection.HTTP_BAD_REQUEST
            }
            if (statusCode.value == HttpURLConnection.HTTP_UNAUTHORIZED) {
                handleAutoTrySignInAgain {
                    searchGlobalDevices(searchText)
                }
            }
        }
    }

    fun getTracking(deviceId: String) {
        MapRepository.getInstance().getTrackingOne(deviceId) { success, responseBody ->
            dataLoading.value = false
            val data = responseBody?.result
            if (success && data != null) {
                selectedDevice.value = data
                empty.value = false
                statusCode.value = HttpURLConnection.HTTP_OK
            } else {
                empty.value = true
                // A null device together with empty = true marks the failed lookup.
                selectedDevice.value = null
                statusCode.value = responseBody?.status ?: HttpURLConnection.HTTP_BAD_REQUEST
            }
            // Like the search calls, only a 401 here triggers a sign-in and retry, which
            // counts toward the same limit.
            if (statusCode.value == HttpURLConnection.HTTP_UNAUTHORIZED) {
                handleAutoTrySignInAgain {
                    getTracking(deviceId)
                }
            }

        }
    }

    fun handleAutoTrySignInAgain(callback: () -> Unit) {
        // Example: starting from 0, three 401s in a row raise the count to 1, 2 and 3, and each
        // one signs in again; a fourth makes it 4, and no sign-in is attempted.
        numberOfAttemptAutoLogin.value = numberOfAttemptAutoLogin.value?.plus(1)
        if (numberOfAttemptAutoLogin.value!! < 4) {
            // If sign-in fails, the callback is not run, so the request is not retried and the
            // count is not reset.
            LoginRepository.autoSignIn { isSuccess, responseBody ->
                if (isSuccess) {
                    numberOfAttemptAutoLogin.value = 0
                    // A missing token is stored as an empty string, and the request is still
                    // retried.
                    val accessToken = responseBody?.result?.token ?: ""
                    AppState.accessToken = accessToken
                    // If the rerun request gets 401 again, it comes back here and raises the
                    // count, so the loop stops after three sign-ins that do not cure the 401.
                    callback.invoke()
                }
            }
        }
    }


}
