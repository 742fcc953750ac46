/*
 * Converts any value to its toString form and returns the given default, empty unless passed, when
 * the value is null.
 */
package com.oblezo.commons.utils

class SafeType {
    companion object {
        fun safeString(value: Any?, default : String = ""): String {
            var safe = default
            value?.let {
                safe = value.toString()
            }
            return safe
        }
    }
}
