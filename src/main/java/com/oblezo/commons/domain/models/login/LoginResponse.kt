/*
 * Login reply envelope with status, time and messages; its LoginModel result may be null.
 */
package com.oblezo.commons.domain.models.login

data class LoginResponse(
    val status: Int,
    val datetime: String,
    val message: String,
    val messageCode: String,
    val result: LoginModel?
)
