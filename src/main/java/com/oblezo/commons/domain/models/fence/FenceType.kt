/*
 * Maps each fence shape to its lowercase typeName string.
 */
package com.oblezo.commons.domain.models.fence

enum class FenceType(val typeName: String) {
    CIRCLE("circle"),
    POLYGON("polygon")
}
