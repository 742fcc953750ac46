/*
 * Reply that carries a nullable list of PIN code entries on top of the fields of BaseAPIResponse.
 */
package com.oblezo.commons.domain.models.device

import com.oblezo.commons.domain.models.BaseAPIResponse

data class DevicePinCodeResponse (
    val result: List<DevicePINCode>?,
): BaseAPIResponse()
