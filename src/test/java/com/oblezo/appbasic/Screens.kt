package com.oblezo.appbasic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.oblezo.appbasic.modules.login.LoginActivity
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app's screens as a user would, waiting for the stand-in server's answers. */
object Screens {
    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Moves the fake clock on a step at a time until the condition holds: frames stretch a timer's period a little. */
    fun idleUntil(step: Duration = Duration.ofMillis(250), condition: () -> Boolean) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(step); condition() }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil { intent = app.nextStartedActivity; intent != null }
        return intent!!
    }

    /** The next screen the app started, past the permission prompts the maps ask for. */
    fun started(): Intent = generateSequence { nextStarted() }.first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Types the account into the launcher, taps log in and opens the main tabs it starts. */
    fun logIn(username: String, password: String): TabbarActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.etUsername).text = username
        login.findViewById<TextView>(R.id.etPassword).text = password
        login.findViewById<View>(R.id.btnLogin).performClick()
        val next = started()
        assertEquals(TabbarActivity::class.java.name, next.component!!.className)
        return start(next)
    }

    /** Every visible text on the screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
