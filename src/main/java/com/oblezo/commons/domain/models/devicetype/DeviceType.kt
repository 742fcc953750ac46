/*
 * Describes a device type: its protocol name, feature flags and an optional command list.
 */
package com.oblezo.commons.domain.models.devicetype

data class DeviceType (
    var id: String,
    var name: String,
    var protocolName: String,
    var extensions: DeviceTypeExtension,
    var command: List<DeviceTypeCommand>?
)
