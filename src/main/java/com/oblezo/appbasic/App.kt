/*
 * Sets up process-wide state when the application starts and tracks which activity is in the
 * foreground. onCreate fills the shared context, preferences, theme and notification channels,
 * then registers an AppOpenManager. Lifecycle callbacks keep that manager pointing at the resumed
 * activity, and other code reaches it through the companion.
 */
package com.oblezo.appbasic

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.oblezo.appbasic.common.firebase.MyFirebaseMessagingService
import com.oblezo.appbasic.theme.AppTheme
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.storage.ModelPreferencesManager

/** The application: sets up the shared state, the app's theme settings and the notification channels. */
open class App : Application() {

    /** Keeps the activity in the foreground, which a push notification reopens. */
    class AppOpenManager : ActivityLifecycleCallbacks {
        var activity: Activity? = null

        override fun onActivityResumed(activity: Activity) {
            this.activity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            // The identity check stops a late pause of one activity from clearing a reference that
            // a newer resume has already set.
            if (this.activity === activity) this.activity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Null until onCreate has run; afterwards it holds the instance registered there.
         */
        var appOpenManager: AppOpenManager? = null
    }

    override fun onCreate() {
        super.onCreate()
        AppState.appContext = this
        ModelPreferencesManager.with(this)
        ThemeHelper.currentTheme = AppTheme()
        MyFirebaseMessagingService.setupNotificationChannels(this)
        appOpenManager = AppOpenManager().also { registerActivityLifecycleCallbacks(it) }
    }
}
