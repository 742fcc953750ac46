/*
 * Checks the login screen under Robolectric: the login button turns on only once both fields hold
 * text, the demo account reaches the main tabs with the map tab selected, and a wrong password
 * shows the account error without closing the screen. Screens.waitUntil idles the main looper so
 * that text watchers and server answers run before each assert.
 */
package com.oblezo.appbasic

import android.view.View
import android.widget.TextView
import com.oblezo.appbasic.modules.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsLoginWithButtonDisabledUntilBothFieldsAreFilled() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = login.findViewById<View>(R.id.btnLogin)
        assertFalse(button.isEnabled)
        login.findViewById<TextView>(R.id.etUsername).text = "demo"
        // The condition is already true, so this idles the main looper once, letting any listener
        // on the username run before the button is checked again.
        Screens.waitUntil { true }
        assertFalse(button.isEnabled)
        login.findViewById<TextView>(R.id.etPassword).text = "demo123"
        // This fails with a timeout after 10 seconds if the button never turns on.
        Screens.waitUntil { button.isEnabled }
    }

    @Test
    fun logInReachesTheMainTabsOnTheMap() {
        val tabs = Screens.logIn("demo", "demo123")
        val navigation = tabs.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
        assertEquals(R.id.navigation_map, navigation.selectedItemId)
    }

    @Test
    fun wrongPasswordShowsTheAccountErrorAndStays() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.etUsername).text = "demo"
        login.findViewById<TextView>(R.id.etPassword).text = "wrong"
        login.findViewById<View>(R.id.btnLogin).performClick()
        val error = login.findViewById<TextView>(R.id.tvError)
        // The error text is set only after the server's answer comes back, so this polls for it.
        Screens.waitUntil { error.text.isNotEmpty() }
        assertEquals(login.getString(R.string.login_error_account), error.text.toString())
        assertTrue(!login.isFinishing)
    }
}
