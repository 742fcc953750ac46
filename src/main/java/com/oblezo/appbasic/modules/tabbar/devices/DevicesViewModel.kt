/*
 * Polls a user's tracked devices, publishes them in a fixed order and fills in each device's
 * street address through a serial geocoding queue. A full load rebuilds the id-to-device map and
 * the display order. Later polls fetch only the changes since the server timestamp held in
 * timeFrom, and they swap in updated devices by id. Each loaded device is queued for geocoding,
 * and the list is republished once the queue drains. A 401 status on any call triggers a
 * re-sign-in that repeats the same request.
 */
package com.oblezo.appbasic.modules.tabbar.devices

import androidx.lifecycle.MutableLiveData
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceGeocode
import com.oblezo.commons.domain.models.devicegroup.DeviceGroup
import com.oblezo.commons.domain.models.geocode.GeocodeType
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.networking.device.DeviceRepository
import com.oblezo.commons.networking.geocode.GeocodeRepository
import com.oblezo.commons.networking.tracking.MapRepository

class DevicesViewModel : BaseViewModel() {

    val deviceList: MutableLiveData<List<Device>> = MutableLiveData(emptyList())
    val filteredList: MutableLiveData<List<Device>> = MutableLiveData(emptyList())
    val deviceGroupList: MutableLiveData<List<DeviceGroup>> = MutableLiveData()

    /**
     * Latest instance of each device by id. sendDeviceListToUI reads from this map, so replacing
     * an entry changes what the UI shows.
     */
    var hashMap = hashMapOf<Int, Device>()
    /**
     * Display order, set only by a full load; a device first seen in an incremental poll does not
     * appear until the next full load.
     */
    var originalList = listOf<Device>()
    /**
     * Id whose geocode request is in flight; while it is non-null, handleAddressQueue will not
     * start another request.
     */
    private var currentAddressDeviceId: Int? = null
    /**
     * Pending geocode work keyed by device id, so queuing an id again overwrites its coordinates
     * instead of adding a duplicate.
     */
    private val addressHashMap = hashMapOf<Int, DeviceGeocode>()

    /**
     * Server timestamp of the last tracking response; 0 or less forces a full load, and a response
     * without a timestamp resets it to 0.
     */
    var timeFrom: Long = 0

    // Geocodes the queued devices one at a time
    private fun handleAddressQueue() {
        LogHelper.logDebug(javaClass, "processing the next item, queue size = ${addressHashMap.size}")

        if (addressHashMap.values.size == 0) {
            currentAddressDeviceId = null
            LogHelper.logDebug(javaClass, "No item in queue for geocoding ....")
            sendDeviceListToUI()
            return
        }

        // A request is still running, and its callback re-enters here when it finishes, so
        // requests stay serial.
        if (currentAddressDeviceId != null) return

        // HashMap keys are not kept in insertion order, so devices are geocoded in no particular
        // order.
        val firstItem = addressHashMap.keys.first()
        val firstCoord = addressHashMap[firstItem]
        val lat = firstCoord?.lat?:0.0
        val lng = firstCoord?.lng?:0.0
        // Missing coordinates become 0.0 and are only logged; the device is still sent for
        // geocoding.
        if (lat == 0.0 && lng == 0.0) {
            LogHelper.logDebug(javaClass, "invalid coordinate for id: $firstItem")
        }

        currentAddressDeviceId = firstItem
        getGeocodeForDevice(lat, lng)
    }

    private fun getGeocodeForDevice(lat: Double?, lng: Double?) {
        LogHelper.logDebug(javaClass, "get geocoding for $lat , $lng")
        GeocodeRepository.getInstance().geocode(
            lat.toString(),
            lng.toString(),
            GeocodeType.GOOGLE.type
        ) { success, response ->
            val result = response?.result?.address ?: "-"
            // On failure the device keeps whatever address it already had.
            if (success) {
                currentAddressDeviceId?.let { id ->
                    if (hashMap.keys.contains(id)) {
                        hashMap[id]?.geocode = DeviceGeocode(result, lat, lng)
                    }
                }
            }

            LogHelper.logDebug(javaClass, "Found geocode error : $lat, $lng")
            // The entry is dropped whether or not the lookup succeeded, so a failed device is only
            // retried when a later poll queues it again.
            currentAddressDeviceId?.let { id ->
                if (addressHashMap.keys.contains(id)) {
                    addressHashMap.remove(id)
                }
            }

            currentAddressDeviceId = null
            handleAddressQueue()
        }
    }

    fun getTrackingList(userId: String, isLoadFullList: Boolean = false) {
        LogHelper.logDebug(javaClass, "getTrackingList isLoadFull = $isLoadFullList , timeFrom = $timeFrom")
        // Only an explicit full reload discards pending geocodes; a full load chosen because
        // timeFrom is 0 keeps them.
        if (isLoadFullList) {
            addressHashMap.clear()
            getTrackingListFull(userId)
            return
        }

        if (timeFrom <= 0) {
            getTrackingListFull(userId)
        } else {
            getTrackingListOptimize(userId, timeFrom)
        }
    }

    private fun getTrackingListFull(userId: String) {
        if (isFirstLoad.value!!) dataLoading.postValue(true)
        // Cleared before the request, so if the load fails the map stays empty.
        hashMap.clear()
        MapRepository.getInstance().getTrackingList(userId) { success, response ->
            dataLoading.value = false

            val result = response?.result
            timeFrom = response?.timestamp?:0

            if (success) {
                val variantList = result.orEmpty()
                variantList.forEach {
                    hashMap[it.id] = it
                    addressHashMap[it.id] = DeviceGeocode(address = null, lat = it.lat, lng = it.lng)
                }

                // Runs before originalList is replaced, so any publish it triggers uses the old
                // order; deviceList is then set directly.
                handleAddressQueue()
                originalList = variantList

                deviceList.value = originalList
            }

            response?.status?.let {
                if (it == 401) {
                    handleAutoTrySignInAgain { getTrackingList(userId, false) }
                }
            }
        }
    }

    /**
     * The timeFrom parameter shadows the field, so the field is written as this.timeFrom.
     */
    fun getTrackingListOptimize(userId: String, timeFrom: Long) {
        MapRepository.getInstance().getTrackingListOptimize(userId, timeFrom) { success, response ->
            val result = response?.result
            this.timeFrom = response?.timestamp?:0

            if (success) {
                val variantList = result.orEmpty()
                LogHelper.logDebug(javaClass, "updated list: ${variantList.size}")

                variantList.forEach {
                    val existingItem = hashMap[it.id]
                    // Carries the old address over, so the device keeps it while its new position
                    // waits in the queue.
                    it.geocode = existingItem?.geocode

                    hashMap[it.id] = it
                    addressHashMap[it.id] = DeviceGeocode(address = null, lat = it.lat, lng = it.lng)
                }

                handleAddressQueue()
                sendDeviceListToUI()
            }

            response?.status?.let {
                if (it == 401) {
                    handleAutoTrySignInAgain { getTrackingListOptimize(userId, timeFrom) }
                }
            }
        }
    }

    /**
     * Example: originalList holds A(1) and B(2), and a poll replaced id 2 with B'; the result is
     * [A, B'], and an id missing from hashMap is skipped.
     */
    private fun sendDeviceListToUI() {
        val result = ArrayList<Device>()
        originalList.forEach { tmpItem ->
            hashMap[tmpItem.id]?.let { result.add(it) }
        }
        deviceList.value = result
    }

    fun getDeviceGroups(userId: String) {
        DeviceRepository.getInstance().getDeviceGroups(userId) { success, response ->
            val result = response?.result
            if (success) {
                deviceGroupList.value = result.orEmpty()
            }
            response?.status?.let {
                if (it == 401) {
                    handleAutoTrySignInAgain { getDeviceGroups(userId) }
                }
            }
        }
    }
}
