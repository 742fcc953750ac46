/*
 * Passes a field only when its value in data exists and has non-empty text.
 */
package com.oblezo.commons.form.validators

class DataRequired(error_message: String = "This field is required") : FormValidator(error_message) {
    override fun isValid(field: String): Boolean {
        return data[field]?.toString()?.isNotEmpty() ?: false;
    }
}
