/*
 * Fetches device tracking, playback, device type and landmarks, and sends device updates and quick
 * circle fences, through repository singletons whose callbacks write results into LiveData for the
 * detail screens. The four fetches share one pattern: they update state from the response, and on
 * status 401 they pass handleAutoTrySignInAgain a lambda that repeats the same call with the same
 * arguments. device, playbackResult, deviceType and landmarkList are written only on success or
 * non-null data, so observers keep the last good value after a failed request.
 */
package com.oblezo.appbasic.modules.tabbardetail

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.appbasic.common.Constants
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceIcon
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.domain.models.playback.PlaybackResult
import com.oblezo.commons.map.FenceHelper
import com.oblezo.commons.networking.device.DeviceRepository
import com.oblezo.commons.networking.device.DeviceTypeRepository
import com.oblezo.commons.networking.fence.FenceRepository
import com.oblezo.commons.networking.landmark.LandmarkRepository
import com.oblezo.commons.networking.tracking.MapRepository
import com.oblezo.commons.utils.DeviceTypeHelper
import okhttp3.MultipartBody

class DetailViewModel : BaseViewModel() {
    val device: MutableLiveData<Device> = MutableLiveData()
    val playbackResult: MutableLiveData<PlaybackResult> = MutableLiveData()
    val playbackCallDate: MutableLiveData<String> = MutableLiveData()
    val showLockCommand: MutableLiveData<Boolean> = MutableLiveData(false)
    val showUnLockCommand: MutableLiveData<Boolean> = MutableLiveData(false)
    val isReplayStarted: MutableLiveData<Boolean> = MutableLiveData(false)
    val iconList: MutableLiveData<List<DeviceIcon>> = MutableLiveData(emptyList())

    val updateDeviceResult: MutableLiveData<Boolean> = MutableLiveData()
    val landmarkList: MutableLiveData<List<Landmark>> = MutableLiveData()

    /**
     * dataLoading is only cleared here, never set; device changes only when the response carries a
     * result.
     */
    fun getTracking(deviceId: String) {
        MapRepository.getInstance().getTrackingOne(deviceId = deviceId, callBack = { isRequestSuccess, response ->
            dataLoading.value = false
            val data = response?.result
            empty.value = isRequestSuccess
            data?.let {
                device.value = it
            }

            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    getTracking(deviceId = deviceId)
                }
            }
        })
    }

    fun getPlayback(
            deviceId: String,
            timeFrom: String,
            timeTo: String
    ) {
        dataLoading.value = true
        MapRepository.getInstance().getPlayback(deviceId, timeFrom, timeTo) { isSuccess, response ->
            dataLoading.value = false

            // The date is written on every callback, so a missing response resets it to an empty
            // string, while playbackResult keeps its old value unless the call succeeded.
            playbackCallDate.value = response?.datetime ?: ""
            if (isSuccess) {
                playbackResult.value = response?.result
            }

            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    getPlayback(deviceId, timeFrom, timeTo)
                }
            }
        }
    }

    fun loadDeviceType(id: String) {
        DeviceTypeRepository.getInstance().getDeviceTypeList(id, onResult = { isSuccess, response ->
            if (isSuccess) {
                // Only the first entry is used, and a null or empty list leaves deviceType
                // untouched; the entry is also handed to DeviceTypeHelper.append.
                response?.result?.content?.let {
                    if (it.isNotEmpty()) {
                        val deviceTypeInfo = it.first()
                        deviceType.value = deviceTypeInfo
                        DeviceTypeHelper.append(deviceTypeInfo)
                    }
                }
            }

            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    loadDeviceType(id)
                }
            }
        })
    }

    /**
     * A null item sends nothing and posts no result.
     */
    fun updateDevice(item: Device?) {
        item?.let {
            val id = item.id.toString()
            // With no icon, icon?.id is null, and toString yields the text "null" for the icon
            // field.
            val iconId = item.icon?.id.toString()

            // A missing name, plate or SIM number is sent as an empty string, so every form part
            // is present.
            val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("deviceName", item.name ?: "")
                    .addFormDataPart("numberPlate", item.numberPlate ?: "")
                    .addFormDataPart("simNumber", item.simno ?: "")
                    .addFormDataPart("icon", iconId)

            // postValue hands the result to the main thread, whichever thread the repository calls
            // back on.
            DeviceRepository.getInstance().updateDevice(id, multipartBuilder.build()) { isSuccess, _ ->
                updateDeviceResult.postValue(isSuccess)
            }
        }
    }

    fun createQuickCircleFence(position: LatLng?, deviceName: String = "", userId: String = "") {
        // A null position falls back to MAP_LOCATION_ZERO, so null and that exact location both
        // skip the request and set createQuickFenceResult to false at once.
        val fencePosition = position ?: Constants.MAP_LOCATION_ZERO

        if (fencePosition != Constants.MAP_LOCATION_ZERO) {
            val fence = FenceHelper.createDefaultCircleFence(fencePosition, deviceName, userId)
            val body = FenceHelper.buildFenceBody(fence)

            // Failures are passed to saveLastTimeCreateQuickCircleFence as well as successes.
            FenceRepository.getInstance().createFence(body) { isSuccess, _ ->
                createQuickFenceResult.value = isSuccess
                FenceHelper.saveLastTimeCreateQuickCircleFence(isSuccess)
            }
        } else {
            createQuickFenceResult.value = false
        }
    }

    fun getLandmarks(userId: String) {
        LandmarkRepository.getInstance().getLandmarkListAll(userId = userId, pageNo = -1, pageSize = 10, onResult = { isSuccess, response ->
            if (isSuccess) {
                // A successful response with no result publishes an empty list instead of null.
                landmarkList.value = response?.result ?: emptyList()
            }

            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    getLandmarks(userId)
                }
            }
        })
    }
}
