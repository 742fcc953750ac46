/*
 * Immutable record of one command sent to a device. It holds the command's text and code, its
 * send, response and offline-send flags and its times, all as strings. It also names the device it
 * targeted and who created it.
 */
package com.oblezo.commons.domain.models.command

data class CommandHistory(
    val id: Int,
    val commandName: String,
    val commandText: String,
    val commandCode: String,
    val type: String,
    val imei: String,
    val isSend: String,
    val isResponse: String,
    val isOfflineSend: String,
    val responseText: String,
    val responseTime: String,
    val sendTime: String,
    val status: Int,
    val typeName: String,
    val deviceId: String,
    val deviceName: String,
    val createdAt: String,
    val createdBy: String
)
