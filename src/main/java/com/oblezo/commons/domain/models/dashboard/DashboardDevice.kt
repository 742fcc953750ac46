/*
 * Gathers integer device counts per category into one immutable value.
 */
package com.oblezo.commons.domain.models.dashboard

/**
 * Each count defaults to 0 when omitted, but a caller can still pass null explicitly.
 */
data class DashboardDevice(
	val active: Int? = 0,
	val expired: Int? = 0,
	val historyTranfer: Int? = 0,
	val idling: Int? = 0,
	val inactive: Int? = 0,
	val isSell: Int? = 0,
	val lostGps: Int? = 0,
	val offline: Int? = 0,
	val online: Int? = 0,
	val run: Int? = 0,
	val stock: Int? = 0,
	val stop: Int? = 0,
	val total: Int? = 0,
	val totalAll: Int? = 0,
)
