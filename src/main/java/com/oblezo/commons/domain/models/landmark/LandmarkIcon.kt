package com.oblezo.commons.domain.models.landmark

/**
 * resourceId and colorResourceId are a drawable and a colour resource; isSelected marks the icon
 * chosen in the picker.
 */
data class LandmarkIcon(
    val id: Int,
    val name: String?,
    val resourceId: Int?,
    val colorResourceId: Int,
    var isSelected: Boolean? = false
)
