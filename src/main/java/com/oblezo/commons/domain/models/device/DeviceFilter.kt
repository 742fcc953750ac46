/*
 * Lists the device list filters. Each constant carries a status string equal to its own name and
 * maps to a localized display-name string resource.
 */
package com.oblezo.commons.domain.models.device

import com.oblezo.commons.R

enum class DeviceFilter(val status: String) {
    ALL("ALL"),
    STOPPED("STOPPED"),
    MOVING("MOVING"),
    LOST_GPS("LOST_GPS"),
    LOST_GPRS("LOST_GPRS"),
    FAVORITE("FAVORITE");

    /**
     * The when covers every constant without an else, so adding a constant will not compile until
     * it is given a resource here.
     */
    fun getNameResouceId(): Int {
        return when (this) {
            ALL -> R.string.device_filter_all
            STOPPED -> R.string.device_filter_stopped
            MOVING -> R.string.device_filter_moving
            LOST_GPS -> R.string.device_filter_lost_gps
            LOST_GPRS -> R.string.device_filter_lost_gprs
            FAVORITE -> R.string.device_filter_favorite
        }
    }
}
