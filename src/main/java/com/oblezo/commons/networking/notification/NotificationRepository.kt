/*
 * Wraps the notification endpoints of ApiClient.instance behind plain callbacks. Each method
 * builds one call and hands it to enqueueResult. Its callback receives true with the body on a 2xx
 * answer. Otherwise it receives false with the error body parsed as the same envelope, or null
 * when that cannot be had. One lazily created instance is shared through getInstance, and the
 * class keeps no state besides it.
 */
package com.oblezo.commons.networking.notification

import com.oblezo.commons.domain.models.notification.EventTypeListResponse
import com.oblezo.commons.domain.models.notification.NotificationDetailResponse
import com.oblezo.commons.domain.models.notification.NotificationResponse
import com.oblezo.commons.networking.api.ApiClient
import com.oblezo.commons.networking.api.enqueueResult

/** The notification history, its read marks and the event types that can alert. */
class NotificationRepository {
    companion object {
        private var instance: NotificationRepository? = null
        fun getInstance(): NotificationRepository {
            // The first call creates and stores the instance, and later calls return that same
            // object.
            return instance ?: NotificationRepository().also { instance = it }
        }
    }

    /** One page of the history; timeTo, when not empty, keeps only notifications older than it. */
    fun getNotificationList(
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String,
        onResult: (Boolean, NotificationResponse?) -> Unit
    ) {
        // pageNo, pageSize and both time bounds go to the request unchanged; no range or format is
        // checked here.
        ApiClient.instance.getNotificationList(pageNo, pageSize, timeFrom, timeTo)
            .enqueueResult(NotificationResponse::class.java, onResult)
    }

    fun getNotificationDetail(id: String, createdAtTs: Long, onResult: (Boolean, NotificationDetailResponse?) -> Unit) {
        ApiClient.instance.getNotificationById(id).enqueueResult(NotificationDetailResponse::class.java, onResult)
    }

    fun markAllAsRead(onResult: (Boolean, NotificationResponse?) -> Unit) {
        // Marking everything read answers with the list envelope, while marking a single
        // notification answers with a detail envelope.
        ApiClient.instance.markAllNotificationAsRead().enqueueResult(NotificationResponse::class.java, onResult)
    }

    fun markAsRead(id: String, onResult: (Boolean, NotificationDetailResponse?) -> Unit) {
        ApiClient.instance.markNotificationAsRead(id).enqueueResult(NotificationDetailResponse::class.java, onResult)
    }

    fun fetchEventTypeList(onResult: (Boolean, EventTypeListResponse?) -> Unit) {
        ApiClient.instance.getEventTypeList().enqueueResult(EventTypeListResponse::class.java, onResult)
    }
}
