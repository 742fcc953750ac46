/*
 * Checks a field's string length against optional bounds, where -1 turns a bound off. For example,
 * max 10 with min -1 fails a 12-character value; the default message comes from getMessage.
 */
package com.oblezo.commons.form.validators

class Length(
    var max: Int = -1,
    var min: Int = -1,
    error_message: String = getMessage(min, max)
) : FormValidator(error_message) {
    override fun isValid(field: String): Boolean {
        val data_length = (data[field] as String).length;
        if (max != -1 && data_length > max) {
            return false
        }
        if (min != -1 && data_length < min) {
            return false
        }
        return true
    }
}
