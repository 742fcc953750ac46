/*
 * Default table data: header titles come from titles and there are no rows, unless a subclass
 * overrides them.
 */
package com.oblezo.appbasic.modules.common.stickyTable

open class StickyTableData {
    var titles: Array<Int?> = arrayOfNulls(0)

    open fun getHeaderTitles(): Array<out Int?> = titles

    open fun getRowItems(): List<StickyTableDataRowItem> = emptyList()
}
