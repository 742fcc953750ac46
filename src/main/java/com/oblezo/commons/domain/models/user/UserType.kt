/*
 * Maps user roles to string codes; the codes are not consecutive.
 */
package com.oblezo.commons.domain.models.user

enum class UserType(val type: String) {
    ADMIN("0"),

    DISTRIBUTOR("1"),

    USER("4")
}
