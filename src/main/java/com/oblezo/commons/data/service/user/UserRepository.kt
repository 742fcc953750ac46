/*
 * Wraps the user-related API calls from UserService in callback-style methods that report a
 * success flag plus an optional parsed response. Every method takes the shared API object from
 * UserService.getInstance(), builds one call and enqueues it asynchronously, so results reach the
 * caller only through the onResult lambda and never as a return value. The profile and password
 * methods handle Retrofit's Callback inline. The child-user, distributor and ticket methods pass
 * the response class and the lambda to enqueueResult. Callers obtain the repository through the
 * lazily created companion instance; the class itself holds no state.
 */
package com.oblezo.commons.data.service.user

import com.oblezo.commons.domain.models.user.DistributorResponse
import com.oblezo.commons.domain.models.user.TicketResponse
import com.oblezo.commons.domain.models.user.UserProfileResponse
import com.oblezo.commons.domain.models.user.UserResponse
import com.oblezo.commons.networking.api.enqueueResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepository {
    /**
     * Invokes onResult with true and the parsed body on a 2xx response. Both an HTTP error status
     * and a failure reported through onFailure give (false, null), so the caller cannot tell them
     * apart.
     */
    fun getProfile(onResult: (Boolean, UserProfileResponse?) -> Unit) {
        UserService
            .getInstance()
            .getProfile()
            .enqueue(object : Callback<UserProfileResponse> {
                override fun onResponse(
                    call: Call<UserProfileResponse>,
                    response: Response<UserProfileResponse>
                ) {
                    // isSuccessful is true only for status codes 200 through 299, so a redirect or
                    // error status takes the else branch.
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else onResult.invoke(false, null)
                }

                override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                    onResult.invoke(false, null)
                }
            })
    }

    /**
     * Has the same result contract as getProfile. The body is forwarded unchanged as the request
     * payload of the update call.
     */
    fun updateProfile(body: RequestBody, onResult: (Boolean, UserProfileResponse?) -> Unit) {
        UserService
            .getInstance()
            .updateProfile(body = body)
            .enqueue(object : Callback<UserProfileResponse> {
                override fun onResponse(
                    call: Call<UserProfileResponse>,
                    response: Response<UserProfileResponse>
                ) {
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else onResult.invoke(false, null)
                }

                override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                    onResult.invoke(false, null)
                }
            })
    }

    /**
     * Result mapping is delegated to enqueueResult, which receives the expected response class
     * together with the caller's lambda.
     */
    fun getChildUsers(parentId: String, onResult: (Boolean, UserResponse?) -> Unit) {
        UserService
            .getInstance()
            .getChildUsers(parentId = parentId)
            .enqueueResult(UserResponse::class.java, onResult)
    }

    /**
     * searchText is passed to the service as its search argument.
     */
    fun searchChildUsers(searchText: String, onResult: (Boolean, UserResponse?) -> Unit) {
        UserService
            .getInstance()
            .searchChildUsers(search = searchText)
            .enqueueResult(UserResponse::class.java, onResult)
    }

    /**
     * Unlike the profile methods, an HTTP error status still yields a non-null response object, so
     * the caller can inspect the status code. Only onFailure produces null.
     */
    fun changePassword(userId: String, body: RequestBody, onResult: (Boolean, UserProfileResponse?) -> Unit) {
        UserService
            .getInstance()
            .changePassword(userId = userId, body = body)
            .enqueue(object : Callback<UserProfileResponse> {
                override fun onResponse(call: Call<UserProfileResponse>, response: Response<UserProfileResponse>) {
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else {
                        // Builds a placeholder that carries only response.code(), with empty
                        // strings and a null last field. For example, a 401 reply reaches the
                        // caller as (false, UserProfileResponse(401, "", "", "", null)).
                        onResult.invoke(
                            false,
                            UserProfileResponse(response.code(), "", "", "", null)
                        )
                    }
                }

                override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                    onResult.invoke(false, null)
                }
            })
    }

    /**
     * Has the same error contract as changePassword, but no user id is passed. The request carries
     * only the body.
     */
    fun changePasswordForChild(
        body: RequestBody,
        onResult: (Boolean, UserProfileResponse?) -> Unit
    ) {
        UserService
            .getInstance()
            .changePasswordForChild(body = body)
            .enqueue(object : Callback<UserProfileResponse> {
                override fun onResponse(
                    call: Call<UserProfileResponse>,
                    response: Response<UserProfileResponse>
                ) {
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else onResult.invoke(
                        false,
                        UserProfileResponse(response.code(), "", "", "", null)
                    )
                }

                override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                    onResult.invoke(false, null)
                }
            })
    }

    /**
     * userId is passed positionally to the service. The response is mapped by enqueueResult using
     * DistributorResponse.
     */
    fun getNearestDistributor(userId: String, onResult: (Boolean, DistributorResponse?) -> Unit) {
        UserService
            .getInstance()
            .getNearestDistributor(userId)
            .enqueueResult(DistributorResponse::class.java, onResult)
    }

    /**
     * The body is sent as-is, and the result is mapped by enqueueResult into a TicketResponse.
     */
    fun createTicket(body: RequestBody, onResult: (Boolean, TicketResponse?) -> Unit) {
        UserService
            .getInstance()
            .createTicket(body)
            .enqueueResult(TicketResponse::class.java, onResult)
    }

    companion object {
        private var instance: UserRepository? = null
        /**
         * Creates the repository on the first call and returns the same instance afterwards. The
         * `!!` holds because the branch above has just assigned the instance if it was null.
         */
        fun getInstance(): UserRepository {
            if (instance == null) {
                instance = UserRepository()
            }
            return instance!!
        }
    }
}
