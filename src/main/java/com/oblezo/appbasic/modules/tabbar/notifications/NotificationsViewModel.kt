/*
 * Holds the notification tab's screen state as LiveData and fills it from NotificationRepository
 * and UserSettingRepository callbacks. getNotificationList loads a first page of ten and replaces
 * notificationList. getMore appends later pages, using the last item's createdAtTs as a cursor,
 * until an empty page sets isAllRecordsLoaded; refresh clears that flag so paging can start again.
 * Several calls clear the inherited loading flags in their callback and, on an HTTP 401 status,
 * pass a lambda that repeats the same call to handleAutoTrySignInAgain. Detail, read marking, user
 * settings and event types each write their outcome to their own LiveData for the view to observe.
 */
package com.oblezo.appbasic.modules.tabbar.notifications

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.data.service.user.UserSettingRepository
import com.oblezo.commons.domain.models.notification.EventType
import com.oblezo.commons.domain.models.notification.EventTypeListResponse
import com.oblezo.commons.domain.models.notification.Notification
import com.oblezo.commons.domain.models.notification.NotificationDetailResponse
import com.oblezo.commons.domain.models.notification.NotificationResponse
import com.oblezo.commons.domain.models.user.UserSetting
import com.oblezo.commons.domain.models.user.UserSettingResponse
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.networking.notification.NotificationRepository
import com.oblezo.commons.utils.DateTimeHelper
import okhttp3.MultipartBody
import java.net.HttpURLConnection

class NotificationsViewModel: BaseViewModel() {
    /**
     * Outcome of the last markAllAsRead call, true when the repository reported success; it shares
     * its name with the method, which Kotlin allows.
     */
    val markAllAsRead = MutableLiveData<Boolean>()

    val notificationList = MutableLiveData<List<Notification>>(listOf())
    val filteredList = MutableLiveData<List<Notification>>(listOf())
    val detail = MutableLiveData<Notification?>()

    val isRefreshing = MutableLiveData(false)

    val userSetting = MutableLiveData<UserSetting?>()
    val isAllDay = MutableLiveData<Boolean>(true)
    val updateResult = MutableLiveData<Boolean?>()

    val eventTypeList = MutableLiveData<List<EventType>>()

    fun refresh() {
        isRefreshing.value = true
        // Clearing this flag lets getMore page again after the refresh has replaced the list.
        isAllRecordsLoaded.value = false

        getNotificationList()
    }

    fun getNotificationList() {
        // The non-null assertion throws if the inherited isFirstLoad holds null.
        if (isFirstLoad.value!!) {
            dataLoading.postValue(true)
        }

        // Always asks for page 1 with 10 items and an empty cursor, so the result replaces
        // notificationList rather than extending it.
        NotificationRepository.getInstance().getNotificationList(1, 10, "", "") {
                isOK: Boolean, response: NotificationResponse? ->

            isFirstLoad.value = false
            dataLoading.value = false
            isRefreshing.value = false

            if (isOK) {
                val result = response?.result

                notificationList.value = result?.content

                totalRecord.value = result?.totalRecord
            }

            response?.status?.let {
                if (it == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The retry lambda repeats this same first-page load once sign-in is handled.
                    handleAutoTrySignInAgain { getNotificationList() }
                }
            }
        }
    }

    fun getDetail(id: String, createdAtTs: Long) {
        NotificationRepository.getInstance().getNotificationDetail(id, createdAtTs) {
                isOK: Boolean, response: NotificationDetailResponse? ->

            dataLoading.value = false
            if (isOK) {
                detail.value = response?.result
            } else {
                // A failed load clears detail so an earlier item is not left on screen.
                detail.value = null
            }

            response?.status?.let {
                if (it == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    handleAutoTrySignInAgain { getDetail(id, createdAtTs) }
                }
            }
        }
    }

    fun getMore() {
        if (isAllRecordsLoaded.value == true) {
            LogHelper.logDebug("already loaded all records.")

            return
        }

        // With no list value or an empty list there is no cursor, so paging stops here before
        // the cursor line.
        if (notificationList.value.isNullOrEmpty()) {
            return
        }
        
        // The cursor is the last loaded item's createdAtTs formatted for the API; the non-null
        // assertion throws if that item has no timestamp.
        val time =
            DateTimeHelper.timeUtcToStringForAPI(
                notificationList.value?.last()?.createdAtTs!!)

        // Page number and size match the first load; only the cursor changes between getMore
        // calls.
        NotificationRepository.getInstance().getNotificationList(1, 10, "", time) {
                isOK: Boolean, response: NotificationResponse? ->

            dataLoading.value = false

            if (isOK) {
                val result = response?.result
                val list = notificationList.value?.toMutableList() ?: mutableListOf()
                val more = result?.content ?: listOf()

                // An empty page is the end signal: isAllRecordsLoaded makes later getMore calls
                // return early, and the list below is reassigned unchanged.
                if (more.isEmpty()) {
                    isAllRecordsLoaded.value = true
                } else {
                    // Appending at list.size keeps the existing items first and the new page after
                    // them.
                    list.addAll(list.size, more)
                }

                notificationList.value = list
            }

            response?.status?.let {
                if (it == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    handleAutoTrySignInAgain { getMore() }
                }
            }
        }
    }

    fun markAllAsRead() {
        dataLoading.value = true

        NotificationRepository.getInstance().markAllAsRead { isOK: Boolean, response: NotificationResponse? ->
            dataLoading.value = false
            markAllAsRead.value = isOK

            response?.status?.let {
                if (it == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    handleAutoTrySignInAgain { markAllAsRead() }
                }
            }
        }
    }

    fun markAsRead(id: String) {
        // Only the status is exposed, through responseCode; unlike the list calls, a 401 here
        // triggers no retry.
        NotificationRepository.getInstance().markAsRead(id) { isOK: Boolean, response: NotificationDetailResponse? ->
            dataLoading.value = false
            responseCode.value = response?.status
        }
    }

    fun getUserSetting(userId: String) {
        UserSettingRepository.getInstance().getUserSetting(userId) { isOK: Boolean, response: UserSettingResponse? ->
            val settings = response?.result
            // A successful response with no result keeps the previous userSetting; only a failed
            // call clears it.
            if (isOK) {
                if (settings != null) {
                    userSetting.value = settings
                }
            } else {
                userSetting.value = null
            }
        }
    }

    fun updateNotificationSetting(setting: UserSetting) {
        // The notification sub-object is sent as one JSON string form part, with userId as a plain
        // text part beside it.
        val json = Gson().toJson(setting.notification)

        val formdata = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", setting.userId.toString())
            .addFormDataPart("notification", json)
            .build()

        UserSettingRepository.getInstance().updateNotificationSetting(formdata) { isOK: Boolean, response: UserSettingResponse? ->
            updateResult.value = isOK
        }
    }

    fun fetchEventTypeList() {
        NotificationRepository.getInstance().fetchEventTypeList { isOK: Boolean, response: EventTypeListResponse? ->
            dataLoading.value = false
            if (isOK) {
                // A missing result becomes an empty list, while a failed call leaves eventTypeList
                // at its old value.
                eventTypeList.value = response?.result ?: listOf()
            }

            response?.status?.let {
                if (it == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    handleAutoTrySignInAgain { fetchEventTypeList() }
                }
            }
        }
    }

}
