/*
 * Passes a field only when its value in data equals the value stored under target_field; the error
 * message ends with that field's name.
 */
package com.oblezo.commons.form.validators

/**
 * Checks whether field value equal to target_field
 */
class EqualTo(
    error_message: String = "This field must equal ",
    var target_field: String
) : FormValidator("$error_message$target_field") {
    override fun isValid(field: String): Boolean {
        if (data[field] != data[target_field]) return false;
        return true;
    }
}
