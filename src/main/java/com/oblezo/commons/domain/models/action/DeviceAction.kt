/*
 * Pairs a DeviceActionType with optional image and name resource ids.
 */
package com.oblezo.commons.domain.models.action

data class DeviceAction(
    val imageResouceId: Int?,
    val nameResouceId: Int?,
    val actionType: DeviceActionType
)
