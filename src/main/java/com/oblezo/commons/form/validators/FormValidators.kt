/*
 * Builds the default Length message and adds each bound only when it isn't -1; for example, min 3
 * and max -1 give "Min length is 3 ".
 */
package com.oblezo.commons.form.validators

fun getMessage(min: Int, max: Int): String {
    var message = ""
    when {
        min != -1 -> {
            message += "Min length is ${min} "
        }
    }
    when {
        max != -1 -> {
            message += "Max length is " + max
        }
    }
    return message
}
