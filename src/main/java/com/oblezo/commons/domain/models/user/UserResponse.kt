/*
 * Holds a status, optional messages and a nullable User list, which toUsers reads.
 */
package com.oblezo.commons.domain.models.user

data class UserResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<User>?
)

/**
 * A null result becomes an empty list, so callers never handle null.
 */
fun UserResponse.toUsers(): List<User> = result ?: emptyList()
