/*
 * Groups menu entries under an optional title, with optional section and row heights.
 */
package com.oblezo.commons.domain.models.menu

data class AppSection(
    val title: String?,
    var menus: MutableList<AppMenu> = arrayListOf(),
    var sectionHeight: Int?,
    var rowHeight: Int?
)
