/*
 * Timer job that reloads the fragment's tracking list whenever the timer fires it.
 */
package com.oblezo.appbasic.modules.tabbar.map

import java.util.TimerTask

class LoadTrackingListTask(private val fragment: MapFragment) : TimerTask() {
    override fun run() {
        fragment.loadTrackingList()
    }
}
