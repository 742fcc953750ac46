/*
 * Backs a contact-supplier screen by loading the nearest distributor and filing a support ticket
 * through UserRepository, then publishing results and status codes as LiveData for the UI to
 * observe. Both requests set dataLoading around the call. On success they record 200, and on
 * failure they record the response's status, or 400 when there is none. On a 401 each passes a
 * retry of itself to handleAutoTrySignInAgain, and both requests share one attempt counter.
 */
package com.oblezo.commons.modules.contactSupplier

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.data.service.user.UserRepository
import com.oblezo.commons.domain.models.user.Distributor
import com.oblezo.commons.domain.models.user.Ticket
import com.oblezo.commons.domain.models.user.TicketDataModel
import com.oblezo.commons.networking.auth.LoginRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ContactSupplierViewModel : ViewModel() {
    val isFirstLoad = MutableLiveData<Boolean>().apply { value = true }
    val empty: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val dataLoading = MutableLiveData<Boolean>().apply { value = false }

    val statusCode: MutableLiveData<Int> = MutableLiveData()
    val updateResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Shared by both requests, so retries from either count toward the same limit; only a
     * successful automatic sign-in resets it to zero.
     */
    private val numberOfAttemptAutoLogin = MutableLiveData<Int>().apply { value = 0 }

    val distributor = MutableLiveData<Distributor>()

    val ticketResult = MutableLiveData<Ticket?>()

    fun getDistributorInfo() {
        dataLoading.value = true
        UserRepository.getInstance().getNearestDistributor("") { isSuccess, res ->
            dataLoading.value = false
            if (isSuccess) {
                // If res is null even on success, distributor is set to null while statusCode
                // still becomes 200.
                distributor.value = res?.result
                this.statusCode.value = 200
            } else {
                this.statusCode.value = res?.status ?: 400
            }
            // The success branch always writes 200, so only a failure whose status is 401 reaches
            // the retry.
            if (statusCode.value == 401) {
                handleAutoTrySignInAgain {
                    getDistributorInfo()
                }
            }
        }
    }

    fun createContactMeTicket(context: Context) {
        val myProfile = AppState.profile
        val ticketDataModel = TicketDataModel()
        // Phone and email come from the stored profile and may be null; buildTicketBody turns any
        // null field into an empty form value.
        ticketDataModel.title = context.resources.getString(R.string.menu_contact_supplier)
        ticketDataModel.content = context.resources.getString(R.string.common_need_support)
        ticketDataModel.phone = myProfile?.phone
        ticketDataModel.email = myProfile?.email
        ticketDataModel.departmentId = 7
        val body: RequestBody = buildTicketBody(ticketDataModel)
        dataLoading.value = true
        UserRepository.getInstance().createTicket(body) { isSuccess, res ->
            dataLoading.value = false
            if (isSuccess) {
                ticketResult.value = res?.result
                this.statusCode.value = 200
            } else {
                this.statusCode.value = res?.status ?: 400
            }
            if (statusCode.value == 401) {
                handleAutoTrySignInAgain {
                    createContactMeTicket(context)
                }
            }
        }
    }

    /**
     * Field names are fixed, userIds is always empty, and department is a literal rather than read
     * from the model's departmentId.
     */
    private fun buildTicketBody(ticket: TicketDataModel): RequestBody {
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("title", ticket.title ?: "")
                .addFormDataPart("content", ticket.content ?: "")
                .addFormDataPart("phone", ticket.phone ?: "")
                .addFormDataPart("email", ticket.email ?: "")
                .addFormDataPart("userIds", "")
                .addFormDataPart("department", "7")
                .build()
    }

    fun handleAutoTrySignInAgain(callback:()->Unit) {
        // Counts attempts and stops signing in again once the limit is reached
        numberOfAttemptAutoLogin.value = numberOfAttemptAutoLogin.value?.plus(1)
        // The counter rises before this check, so starting from 0 the first three consecutive 401s
        // sign in again and the fourth does nothing, leaving the request unretried.
        if (numberOfAttemptAutoLogin.value!! < 4) {
            LoginRepository.autoSignIn{ result, res ->
                if (result) {
                    numberOfAttemptAutoLogin.value = 0
                    val token = res?.result?.token ?: ""
                    AppState.accessToken = token
                    callback()
                }
            }
        }
    }
}
