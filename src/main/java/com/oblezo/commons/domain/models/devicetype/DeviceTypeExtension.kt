/*
 * Holds three boolean feature flags for a device type.
 */
package com.oblezo.commons.domain.models.devicetype

data class DeviceTypeExtension (
    val qcvn: Boolean,
    val hasCamera: Boolean,
    val hasBattery: Boolean
)
