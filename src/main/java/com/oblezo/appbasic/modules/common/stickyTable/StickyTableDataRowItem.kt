package com.oblezo.appbasic.modules.common.stickyTable

/**
 * One body row of a StickyTableLayout: items[0] is the sticky first column, the rest follow the
 * header columns.
 */
data class StickyTableDataRowItem(val items: List<String>)
