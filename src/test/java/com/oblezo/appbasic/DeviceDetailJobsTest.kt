/*
 * Robolectric tests of the device detail screen reached from the map tab. They run against a
 * StubServer, whose recorded requests and stored devices, geofences, commands and landmarks the
 * tests both read and change. DetailScreens holds the shared steps. openDetail logs in, waits for
 * the device's marker, taps it and its info window, and starts the detail activity from the intent
 * that produced. tap, confirm and tab each run the main looper after acting, so the UI has settled
 * before the next check. Request counts are taken just before an action and compared after it,
 * instead of being counted from zero.
 */
package com.oblezo.appbasic

import android.Manifest
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblezo.appbasic.DetailScreens.confirm
import com.oblezo.appbasic.DetailScreens.idle
import com.oblezo.appbasic.DetailScreens.lastToast
import com.oblezo.appbasic.DetailScreens.openDetail
import com.oblezo.appbasic.DetailScreens.requests
import com.oblezo.appbasic.DetailScreens.server
import com.oblezo.appbasic.DetailScreens.shown
import com.oblezo.appbasic.DetailScreens.step
import com.oblezo.appbasic.DetailScreens.tab
import com.oblezo.appbasic.DetailScreens.tap
import com.oblezo.appbasic.DetailScreens.text
import com.oblezo.appbasic.DetailScreens.texts
import com.oblezo.appbasic.common.map.MapBaseFragment
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.appbasic.modules.tabbar.map.MapFragment
import com.oblezo.appbasic.modules.tabbardetail.DetailTabbarActivity
import com.oblezo.appbasic.modules.tabbardetail.info.DetailInfoFragment
import com.oblezo.appbasic.modules.tabbardetail.info.edit.DeviceEditActivity
import com.oblezo.appbasic.modules.tabbardetail.info.edit.adapter.DeviceIconListAdapter
import com.oblezo.appbasic.modules.tabbardetail.playback.DetailPlaybackFragment
import com.oblezo.appbasic.modules.tabbardetail.settings.DetailSettingsFragment
import com.oblezo.appbasic.modules.tabbardetail.tracking.BaseTrackingFragment
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The detail tabs, the tracking tab, the info tab and editing a device. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailJobsTest {

    /**
     * Opens the detail on the tracking tab and visits info, playback, settings and back to
     * tracking. It then checks that all four fragments stay added and that the back button
     * finishes the activity.
     */
    @Test
    fun detailTabsSwitchAndBackCloses() {
        val detail = openDetail(101)
        val navigation = detail.findViewById<BottomNavigationView>(R.id.navigation)
        assertEquals(R.id.navigation_tracking, navigation.selectedItemId)
        // The binding that holds the bottom bar must have the detail activity as its lifecycle
        // owner, or its lifecycle-aware bindings would not follow the screen.
        assertEquals(detail, DataBindingUtil.findBinding<ViewDataBinding>(navigation.parent as View)!!.lifecycleOwner)
        assertTrue(shown(detail) is BaseTrackingFragment)
        for ((item, type) in listOf(R.id.navigation_info to DetailInfoFragment::class.java,
                R.id.navigation_playback to DetailPlaybackFragment::class.java,
                R.id.navigation_settings to DetailSettingsFragment::class.java,
                R.id.navigation_tracking to BaseTrackingFragment::class.java)) {
            navigation.selectedItemId = item
            // The switch may be posted rather than done at once, so the loop waits until a
            // fragment of the expected type is the one shown.
            Screens.waitUntil { type.isInstance(shown(detail)) }
        }
        // Four, because tabs are hidden and shown rather than replaced, so every visited fragment
        // remains in the manager; shown relies on this by picking the single one that is not
        // hidden.
        assertEquals(4, detail.supportFragmentManager.fragments.size)
        shown(detail).requireView().findViewById<View>(R.id.btnBack).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun trackingTabFollowsTheDeviceOnTheTimerWithItsControls() {
        val app = RuntimeEnvironment.getApplication()
        // Permission and a last known GPS fix at 21.001, 105.801 are set before the screen opens,
        // so the my-location button later has somewhere to centre.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.001; longitude = 105.801 })
        val tab = shown(openDetail(101)) as BaseTrackingFragment
        val view = tab.requireView()
        val map = tab.mMap
        // Ready once one marker's info window is open and the lock button is shown, which means
        // the first fetch has been drawn.
        Screens.waitUntil { map.markers.any { it.isInfoWindowShown } && view.findViewById<View>(R.id.btnLock).isShown }
        val marker = map.markers.single { it.isInfoWindowShown }
        assertEquals(101, (marker.tag as Device).id)
        assertTrue(texts(map.infoWindowView).contains("Truck 01"))
        // The address comes from the stub's lookup of the device's seeded position 21.0285,
        // 105.8542.
        assertEquals(StubServer.addressOf(21.0285, 105.8542), text(view, R.id.tvAddress))
        assertEquals(View.GONE, view.findViewById<View>(R.id.warningBox).visibility)

        // the timer re-fetches the device and moves it; the countdown runs down to the next fetch
        server.device(101).apply { addProperty("lat", 21.03); addProperty("lng", 105.86) }
        // Frames are held to the steps below: the warning's endless blink would otherwise move the fake clock on.
        ShadowChoreographer.setPaused(true)
        // Steps a quarter second at a time until the countdown reads 0s. At that point fetches
        // holds the count just before the timed fetch.
        Screens.waitUntil { step(250); text(view, R.id.tvCountDown) == "0s" }
        val fetches = requests("GET /api/map/tracking/101")
        // After the fetch the countdown starts again from 9s. 3.5 s later it reads 6s, which is
        // one second less for each second that passed.
        Screens.waitUntil { step(250); text(view, R.id.tvCountDown) == "9s" }
        step(3500)
        assertEquals("6s", text(view, R.id.tvCountDown))
        Screens.waitUntil { requests("GET /api/map/tracking/101") == fetches + 1 }
        step(7000)
        // Seven more seconds carry the countdown from 6s past zero, so a second timed fetch
        // follows the first.
        Screens.waitUntil { requests("GET /api/map/tracking/101") == fetches + 2 }
        // Frames are let through again, so the marker's move can run its animation.
        ShadowChoreographer.setPaused(false)
        // The marker must end at the position written into the stub device before the fetches.
        Screens.idleUntil(Duration.ofMillis(500)) { marker.position == LatLng(21.03, 105.86) }

        // map controls
        view.tap(R.id.btnTraffic)
        assertTrue(map.isTrafficEnabled)
        view.tap(R.id.btnLayer)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        // The device has a second marker, its name label, besides the one with the info window;
        // show-name toggles only that one.
        val name = map.markers.single { (it.tag as? Device)?.id == 101 && it != marker }
        assertTrue(name.isVisible)
        view.tap(R.id.btnShowName)
        assertFalse(name.isVisible)
        view.tap(R.id.btnShowPOI)
        // Points of interest are the stub's landmarks whose userId is "2"; every one of them must
        // appear as a Landmark-tagged marker.
        Screens.waitUntil { map.markers.count { it.tag is Landmark } == server.landmarks().count { it.get("userId").asString == "2" } }
        val zoom = map.cameraPosition.zoom
        view.tap(R.id.btnZoomIn)
        // Zoom-in adds exactly one level to the camera's zoom.
        assertEquals(zoom + 1, map.cameraPosition.zoom)
        // The camera is moved away first, so fit-bound has to bring it back to the single tracked
        // marker.
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(20.9, 105.7)))
        view.tap(R.id.btnFitBound)
        assertEquals(marker.position, map.cameraPosition.target)
        view.tap(R.id.btnMyLocation)
        idle(Duration.ofSeconds(1))
        view.tap(R.id.btnMyLocation)
        // Only after the second tap is the camera expected on the GPS fix set at the start.
        Screens.waitUntil { map.cameraPosition.target == LatLng(21.001, 105.801) }
        val refreshes = requests("GET /api/map/tracking/101")
        view.tap(R.id.btnRefresh)
        // The refresh button causes a fetch of its own, on top of those the timer makes.
        Screens.waitUntil { requests("GET /api/map/tracking/101") > refreshes }

        // quick fence, engine lock, street view and directions at the device
        val fences = server.geofences().size
        view.tap(R.id.btnCreateGeofence)
        confirm()
        // Confirming the quick fence adds exactly one geofence on the server.
        Screens.waitUntil { server.geofences().size == fences + 1 }
        val fence = server.geofences().last()
        assertEquals("circle", fence.get("type").asString)
        // The quick fence is a circle centred on the device's moved latitude, 21.03, compared to
        // within a millionth.
        assertEquals(21.03, fence.getAsJsonArray("points")[0].asJsonObject.get("lat").asDouble, 1e-6)
        view.tap(R.id.btnLock)
        confirm()
        // The lock command succeeds only once it is confirmed; the success toast comes after the
        // server call.
        Screens.waitUntil { lastToast().contains(tab.getString(R.string.command_send_success)) }
        // The stub records the command for device 101 as TURN_OFF_ENGINE.
        assertTrue(server.commands().any { it.get("deviceId").asInt == 101 && it.get("commandText").asString == "TURN_OFF_ENGINE" })
        view.tap(R.id.btnStreetView)
        // Street view and directions start intents whose data holds the moved position with six
        // decimals, first as cbll and then as daddr.
        assertTrue(Screens.nextStarted().dataString!!.contains("cbll=21.030000,105.860000"))
        view.tap(R.id.btnDirection)
        assertTrue(Screens.nextStarted().dataString!!.contains("daddr=21.030000,105.860000"))
    }

    /**
     * Device 103 is offline, so lock only toasts that it is unavailable. Unlock, once confirmed,
     * opens an SMS to the device's SIM with the body STOP,0#. Device 105 is given an expiry five
     * and a half days ahead, so it shows the warning box.
     */
    @Test
    fun trackingTabSendsUnlockBySmsWhenOfflineAndWarnsBeforeExpiry() {
        // Five and a half days left, so the day count does not depend on when the seed was loaded.
        val expiry = java.time.Instant.now().plus(java.time.Duration.ofHours(5 * 24 + 12)).atOffset(java.time.ZoneOffset.UTC)
        // Written in UTC in the stub's yyyy-MM-dd HH:mm:ss form before logging in, so the detail
        // opened later reads it.
        server.device(105).addProperty("expiredAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(expiry))
        val tabs = Screens.logIn("demo", "demo123")
        // The same tabs serve both devices, so there is only one log-in for the whole test.
        val offline = openDetail(103, tabs)
        val view = shown(offline).requireView()
        Screens.waitUntil { view.findViewById<View>(R.id.btnUnLock).isShown }
        view.tap(R.id.btnLock)
        assertTrue(lastToast().contains(offline.getString(R.string.command_send_unavailable)))
        view.tap(R.id.btnUnLock)
        confirm()
        val sms = Screens.nextStarted()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The SMS goes to the SIM number stored for device 103, not to a server endpoint.
        assertEquals("smsto:0912000103", sms.dataString)
        assertEquals("STOP,0#", sms.getStringExtra("sms_body"))
        offline.finish()

        val expiring = shown(openDetail(105, tabs)).requireView()
        Screens.waitUntil { expiring.findViewById<View>(R.id.warningBox).isShown }
        // Five days and twelve hours, less the moments since, reads as 6 days.
        assertEquals("Service expires in 6 days", text(expiring, R.id.tvWarning))
        val dialogs = ShadowDialog.getShownDialogs().size
        expiring.tap(R.id.warningBox)
        // Tapping the warning opens exactly one more dialog.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
    }

    /**
     * The info tab shows the tracked fields, reuses device types it already has, and copies each
     * tapped row's value.
     */
    @Test
    fun infoTabShowsTheTrackedFieldsAndCopiesRows() {
        val detail = openDetail(101)
        Screens.waitUntil { shown(detail).requireView().findViewById<View>(R.id.btnLock).isShown }
        // The speed is changed only after the tracking tab has loaded, so reading 55 km/h shows
        // that newer data reached the info tab.
        server.device(101).addProperty("speed", 55)
        val typeCalls = requests("GET /api/admin/device-type")
        val info = tab(detail, R.id.navigation_info)
        Screens.waitUntil { text(info, R.id.tvSpeed) == "55 km/h" }
        assertEquals(listOf("Truck 01", "860000000000101", "0912000101", "29C-123.45", "GT06N", "N21.0285,E105.8542"),
                listOf(R.id.tvName, R.id.tvIMEI, R.id.tvSimCard, R.id.tvPlateNumber, R.id.tvModelName, R.id.tvCoordinate).map { text(info, it) })
        // Opening the info tab must not fetch the device types again.
        assertEquals(typeCalls, requests("GET /api/admin/device-type"))
        val clipboard = detail.getSystemService(ClipboardManager::class.java)
        for ((row, value) in listOf(R.id.llRowIMEI to "860000000000101", R.id.llRowSimCard to "0912000101",
                R.id.llRowPlateNumber to "29C-123.45", R.id.llRowCoordinate to "N21.0285,E105.8542")) {
            info.tap(row)
            // Each row puts just its value on the clipboard, without its label.
            assertEquals(value, clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }

    /**
     * The icon grid marks the current icon and a tap moves the mark. Saving writes the name, plate
     * and icon to the stub device, while a name of spaces is refused without any request.
     */
    @Test
    fun editDeviceSavesNameAndIconAndRefusesAnEmptyName() {
        val detail = openDetail(101)
        val info = tab(detail, R.id.navigation_info)
        Screens.waitUntil { text(info, R.id.tvModelName) == "GT06N" }
        info.tap(R.id.btnEdit)
        val intent = Screens.nextStarted()
        val edit = Screens.start<DeviceEditActivity>(intent)
        val grid = edit.findViewById<RecyclerView>(R.id.deviceIconListRv)
        fun highlighted(): List<String?> {
            // Selected tiles are tinted colorPrimary with SRC_ATOP, so comparing each tile's
            // filter with this one finds the marked icons by name.
            val selected = PorterDuffColorFilter(ContextCompat.getColor(edit, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
            return (0 until grid.childCount).map { grid.getChildAt(it) }
                    .filter { it.findViewById<ImageView>(R.id.ivDeviceIcon).colorFilter == selected }
                    .map { (grid.adapter as DeviceIconListAdapter).items[grid.getChildAdapterPosition(it)].name }
        }
        Screens.waitUntil { grid.childCount > 0 }
        // Device 101 starts with the TRUCK icon, the only one marked.
        assertEquals(listOf("TRUCK"), highlighted())
        val car = (0 until grid.childCount).map { grid.getChildAt(it) }
                .single { (grid.adapter as DeviceIconListAdapter).items[grid.getChildAdapterPosition(it)].name == "CAR" }
        car.performClick()
        Screens.waitUntil { highlighted() == listOf("CAR") }
        edit.findViewById<TextView>(R.id.etName).text = "Truck 01 renamed"
        edit.findViewById<TextView>(R.id.etPlate).text = "29C-999.99"
        edit.findViewById<View>(R.id.btnSave).performClick()
        // A successful save finishes the edit screen, and only then is the server record read.
        Screens.waitUntil { edit.isFinishing }
        val saved = server.device(101)
        assertEquals(listOf("Truck 01 renamed", "29C-999.99", "CAR"),
                listOf(saved.get("name").asString, saved.get("numberPlate").asString, saved.getAsJsonObject("icon").get("name").asString))

        // The same intent opens a fresh edit screen on the saved device.
        val again = Screens.start<DeviceEditActivity>(intent)
        val puts = requests("PUT /api/settings/devices/101")
        // Three spaces: a name of only whitespace counts as empty.
        again.findViewById<TextView>(R.id.etName).text = "   "
        again.findViewById<View>(R.id.btnSave).performClick()
        idle(Duration.ofSeconds(1))
        assertTrue(lastToast().contains(again.getString(R.string.warning_name_not_empty)))
        // No PUT was sent, and the screen stays open for a correction.
        assertEquals(puts, requests("PUT /api/settings/devices/101"))
        assertFalse(again.isFinishing)
    }
}

/** Reaching and driving the device detail screens, shared by the device detail tests. */
internal object DetailScreens {
    /**
     * Read on each use through StubServer.get() rather than stored here.
     */
    val server: StubServer get() = StubServer.get()

    /**
     * Counts exact method-and-path strings such as "GET /api/map/tracking/101" among everything
     * the server has recorded.
     */
    fun requests(call: String) = server.requests().count { it == call }

    /**
     * With the default zero duration it runs only the messages that are already due.
     */
    fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)
    /** Runs the main looper for [ms] in steps of 10 ms, so that a held frame delays other messages no longer. */
    fun step(ms: Long) = repeat((ms / 10).toInt()) { idle(Duration.ofMillis(10)) }

    /** Taps the view with the id, then lets the main looper run (a second tap on it needs a second's pause). */
    fun View.tap(id: Int) {
        // The looper runs right after the click, so the caller sees its effects.
        findViewById<View>(id).performClick()
        idle()
    }

    /** The text of a view the screen shows. */
    fun text(view: View, id: Int): String =
            view.findViewById<TextView>(id).also { assertTrue("not shown", it.isShown) }.text.toString()

    /** Taps OK on the confirmation dialog just shown. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Run after the tap, so whatever the confirmation starts has taken place.
        idle()
    }

    /** The visible tab fragment of the detail screen. */
    fun shown(detail: DetailTabbarActivity): Fragment =
            detail.supportFragmentManager.fragments.single { !it.isHidden && it.isAdded }

    /** Selects the bottom-bar item and answers the view of the tab it shows. */
    fun tab(detail: DetailTabbarActivity, item: Int): View {
        detail.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = item
        // Lets the bar's switch take effect before the visible fragment is looked up.
        idle()
        return shown(detail).requireView()
    }

    /** The fragment's stand-in map once onMapReady has run. */
    fun mapReady(fragment: MapBaseFragment): GoogleMap? = runCatching { fragment.mMap }.getOrNull()

    /** On the map tab (of a new log-in as demo), taps the device's marker, then its info window, and opens what that starts. */
    fun openDetail(id: Int, tabs: TabbarActivity = Screens.logIn("demo", "demo123")): DetailTabbarActivity {
        // The map tab is found by its tag, so it is found even when another tab is on screen.
        val mapTab = tabs.supportFragmentManager.findFragmentByTag(TabbarActivity.TAB_KEY_MAP) as MapFragment
        var marker: Marker? = null
        // Polled until onMapReady has run and a marker tagged with this device exists; mapReady
        // answers null until the map is set.
        Screens.waitUntil {
            marker = mapReady(mapTab)?.markers?.firstOrNull { (it.tag as? Device)?.id == id }
            marker != null
        }
        mapTab.mMap.performMarkerClick(marker!!)
        // The marker click comes first, as it does for a user; the info-window click is what
        // starts the detail.
        mapTab.mMap.performInfoWindowClick(marker!!)
        // The started intent is turned into a running activity by Screens.start, since nothing
        // launches it on its own.
        val detail = Screens.start<DetailTabbarActivity>(Screens.nextStarted())
        // Waits until the tracking tab's own map is ready too, so callers can use its mMap at
        // once.
        Screens.waitUntil { mapReady(shown(detail) as MapBaseFragment) != null }
        return detail
    }

    /** The texts of the last toast's custom view, joined. */
    fun lastToast(): String = ShadowToast.getLatestToast()?.view?.let(::texts)?.joinToString(" ") ?: ""

    /**
     * Depth first in child order, so texts come in the order of the view tree; views that are
     * neither TextView nor ViewGroup add nothing.
     */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
