/*
 * Fragment version of the double-click guard, which also logs each accepted click time.
 */
package com.oblezo.commons.modules

import android.os.SystemClock

import androidx.fragment.app.Fragment

import com.oblezo.commons.log.LogHelper

open class BaseFragment: Fragment() {

    private var lastTimeClicked: Long = 0
    private var DOUBLE_CLICK_INTERVAL = 1000

    fun isDoubleClick() : Boolean{

        // lastTimeClicked starts at 0, so the first call passes unless elapsedRealtime, in
        // milliseconds since boot, is still under 1000.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < DOUBLE_CLICK_INTERVAL) {
            return true
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        LogHelper.logDebug("isDoubleClick lastTimeClicked: $lastTimeClicked")
        return false
    }
}
