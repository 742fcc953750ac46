/*
 * Holds the state of a user tree screen as LiveData: a loading flag, the last status code, the
 * child user list, search results and the outcome of a profile update. getChildUsers and
 * searchChildUsers each set dataLoading, call UserRepository and store either the result with
 * status 200 or the failure status. A 401 status on either call goes through
 * handleAutoTrySignInAgain, which stores a new access token in AppState and then repeats the same
 * call. updateProfile sends the profile as a multipart form and stores any returned profile in
 * AppState.
 */
package com.oblezo.commons.modules.usertree

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.oblezo.commons.AppState
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.networking.auth.LoginRepository

import okhttp3.MultipartBody

class UserViewModel: ViewModel() {

  val isFirstLoad = MutableLiveData<Boolean>().apply { value = true }
  val empty = MutableLiveData<Boolean>().apply { value = false }
  val dataLoading = MutableLiveData<Boolean>().apply { value = false }
  val statusCode = MutableLiveData<Int>()
  val updateResult: MutableLiveData<Boolean> = MutableLiveData()


  /**
   * Both loaders share this counter, so a 401 from either one counts toward the same limit. Only a
   * successful sign-in sets it back to 0.
   */
  private val numberOfAttemptAutoLogin = MutableLiveData<Int>().apply { value = 0 }
  val userList = MutableLiveData<List<User>>().apply { value = emptyList() }
  val searchList = MutableLiveData<List<User>>()

  fun getChildUsers(parentId: String) {
    dataLoading.value = true
    UserRepository.getInstance().getChildUsers(parentId) { isSuccess, response ->
      dataLoading.value = false
      if (isSuccess) {
        userList.value = response?.result
        statusCode.value = 200
      } else {
        // A failure that has no status is stored as 400. For example, a null response gives 400
        // and starts no sign-in retry.
        statusCode.value = response?.status ?: 400
      }

      // This reads the status stored just above. Success always sets 200, so only a failure whose
      // status is 401 leads to another sign-in.
      if (statusCode.value == 401) {
        this.handleAutoTrySignInAgain {
          this.getChildUsers(parentId)
        }
      }
    }
  }

  fun searchChildUsers(searchText: String) {
    dataLoading.value = true
    UserRepository.getInstance().searchChildUsers(searchText) { isSuccess, response ->
      dataLoading.value = false
      if (isSuccess) {
        searchList.value = response?.result
        statusCode.value = 200
      } else {
        statusCode.value = response?.status ?: 400
      }

      if (statusCode.value == 401) {
        this.handleAutoTrySignInAgain {
          this.searchChildUsers(searchText)
        }
      }
    }
  }

  // Signs in again and reruns the callback; gives up after three attempts in a row
  fun handleAutoTrySignInAgain(callback: () -> Unit) {
    this.numberOfAttemptAutoLogin.value = this.numberOfAttemptAutoLogin.value?.plus(1)
    if (this.numberOfAttemptAutoLogin.value!! < 4) {
      LoginRepository.autoSignIn { isSuccess, response ->
        if (isSuccess) {
          this.numberOfAttemptAutoLogin.value = 0
          // If the result has no token, an empty token is stored, and the callback still repeats
          // the request.
          val token = response?.result?.token ?: ""
          AppState.accessToken = token
          callback()
        }
      }
    }
  }


  fun updateProfile(profile: UserProfile) {
    this.dataLoading.value = true

    // Null profile fields are sent as empty strings, so all four form parts are always present.
    val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
      .addFormDataPart("name", profile.name ?: "")
      .addFormDataPart("phone", profile.phone ?: "")
      .addFormDataPart("email", profile.email ?: "")
      .addFormDataPart("address", profile.address ?: "")
      .build()

    UserRepository.getInstance().updateProfile(requestBody) { isSuccess, response ->
      this.dataLoading.value = false
      // The returned profile is stored whenever the response contains one, even when isSuccess is
      // false.
      response?.result?.let {
        AppState.setProfile(it)
      }

      this.updateResult.value = isSuccess
    }
  }

}
