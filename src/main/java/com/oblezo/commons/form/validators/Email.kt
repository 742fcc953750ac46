/*
 * Accepts a field whose trimmed string value matches a local part, an @, and lowercase domain
 * labels separated by dots.
 */
package com.oblezo.commons.form.validators

class Email(error_message: String = "Please enter valid email") :
    FormValidator(error_message) {
    override fun isValid(field: String): Boolean {
        val mail = (data[field] as String).trim()
        val emailRegex = "[a-zA-Z0-9._-]+@[a-z]+(\\.+[a-z]+)+"
        return Regex(emailRegex).matches(mail) && mail.isNotEmpty()
    }
}
