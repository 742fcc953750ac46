/*
 * Sign-in request body with required credentials and four nullable app and device fields.
 */
package com.oblezo.commons.domain.models.login

data class SignInBody(
    val username: String,
    val password: String,
    val appId: String?,
    val tokenFireBase: String?,
    val type: Int?,
    val fcmVersion: Int?
)
