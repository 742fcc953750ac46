/*
 * Plain data holder for a login result: token, username, expiry time and page string.
 */
package com.oblezo.commons.domain.models.login

data class LoginModel(
    val token: String,
    val username: String,
    val expiredAt: String,
    val pageMain: String
)
