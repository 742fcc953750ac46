/*
 * Logout reply with the same envelope fields as LoginResponse, but a nullable string result.
 */
package com.oblezo.commons.domain.models.login

data class LogoutResponse(
    val status: Int,
    val datetime: String,
    val message: String,
    val messageCode: String,
    val result: String?
)
