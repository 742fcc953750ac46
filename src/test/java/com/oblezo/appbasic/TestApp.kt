package com.oblezo.appbasic

import com.google.firebase.FirebaseApp
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.stubs.server.StubServer

/** The app as the tests run it: against the tracking-server stand-in, reset for each test. */
class TestApp : App() {
    override fun onCreate() {
        // What the manifest's FirebaseInitProvider does at process start on a device; Robolectric runs no provider.
        FirebaseApp.initializeApp(this)
        // Retrofit answers on Android's main thread only where the VM calls itself Dalvik, as a device's does.
        val vmName = System.getProperty("java.vm.name")
        // Changed only while retrofit2.Platform loads, and then put back for the rest of the run.
        System.setProperty("java.vm.name", "Dalvik")
        // Loading the class makes its platform choice now, while the name reads Dalvik, before
        // anything else touches Retrofit.
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vmName)
        super.onCreate()
        val server = StubServer.get()
        val url = server.start()
        // Clears what earlier tests left on the server, since each test creates the app again.
        server.reset()
        ThemeHelper.currentTheme.baseURLPath = url
        // An empty token makes every test start logged out.
        AppState.accessToken = ""
    }
}
