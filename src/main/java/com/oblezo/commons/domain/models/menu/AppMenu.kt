/*
 * Pairs a menu type with a nullable flag that defaults to false.
 */
package com.oblezo.commons.domain.models.menu

data class AppMenu(
    val type: MenuType,
    val showClosure: Boolean? = false
)
