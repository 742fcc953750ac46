/*
 * Pairs an icon resource id with a color resource id.
 */
package com.oblezo.commons.domain.models.user

data class UserIcon(
    val iconResourceId: Int,
    val colorResourceId: Int
)
