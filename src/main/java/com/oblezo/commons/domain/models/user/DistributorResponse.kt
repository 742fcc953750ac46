/*
 * Adds one nullable Distributor result to BaseAPIResponse, calling its no-argument constructor.
 */
package com.oblezo.commons.domain.models.user

import com.oblezo.commons.domain.models.BaseAPIResponse

data class DistributorResponse(
    val result: Distributor?
) : BaseAPIResponse()
