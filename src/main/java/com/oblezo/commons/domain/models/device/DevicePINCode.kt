/*
 * Pairs an optional numeric id with an optional PIN code string; either may be null.
 */
package com.oblezo.commons.domain.models.device

data class DevicePINCode (
    val id: Int?,
    val pinCode: String?,
)
