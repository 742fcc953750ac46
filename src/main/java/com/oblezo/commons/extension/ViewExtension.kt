package com.oblezo.commons.extension

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/** A click listener that drops any click coming sooner than SAFE_CLICK_INTERVAL_MS after the last one it let through. */
private class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // elapsedRealtime does not follow wall-clock changes, so setting the clock cannot shorten
        // or stretch the window.
        val now = SystemClock.elapsedRealtime()
        // 0 means no click yet, so the first click always passes. A dropped click does not reset
        // the timer: clicks at 5000, 5900 and 6000 ms run the first and the last.
        if (lastClickTime != 0L && now - lastClickTime < SAFE_CLICK_INTERVAL_MS) return
        lastClickTime = now
        onSafeClick(v)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Replaces any click listener already set on the view.
    setOnClickListener(SafeClickListener(onSafeClick))
}
