/*
 * Both permission checks return true without consulting any state or input.
 */
package com.oblezo.commons.utils

class MdvrHelper {

    companion object {
        fun hasRecordPermission(): Boolean {
            return true
        }

        fun hasSoundPermission(): Boolean {
            return true
        }
    }

}
