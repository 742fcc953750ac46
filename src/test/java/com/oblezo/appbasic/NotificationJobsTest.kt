/*
 * Drives the notifications tab under Robolectric against a stub server and checks the history
 * list, mark-all-read, the detail map, the settings screen and the event-type picker. Each test
 * logs in as demo, switches the bottom bar to notifications and waits for the first history rows.
 * It then clicks views and compares what the screens show with the stub server's records and its
 * log of requests. The private helpers build on each other: notificationsTab feeds row and
 * openSettings, and openSettings waits for the settings data before a test touches that screen.
 */
package com.oblezo.appbasic

import android.Manifest
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsFragment
import com.oblezo.appbasic.modules.tabbar.notifications.detail.NotificationDetailActivity
import com.oblezo.appbasic.modules.tabbar.notifications.setting.NotificationSettingActivity
import com.oblezo.appbasic.modules.tabbar.notifications.setting.NotificationTypeActivity
import com.oblezo.commons.toast.CustomToastView
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    /**
     * One stub server for the whole class; tests read its notification records, its saved settings
     * and its request log, and compute expected values from those rather than hard-coding them.
     */
    private val server = StubServer.get()

    /** Logs in as demo and opens the notifications tab; returns the tabs and the history list. */
    private fun notificationsTab(): Pair<TabbarActivity, RecyclerView> {
        val tabs = Screens.logIn("demo", "demo123")
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_notifications
        // Idles the main looper so the work posted by the tab selection runs before the list is
        // looked up.
        shadowOf(tabs.mainLooper).idle()
        val list = tabs.findViewById<RecyclerView>(R.id.notificationListRv)
        // A missing adapter counts as 0 items, so the wait keeps polling until the first page is
        // bound.
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return tabs to list
    }

    /**
     * Returns the view of one row; RecyclerView only binds positions that are laid out, so it
     * scrolls first and waits until a holder exists for that position.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Screens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A pull ends by calling the layout's refresh listener (after its spinner animation, which Robolectric never draws). */
    private fun pullToRefresh(layout: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** The message of the latest toast (the app's toasts carry their own view). */
    private fun toastText() = (ShadowToast.getLatestToast().view as CustomToastView).binding!!.message.text.toString()

    @Test
    fun historyShowsRowsPagesOlderOnesAndRefreshes() {
        val (tabs, list) = notificationsTab()
        // Expected order is user 2's records, newest first by createdAtTs.
        val newest = server.notifications().filter { it["userId"].asString == "2" }
            .sortedByDescending { it["createdAtTs"].asLong }
        // Only the first page of 10 rows is loaded at start.
        assertEquals(10, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals(newest[0]["deviceName"].asString, first.findViewById<TextView>(R.id.tvDeviceName).text.toString())
        assertEquals(tabs.getString(R.string.notification_type_geofeneIn), first.findViewById<TextView>(R.id.tvEventType).text.toString())
        // createdAtTs is in seconds, so it is scaled to milliseconds for Date: 1700000000 becomes
        // 1700000000000.
        assertEquals(SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(Date(newest[0]["createdAtTs"].asLong * 1000)),
            first.findViewById<TextView>(R.id.tvDateTime).text.toString())
        // createdFromResId gives the resource the row's drawable was inflated from.
        assertEquals(R.drawable.ic_icons8_import, shadowOf(first.findViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId)
        // The dot is visible on the unread row 0 and gone on row 3.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.ivReadStatus).visibility)
        assertEquals(View.GONE, row(list, 3).findViewById<View>(R.id.ivReadStatus).visibility)

        // Reaching the last row of the first page makes the list load the rest, until it holds all
        // of user 2's records.
        row(list, 9)
        Screens.waitUntil { list.adapter!!.itemCount == newest.size }
        row(list, newest.size - 1)
        // Scrolling to the very end requests history once more, three GETs in all; the row count
        // must not grow from that last call.
        Screens.waitUntil { server.requests().count { it == "GET /api/notifications/history" } == 3 }
        assertEquals(newest.size, list.adapter!!.itemCount)

        // Marks the fourth-newest record unread on the server so the refresh has a change to show.
        newest[3].addProperty("isRead", 0)
        row(list, 0)
        val swipe = tabs.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pullToRefresh(swipe)
        // A refresh goes back to a single page of 10 rows, and the test also waits for the spinner
        // to stop.
        Screens.waitUntil { list.adapter!!.itemCount == 10 && !swipe.isRefreshing }
        assertEquals(View.VISIBLE, row(list, 3).findViewById<View>(R.id.ivReadStatus).visibility)
    }

    @Test
    fun markAllAsReadConfirmsThenClearsTheDotsHereAndOnTheServer() {
        val (tabs, list) = notificationsTab()
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.ivReadStatus).visibility)
        // The button only asks for confirmation; the positive button of the dialog sends the
        // request.
        tabs.findViewById<View>(R.id.btnReadAll).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The success toast marks the end of the request, so the server state below is final.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == tabs.getString(R.string.common_success) }
        assertTrue(server.notifications().filter { it["userId"].asString == "2" }.all { it["isRead"].asInt == 1 })
        // Checks every row of the first page after the server check, so both the server data and
        // the list must be cleared.
        assertEquals(0, (0 until 10).count { row(list, it).findViewById<View>(R.id.ivReadStatus).visibility == View.VISIBLE })
    }

    @Test
    fun rowOpensTheDetailMapWithMarkerAddressAndFenceAndMarksItRead() {
        val (tabs, list) = notificationsTab()
        // Record 1 is expected to be the newest and therefore shown in row 0.
        val item = server.notifications().first { it["id"].asInt == 1 }
        row(list, 0).performClick()
        // The row click starts the detail screen; the test launches it from the captured intent.
        val detail = Screens.start<NotificationDetailActivity>(Screens.nextStarted())
        // Waits for both the server-side read flag and the marker, since they arrive separately.
        Screens.waitUntil { item["isRead"].asInt == 1 && detail.mMap.markers.isNotEmpty() }
        val marker = detail.mMap.markers.single()
        assertEquals(LatLng(item["latitude"].asDouble, item["longitude"].asDouble), marker.position)
        assertTrue(marker.isInfoWindowShown)
        // The info window shows device name, alert type and the record's info value.
        assertEquals(listOf("Truck 01", tabs.getString(R.string.notification_type_geofeneIn), "Depot"),
            listOf(R.id.tvNotificationDeviceName, R.id.tvNotificationAlertType, R.id.tvNotificationInfoValue)
                .map { detail.mMap.infoWindowView.findViewById<TextView>(it).text.toString() })
        // The address loads asynchronously and must match the stub's address for the same
        // coordinates.
        Screens.waitUntil { detail.findViewById<TextView>(R.id.tvAddress).text.toString() ==
            StubServer.addressOf(item["latitude"].asDouble, item["longitude"].asDouble) }
        // Exactly one circle is drawn for the fence, with the fixed radius and centre checked
        // below.
        val fence = detail.mMap.circles.single()
        assertEquals(300.0, fence.radius, 0.0)
        assertEquals(LatLng(20.99303, 105.78855), fence.center)
        // Back in the list, opening the row cleared its unread dot.
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.ivReadStatus).visibility)

        val traffic = detail.findViewById<ImageView>(R.id.btnTraffic)
        // Idling lets the toggle reach the map before both the map flag and the button icon are
        // checked.
        traffic.performClick()
        shadowOf(detail.mainLooper).idle()
        assertTrue(detail.mMap.isTrafficEnabled)
        assertEquals(R.drawable.traffic_on, shadowOf(traffic.drawable).createdFromResId)
    }

    /** Opens the settings screen from the notifications tab, once the tab has the user's settings. */
    private fun openSettings(tabs: TabbarActivity): NotificationSettingActivity {
        // The tab holds exactly one NotificationsFragment.
        val fragment = tabs.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        // The settings button is pressed only after the fragment has its user setting.
        Screens.waitUntil { fragment.userSetting != null }
        tabs.findViewById<View>(R.id.btnSetting).performClick()
        val settings = Screens.start<NotificationSettingActivity>(Screens.nextStarted())
        // Uses at least two GETs, so a second opening in the same test does not hang on a count
        // already passed; the email check then waits for the new screen's own data.
        Screens.waitUntil { server.requests().count { it == "GET /api/settings/2" } >= 2 && emails(settings).isNotEmpty() }
        return settings
    }

    private fun emails(settings: NotificationSettingActivity): List<String> {
        val box = settings.findViewById<ViewGroup>(R.id.llEmailList)
        // Each child of the email box is read as a TextView, which covers the EditText fields.
        return (0 until box.childCount).map { (box.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun settingsLoadEditAndSaveWithTheTypedEmails() {
        val (tabs, _) = notificationsTab()
        // var because the test reopens the screen after saving to check the stored emails.
        var settings = openSettings(tabs)
        val start = settings.findViewById<TextView>(R.id.tvNotificationReceiveStart)
        assertEquals(listOf("demo@example.com"), emails(settings))
        assertTrue(settings.findViewById<CompoundButton>(R.id.swNotificationReceive).isChecked)
        assertEquals(listOf("07:00", "22:00"), listOf(start.text.toString(),
            settings.findViewById<TextView>(R.id.tvNotificationReceiveEnd).text.toString()))

        // Tapping the start time opens a dialog with hour and minute pickers; btn_yes applies
        // them.
        start.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.hourPicker).value = 8
        dialog.findViewById<NumberPicker>(R.id.minutePicker).value = 30
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertEquals("08:30", start.text.toString())
        // Turning all-day on hides the start row and is saved as periodActive false.
        settings.findViewById<CompoundButton>(R.id.swNotificationAllDay).performClick()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.llStartTime).visibility)
        // This click turns receiving off, saved as active false.
        settings.findViewById<CompoundButton>(R.id.swNotificationReceive).performClick()

        val box = settings.findViewById<ViewGroup>(R.id.llEmailList)
        (box.getChildAt(0) as EditText).setText("boss@example.com")
        // Starting from one field, each click adds one and the clock moves one second between
        // clicks; the third click is refused with a toast, leaving 3 fields.
        repeat(3) {
            settings.findViewById<View>(R.id.ivAddEmail).performClick()
            shadowOf(settings.mainLooper).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(3, box.childCount)
        assertEquals("Over 3 emails !", toastText())
        (box.getChildAt(1) as EditText).setText("ops@example.com")
        settings.findViewById<View>(R.id.btnSave).performClick()
        Screens.waitUntil { server.requests().contains("POST /api/settings/notification") }
        val saved = server.settings("2")["notification"].asJsonObject
        assertEquals(false, saved["active"].asBoolean)
        assertEquals(false, saved["schedule"].asJsonObject["periodActive"].asBoolean)
        // periodFrom is seconds after midnight: 8 × 3600 + 30 × 60 = 30600 for 08:30.
        assertEquals(30600, saved["schedule"].asJsonObject["periodFrom"].asInt)
        assertEquals(listOf("boss@example.com", "ops@example.com"), saved["email"].asJsonArray.map { it.asString })
        // The screen closes after a successful save.
        Screens.waitUntil { settings.isFinishing }

        settings = openSettings(tabs)
        assertEquals(listOf("boss@example.com", "ops@example.com"), emails(settings))
    }

    @Test
    fun eventTypesFromTheServerAreChosenAndTheSettingsSaveTheChoice() {
        val settings = openSettings(notificationsTab().first)
        // The intent is kept so the picker's result can be handed back with it.
        settings.findViewById<View>(R.id.llOptions).performClick()
        val intent = Screens.nextStarted()
        val types = Screens.start<NotificationTypeActivity>(intent)
        val list = types.findViewById<RecyclerView>(R.id.notificationTypeListRv)
        // The server supplies nine event types.
        Screens.waitUntil { list.adapter!!.itemCount == 9 }
        fun switch(position: Int, id: Int) = row(list, position).findViewById<CompoundButton>(id)
        assertEquals(types.getString(R.string.notification_type_sos), row(list, 3).findViewById<TextView>(R.id.tvAlertType).text.toString())
        // Row 3 (sos) has both channels on; row 4's app switch and row 0's email switch start off.
        assertEquals(listOf(true, true, false, false), listOf(switch(3, R.id.swApp), switch(3, R.id.swEmail),
            switch(4, R.id.swApp), switch(0, R.id.swEmail)).map { it.isChecked })
        switch(4, R.id.swApp).performClick()
        switch(0, R.id.swEmail).performClick()
        // Back press sets the picker's result and closes it.
        @Suppress("DEPRECATION") types.onBackPressed()
        // The result is handed to the settings screen by hand, with the intent it was started
        // with.
        shadowOf(settings).receiveResult(intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        settings.findViewById<View>(R.id.btnSave).performClick()
        Screens.waitUntil { server.requests().contains("POST /api/settings/notification") }
        val events = server.settings("2")["notification"].asJsonObject["events"].asJsonArray.map { it.asJsonObject }
            .associate { it["type"].asString to listOf(it["app"].asBoolean, it["email"].asBoolean) }
        // The asserts tie row 4 to ignition_on and row 0 to geofence_in, each with the one toggled
        // channel now on; battery_low is untouched.
        assertEquals(9, events.size)
        assertEquals(listOf(true, true), events["sos"])
        assertEquals(listOf(true, false), events["ignition_on"])
        assertEquals(listOf(true, true), events["geofence_in"])
        assertEquals(listOf(false, false), events["battery_low"])
    }

    @Test
    fun afterARefusedPermissionOpeningSettingsStaysAndOnlyTurningReceiveOnOpensTheAppSettings() {
        val tabs = notificationsTab().first
        // A true rationale flag stands for an earlier refusal of the notification permission.
        shadowOf(tabs.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        // Clears earlier starts so the null check below only sees launches made while opening
        // settings.
        shadowOf(tabs.application).clearNextStartedActivities()
        val settings = openSettings(tabs)
        assertNull(shadowOf(settings.application).nextStartedActivity)
        val receive = settings.findViewById<CompoundButton>(R.id.swNotificationReceive)
        // Receiving starts on, so the first click turns it off and only the second, turning it on,
        // opens the app's system settings.
        receive.performClick()
        receive.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Screens.nextStarted().action)
    }
}
