/*
 * Adds a guard that flags any call arriving within 1000 ms of the last accepted one.
 */
package com.oblezo.commons.modules

import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity: AppCompatActivity() {
    private var lastTimeClicked: Long = 0
    private var DOUBLE_CLICK_INTERVAL = 1000

    fun isDoubleClick() : Boolean{
        if (SystemClock.elapsedRealtime() - lastTimeClicked < DOUBLE_CLICK_INTERVAL) {
            return true
        }
        // Rejected calls leave the timestamp alone, so rapid repeats never extend the window.
        lastTimeClicked = SystemClock.elapsedRealtime()
        return false
    }
}
