package com.oblezo.appbasic

import android.app.Activity
import com.oblezo.appbasic.modules.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): the host's part. TestApp starts the tracking-server stand-in and
 * points the app at it; this launches the launcher and prints the screen, then, given
 * -Dstart.user and -Dstart.password, logs in and prints the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        show(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        // Without -Dstart.user the run stops after the launcher screen; a missing password logs in
        // with an empty one.
        val user = System.getProperty("start.user") ?: return
        show(Screens.logIn(user, System.getProperty("start.password") ?: ""))
    }

    private fun show(activity: Activity) {
        // The condition already holds, so this runs the main looper once so posted work lands
        // before printing.
        Screens.waitUntil { true }
        println("== ${activity.javaClass.simpleName}")
        Screens.texts(activity).forEach { println("  $it") }
    }
}
