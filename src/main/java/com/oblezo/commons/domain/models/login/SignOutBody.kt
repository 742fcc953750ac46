/*
 * Sign-out request body with the app ID, push token and type fields, all nullable.
 */
package com.oblezo.commons.domain.models.login

data class SignOutBody(
    val appId: String?,
    val tokenFireBase: String?,
    val type: Int?
)
