package com.oblezo.commons.form.validators

/**
 * abstract class of validator
 */
abstract class FormValidator(
    var error_message: String
) {
    /**
     * Callers must set this before isValid; validators read the field value from it by key.
     */
    var data: Map<String, Any> = mutableMapOf()
    /**
     * main method of validator to override which returns boolean value
     */
    abstract fun isValid(field: String): Boolean;
}
