/*
 * Wraps ApiClient's tracking and playback endpoints behind callbacks for the map screens. Each
 * method enqueues one call through enqueueResult, so callBack gets true with the body on a 2xx
 * answer. Otherwise it gets false with the parsed error envelope or null. getInstance shares one
 * lazily made instance.
 */
package com.oblezo.commons.networking.tracking

import com.oblezo.commons.domain.models.TrackingOneResponse
import com.oblezo.commons.domain.models.TrackingResponse
import com.oblezo.commons.domain.models.playback.PlaybackResponse
import com.oblezo.commons.networking.api.ApiClient
import com.oblezo.commons.networking.api.enqueueResult

/** Device positions for the map and the playback of one device's route. */
class MapRepository {
    companion object {
        private var instance: MapRepository? = null
        fun getInstance(): MapRepository {
            // Created on first use and reused afterwards.
            return instance ?: MapRepository().also { instance = it }
        }
    }

    fun getTrackingList(userId: String, callBack: (Boolean, TrackingResponse?) -> Unit) {
        ApiClient.instance.trackingItem(userId).enqueueResult(TrackingResponse::class.java, callBack)
    }

    /** Only the devices changed since timeFrom. */
    fun getTrackingListOptimize(userId: String, timeFrom: Long, callBack: (Boolean, TrackingResponse?) -> Unit) {
        // timeFrom is a Long here, while getPlayback takes its bounds as strings; both are passed
        // on unchanged.
        ApiClient.instance.trackingItemOptimized(userId, timeFrom)
            .enqueueResult(TrackingResponse::class.java, callBack)
    }

    fun getTrackingOne(deviceId: String, callBack: (Boolean, TrackingOneResponse?) -> Unit) {
        ApiClient.instance.trackingItemOne(deviceId).enqueueResult(TrackingOneResponse::class.java, callBack)
    }

    fun getPlayback(
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        callBack: (Boolean, PlaybackResponse?) -> Unit
    ) {
        ApiClient.instance.playback(deviceId, timeFrom, timeTo).enqueueResult(PlaybackResponse::class.java, callBack)
    }
}
