/*
 * Backs the map tab by fetching device tracking, device types, landmarks and quick circle fences
 * through repository singletons and publishing the results via LiveData. Tracking runs
 * full-then-incremental: a full load refills hashMap and records the server timestamp in timeFrom,
 * and later loads fetch only the changes since timeFrom, merge them by device id and republish
 * deviceList. A 401 status calls handleAutoTrySignInAgain with a closure that repeats the request.
 */
package com.oblezo.appbasic.modules.tabbar.map

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.appbasic.common.Constants
import com.oblezo.commons.domain.models.TrackingResponse
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.map.FenceHelper
import com.oblezo.commons.networking.device.DeviceTypeRepository
import com.oblezo.commons.networking.fence.FenceRepository
import com.oblezo.commons.networking.landmark.LandmarkRepository
import com.oblezo.commons.networking.tracking.MapRepository
import com.oblezo.commons.utils.DeviceTypeHelper

class MapViewModel : BaseViewModel() {
    /**
     * Server timestamp of the last tracking response; 0 means there is none, so the next
     * non-forced load is full.
     */
    var timeFrom = 0L;
    val showLockCommand = MutableLiveData<Boolean>()
    val showUnLockCommand = MutableLiveData<Boolean>()
    val landmarkList = MutableLiveData<List<Landmark>>()
    val deviceList = MutableLiveData<List<Device>>()
    /**
     * Maps device id to its latest Device and is shared by full and incremental loads; deviceList
     * is rebuilt from its values in HashMap's unspecified order.
     */
    var hashMap: HashMap<Int, Device> = HashMap()

    /**
     * A forced flag or a timeFrom of 0 gives a full load; otherwise only the changes since
     * timeFrom are fetched.
     */
    fun getTrackingList(userId: String, isLoadFullList: Boolean = false) {
        LogHelper.logDebug(
            this.javaClass,
            "getTrackingList isLoadFull = $isLoadFullList , timeFrom = $timeFrom"
        )

        if (isLoadFullList) getTrackingListFull(userId)
        else {
            if (timeFrom > 0) getTrackingListOptimize(userId, timeFrom)
            else getTrackingListFull(userId)
        }
    }

    /**
     * load full tracking list and rebuild the device map from it
     */
    private fun getTrackingListFull(userId: String) {
        if (isFirstLoad.value!!) dataLoading.postValue(true)
        hashMap.clear()

        MapRepository.getInstance().getTrackingList(userId){ isSucess: Boolean, trackingList: TrackingResponse?  ->
            dataLoading.value = false
            val list = trackingList?.result
            // Stored even when the call failed; a missing response resets it to 0, which forces
            // the next load to be full.
            timeFrom = trackingList?.timestamp ?: 0

            if (isSucess) {
                (list ?: emptyList()).forEach {
                    hashMap[it.id] = it
                }
                this.deviceList.value = hashMap.values.toList()
            }

            if (trackingList?.status == 401) {
                handleAutoTrySignInAgain {
                    // This one-argument call resolves to the overload below, not the
                    // default-argument one, so the retry does not refill hashMap or timeFrom.
                    getTrackingList(userId)
                }
            }
        }
    }

    internal fun getTrackingListOptimize(userId: String, timeFrom: Long) {
        MapRepository.getInstance().getTrackingListOptimize(userId, timeFrom) { isSucess: Boolean, trackingList: TrackingResponse? ->
            val list = trackingList?.result
            this.timeFrom = trackingList?.timestamp ?: 0

            if (isSucess) {
                LogHelper.logDebug(this.javaClass, "updated list: ${list?.size ?: 0}")
                (list ?: emptyList()).forEach {
                    // Merge by id: with {1:A, 2:B} and a delta of [B'], deviceList becomes A and
                    // B', and devices absent from the delta keep their last entry.
                    hashMap[it.id] = it
                }

                this.deviceList.value = hashMap.values.toList()
            }

            if (trackingList?.status == 401)
                handleAutoTrySignInAgain {
                    // Inside this lambda timeFrom is the parameter, so the retry repeats the
                    // original window rather than the timestamp just stored.
                    getTrackingListOptimize(userId, timeFrom)
                }
        }
    }

    /**
     * Publishes the response list as is, bypassing hashMap and timeFrom; empty mirrors the success
     * flag, and a null list leaves deviceList unchanged.
     */
    fun getTrackingList(userId: String) {
        if (isFirstLoad.value!!) dataLoading.postValue(true)

        MapRepository.getInstance().getTrackingList(userId){ isSucess: Boolean, trackingList: TrackingResponse?  ->
            dataLoading.value = false
            val list = trackingList?.result

            empty.value = isSucess

            if (list != null)  deviceList.value = list

            if (trackingList?.status == 401) {
                handleAutoTrySignInAgain {
                    getTrackingList(userId)
                }
            }
        }
    }

    /**
     * will load device types and assign the first one to deviceType
     */
    fun loadDeviceType(id: String) {
        DeviceTypeRepository.getInstance().getDeviceTypeList(id) { success, deviceTypeList ->
            val content = deviceTypeList?.result?.content
            // Only the first device type is used; a failed or empty result leaves deviceType
            // untouched.
            if (success && content?.isNotEmpty() == true) {
                val type = content.first()

                deviceType.value = type
                DeviceTypeHelper.append(type)
            }
            if (deviceTypeList?.status == 401)
                handleAutoTrySignInAgain {
                    loadDeviceType(id)
                }
        }
    }

    fun createQuickCircleFence(
        position: LatLng?,
        deviceName: String? = "",
        userId: String? = ""
    ) {
        // A null position falls back to MAP_LOCATION_ZERO, so both cases report false without any
        // network call.
        val curLocation = position ?: Constants.MAP_LOCATION_ZERO
        if (curLocation?.equals(Constants.MAP_LOCATION_ZERO) == true){
            createQuickFenceResult.value = false
        } else {
            curLocation?.run {
                val fence = FenceHelper.createDefaultCircleFence(this, deviceName ?: "", userId ?: "")
                val json = FenceHelper.buildFenceBody(fence)
                FenceRepository.getInstance().createFence(json) { isSuccess, _ ->
                    createQuickFenceResult.value = isSuccess
                    FenceHelper.saveLastTimeCreateQuickCircleFence(isSuccess)
                }
            }
        }


    }

    fun getLandmarks(userId: String) {
        LandmarkRepository.getInstance().getLandmarkListAll(userId, -1, 10) { isSucess, response ->
            if (isSucess) {
                val list = response?.result
                landmarkList.value = list ?: emptyList()
            }
            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    getLandmarks(userId)
                }
            }
        }
    }

    init {
        showLockCommand.value = false
        showUnLockCommand.value = false
    }
}
