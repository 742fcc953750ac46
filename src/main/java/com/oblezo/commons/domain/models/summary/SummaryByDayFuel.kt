/*
 * Holds fuel amounts (start, end, add, remove, consume) with name and unit strings; every field is
 * nullable and defaults to null, so callers may pass any subset.
 */
package com.oblezo.commons.domain.models.summary

data class SummaryByDayFuel(
    var add: Double? = null,
    var consume: Double? = null,
    var end: Double? = null,
    var name: String? = null,
    val nameUnit: String? = null,
    var remove: Double? = null,
    val start: Double? = null,
    val unit: String? = null,
)
