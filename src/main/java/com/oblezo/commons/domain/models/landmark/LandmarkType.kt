/*
 * Landmark categories, each with a lowercase typeName that LandmarkIconHelper copies into its icon
 * entries.
 */
package com.oblezo.commons.domain.models.landmark

enum class LandmarkType(val typeName: String) {
    HOSPITAL("hospital"),
    SCHOOL("school"),
    STADIUM("stadium"),
    RESTAURANT("restaurant"),
    HOME("home"),
    COMPANY("company"),
    SUPERMARKET("supermarket")

}
