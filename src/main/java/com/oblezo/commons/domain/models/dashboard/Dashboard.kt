/*
 * Holds one dashboard result: device counts plus a user profile, either possibly null.
 */
package com.oblezo.commons.domain.models.dashboard

import com.oblezo.commons.domain.models.user.UserProfile

data class Dashboard(
	val device: DashboardDevice?,
	val parent: UserProfile?,
)
