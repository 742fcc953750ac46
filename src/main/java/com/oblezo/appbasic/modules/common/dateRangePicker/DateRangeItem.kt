/*
 * Pairs a date range type with a mutable, nullable selection flag.
 */
package com.oblezo.appbasic.modules.common.dateRangePicker

data class DateRangeItem(
    val type: DateRangeType,
    var isSelected: Boolean?)
