/*
 * Holds a status code, optional message fields and a nullable UserProfile result.
 */
package com.oblezo.commons.domain.models.user

data class UserProfileResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: UserProfile?
)
