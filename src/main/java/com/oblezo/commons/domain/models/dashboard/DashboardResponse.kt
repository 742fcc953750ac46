/*
 * Wraps an optional Dashboard with a non-null status and optional message fields.
 */
package com.oblezo.commons.domain.models.dashboard

data class DashboardResponse(
	val status: Int,
	val datetime: String?,
	val message: String?,
	val messageCode: String?,
	val result: Dashboard?,
)
