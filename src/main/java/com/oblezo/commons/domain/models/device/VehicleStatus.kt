/*
 * Vehicle states, each holding its lowercase string form; for example, STOP_IGNITION_ON carries
 * "stop_ignition_on".
 */
package com.oblezo.commons.domain.models.device

// Trạng thái xe
enum class VehicleStatus(val status: String) {

    RUN("run"), STOP("stop"), STOP_IGNITION_ON("stop_ignition_on"),
    LOST_GPS("lost_gps"), LOST_GPRS("lost_gprs"), EXPIRED("expired"),
    HISTORY_TRANSFER("history_transfer"), NODATA("nodata"), INACTIVE("inactive")
}
