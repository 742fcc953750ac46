/*
 * Wraps android.util.Log so messages go out with a fixed tag and a level or class-name prefix.
 */
package com.oblezo.commons.utils

import android.util.Log

class LogHelperx {

    companion object {
        private const val TAG_DEBUG = "DEBUG: "
        private const val TAG_INFO = "INFO : "
        private const val TAG_SEPERATOR = "     : "

        fun logDebug(msg: String?) {
            Log.d(TAG_DEBUG, TAG_DEBUG + msg)
        }

        fun logDebug(className: Class<Any>, msg: String?) {
            Log.d(TAG_DEBUG, className.simpleName + TAG_SEPERATOR + msg)
        }

        /**
         * Writes at debug priority like logDebug; only the tag and prefix differ.
         */
        fun logInfo(msg: String?) {
            Log.d(TAG_INFO, TAG_INFO + msg)
        }
    }

}
