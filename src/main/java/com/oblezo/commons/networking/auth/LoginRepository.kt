/*
 * Wraps the authentication endpoints of the shared API client in callback-style calls for sign-in,
 * sign-out, password recovery and a sign-in that replays the last stored credentials. Each method
 * builds a request body, enqueues it asynchronously and reports back through one (success, body)
 * lambda. The lambda gets true with the parsed body for a 2xx response, and false with null for an
 * error status or a transport failure. Sign-in and sign-out bodies read the application id and the
 * push token from shared app state at call time, so both must be set before calling.
 */
package com.oblezo.commons.networking.auth

import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.domain.models.login.LoginResponse
import com.oblezo.commons.domain.models.login.LogoutResponse
import com.oblezo.commons.domain.models.login.SignInBody
import com.oblezo.commons.domain.models.login.SignOutBody
import com.oblezo.commons.domain.models.utils.Login
import com.oblezo.commons.networking.api.ApiClient
import com.oblezo.commons.storage.LocalStorage
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository {
    fun signIn(
        username: String, password: String,
        onResult: (Boolean, LoginResponse?) -> Unit
    ) {
        // The push token is read on every call rather than cached, so a token refreshed since the
        // last call is still sent; the two trailing integers are passed as fixed values.
        val body = SignInBody(
            username,
            password,
            ThemeHelper.applicationId,
            AppState.instance.tokenFireBase(),
            1,
            1
        )
        ApiClient.getInstance().signIn(body)
            .enqueue(object : Callback<LoginResponse?> {
                override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {
                    // isSuccessful is true only for HTTP 200–299; any other status goes to the
                    // false branch, and the error body is not read.
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    } else {
                        onResult(false, null)
                    }
                }

                // Reached for network errors or a response that could not be converted; the
                // throwable is dropped, so the caller sees the same (false, null) as for a
                // rejected request.
                override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                    onResult(false, null)
                }
            })
    }

    fun signOut(onResult: (Boolean, LogoutResponse?) -> Unit) {
        val body = SignOutBody(
            ThemeHelper.applicationId,
            AppState.instance
                .tokenFireBase(),
            1
        )
        ApiClient.getInstance().signOut(body)
            .enqueue(object : Callback<LogoutResponse?> {
                override fun onResponse(call: Call<LogoutResponse?>, response: Response<LogoutResponse?>) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    } else {
                        onResult(false, null)
                    }
                }

                override fun onFailure(call: Call<LogoutResponse?>, t: Throwable) {
                    onResult(false, null)
                }
            })
    }

    fun forgotPassword(email: String, onResult: (Boolean, LoginResponse?) -> Unit) {
        // Password recovery is sent as a multipart form rather than a serialized body object, with
        // the email and a fixed domain value as its two parts.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("email", email)
        builder.addFormDataPart("domain", "gps.fleet.example")
        ApiClient.getInstance().forgotPassword(builder.build())
            .enqueue(object : Callback<LoginResponse?> {
                override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    } else {
                        onResult(false, null)
                    }
                }

                override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                    onResult(false, null)
                }
            })
    }


    companion object {
        /**
         * Created lazily on the first getInstance call and then reused for the rest of the
         * process.
         */
        private var repository: LoginRepository? = null

        fun getInstance(): LoginRepository {
            if (repository == null) {
                repository = LoginRepository()
            }
            return repository!!
        }

        /**
         * Lives on the companion object, so it needs no repository instance; it resends whatever
         * LocalStorage last saved, and with no saved login it sends an empty username and
         * password.
         */
        fun autoSignIn(onResult: (Boolean, LoginResponse?) -> Unit) {
            val login: Login? = LocalStorage.getLastLogin()
            val body = SignInBody(
                login?.username ?: "",
                login?.password ?: "",
                ThemeHelper.applicationId,
                AppState.instance.tokenFireBase(),
                1,
                1
            )

            ApiClient.getInstance().signIn(body).enqueue(object : Callback<LoginResponse?> {
                override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {
                    if (response.isSuccessful) {
                        onResult(true, response.body()!!)
                    } else {
                        onResult(false, null)
                    }
                }

                override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                    onResult(false, null)
                }
            })
        }
    }
}
