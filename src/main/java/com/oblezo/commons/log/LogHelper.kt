/*
 * Wraps Android logging with fixed tags. Every method writes at debug level, logInfo included, and
 * the overload that takes a Class puts the class's simple name before the message.
 */
package com.oblezo.commons.log

import android.util.Log

class LogHelper {

    companion object {
        private const val TAG_DEBUG = "DEBUG: "
        private const val TAG_INFO = "INFO : "
        private const val TAG_SEPERATOR = "     : "

        fun logDebug(msg: String) {
            Log.d(TAG_DEBUG, TAG_DEBUG + msg)
        }

        fun logDebug(className: Class<*>, msg: String) {
            Log.d(TAG_DEBUG, className.simpleName + TAG_SEPERATOR + msg)
        }

        fun logInfo(msg: String) {
            Log.d(TAG_INFO, TAG_INFO + msg)
        }
    }
}
