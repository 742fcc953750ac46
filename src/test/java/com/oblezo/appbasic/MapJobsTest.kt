/*
 * Runs the tab bar and the map tab of a logged-in session under Robolectric, against the shared
 * StubServer. Most tests start with openDemoMap, which stores the TabbarActivity and MapFragment
 * and waits for six device markers. The helpers then read markers from the fragment's GoogleMap,
 * views from the fragment's layout, and the latest dialog and toast from Robolectric's shadows.
 * Server effects are checked through the request log and the stored commands, geofences and
 * landmarks. Timed behaviour is driven by moving the main looper's clock, and taps go through tap
 * so each one falls a second after the last.
 */
package com.oblezo.appbasic

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.appbasic.modules.tabbar.account.AccountFragment
import com.oblezo.appbasic.modules.tabbar.devices.DevicesFragment
import com.oblezo.appbasic.modules.tabbar.map.MapFragment
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsFragment
import com.oblezo.appbasic.modules.tabbardetail.DetailTabbarActivity
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.toast.CustomToastView
import com.oblezo.commons.utils.DeviceTypeHelper
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The main tabs, the 10 s reload and the map tab. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    private val server = StubServer.get()
    private lateinit var tabs: TabbarActivity
    private lateinit var fragment: MapFragment
    /**
     * Read through the fragment on each access, so it always returns the map the fragment holds at
     * that moment.
     */
    private val map: GoogleMap get() = fragment.mMap

    /** Logs in as demo and waits for its six positioned devices on the map. */
    private fun openDemoMap() {
        tabs = Screens.logIn("demo", "demo123")
        fragment = tabs.supportFragmentManager.findFragmentByTag(TabbarActivity.TAB_KEY_MAP) as MapFragment
        // Reading markers can throw before the map is ready; runCatching counts that as not ready.
        // The wait ends only when the fragment is added and exactly six device markers exist.
        Screens.waitUntil { fragment.isAdded && runCatching { deviceMarkers().size == 6 }.getOrDefault(false) }
    }

    /**
     * Titled Device markers are the device icons. Untitled ones are the name labels that the
     * toggles test hides.
     */
    private fun deviceMarkers() = map.markers.filter { it.tag is Device && it.title != null }
    private fun marker(name: String) = deviceMarkers().first { it.title == name }
    private fun view(id: Int): View = fragment.requireView().findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A tap a second after the last one (the buttons drop taps closer than that). */
    private fun tap(id: Int) {
        idleFor(1)
        view(id).performClick()
        // A wait whose condition is already true, run after the click and before any assertion
        // reads the result.
        Screens.waitUntil { true }
    }

    private fun select(name: String) {
        // Selects the device the way a marker tap would, then waits in the same way before views
        // are read.
        map.performMarkerClick(marker(name))
        Screens.waitUntil { true }
    }

    /**
     * Fails if the latest dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun AlertDialog.title() = findViewById<TextView>(R.id.alertTitle)!!.text.toString()
    /**
     * Null when no toast has been shown yet, or when its view is not a CustomToastView, so waits
     * can compare before any toast appears.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as CustomToastView?)?.binding?.message?.text?.toString()
    private fun string(id: Int, vararg args: Any) = tabs.getString(id, *args)
    /**
     * Counts only full-list loads; per-device fetches have the id after the path and do not match.
     */
    private fun trackingLoads() = server.requests().count { it == "GET /api/map/tracking" }

    @Test
    fun bottomTabsSwitchBetweenFragmentsCreatedOnce() {
        tabs = Screens.logIn("demo", "demo123")
        val navigation = tabs.findViewById<BottomNavigationView>(R.id.navigation)
        val manager = tabs.supportFragmentManager
        val created = mutableMapOf<String, Any>()
        val steps = listOf(
            R.id.navigation_devices to DevicesFragment::class.java, R.id.navigation_notifications to NotificationsFragment::class.java,
            R.id.navigation_account to AccountFragment::class.java, R.id.navigation_map to MapFragment::class.java,
            R.id.navigation_devices to DevicesFragment::class.java, R.id.navigation_account to AccountFragment::class.java,
        )
        for ((item, type) in steps) {
            navigation.selectedItemId = item
            Screens.waitUntil { true }
            val shown = manager.fragments.filter { !it.isHidden }
            assertEquals(item, navigation.selectedItemId)
            assertEquals(listOf(type), shown.map { it.javaClass })
            assertSame(created.getOrPut(shown[0].tag!!) { shown[0] }, shown[0])
        }
        assertEquals(4, manager.fragments.size)
    }

    @Test
    fun deviceListReloadsEveryTenSecondsIsBroadcastAndMovesTheMarker() {
        openDemoMap()
        val lists = mutableListOf<ArrayList<Device>>()
        LocalBroadcastManager.getInstance(tabs).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                lists += intent.getParcelableArrayListExtra<Device>("INTENT_DEVICE_LIST")!!
            }
        }, IntentFilter("INTENT_DEVICE_LIST"))
        // The countdown counts down from 9 to 0. For example, "3s" becomes "1s" after two seconds,
        // and "1s" wraps to (1 + 8) % 10 = "9s".
        val seconds = text(R.id.tvCountDown).removeSuffix("s").toInt()
        idleFor(2)
        assertEquals("${(seconds + 8) % 10}s", text(R.id.tvCountDown))

        server.device(101).apply { addProperty("lat", 21.05); addProperty("lng", 105.9) }
        // The snapshot is taken before the reload, so exactly one more load must carry the moved
        // device.
        val loads = trackingLoads()
        Screens.idleUntil { trackingLoads() > loads }
        Screens.waitUntil { marker("Truck 01").position == LatLng(21.05, 105.9) }
        assertEquals(loads + 1, trackingLoads())
        val moved = lists.last().first { it.id == 101 }
        assertEquals(LatLng(21.05, 105.9), LatLng(moved.lat!!, moved.lng!!))
        // The broadcast holds all seven devices, one more than the six markers that openDemoMap
        // waits for.
        assertEquals(7, lists.last().size)

        // Paused and resumed without a stop, as under a permission prompt, then stopped: no reload runs in the background.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pause then resume, with no onStop or onStart between them. The count expected next,
        // loads + 2, is the reload seen above plus the resume's own load.
        instrumentation.callActivityOnPause(tabs)
        instrumentation.callActivityOnResume(tabs)
        Screens.waitUntil { trackingLoads() == loads + 2 }  // the resume's own reload
        instrumentation.callActivityOnStop(tabs)
        val stopped = trackingLoads()
        // 25 s of looper time covers two ten-second cycles. The one-second wait for any new load
        // must then time out.
        idleFor(25)
        assertTrue(runCatching { Screens.waitUntil(1_000) { trackingLoads() > stopped } }.isFailure)
    }

    @Test
    fun everyPositionedDeviceGetsARotatedMarkerAndTheFirstLoadFitsThemAll() {
        // With device 106 placed at (0,0), Pickup 06 is absent from the expected marker list.
        server.device(106).apply { addProperty("lat", 0.0); addProperty("lng", 0.0) }
        openDemoMap()
        val markers = deviceMarkers()
        assertEquals(listOf("Truck 01", "Sedan 02", "Van 03", "Bike 04", "Taxi 05", "Bus 07"), markers.map { it.title })
        val visible = map.projection.visibleRegion.latLngBounds
        for (m in markers) {
            // Each marker's position and rotation must match the server record of its tagged
            // device. Every marker must also lie inside the visible region after the first load.
            val d = server.device((m.tag as Device).id)
            assertEquals(LatLng(d.get("lat").asDouble, d.get("lng").asDouble), m.position)
            assertEquals(d.get("direction").asFloat, m.rotation, 0f)
            assertTrue("${m.title} off screen", visible.contains(m.position))
        }
        assertTrue(map.cameraPosition.zoom > 10f)
    }

    @Test
    fun mapTogglesChangeTrafficLayerNamesLandmarksZoomLocationAndReload() {
        // Notifications allowed already, so the map's location prompt is the only one (Android runs one at a time).
        val app = RuntimeEnvironment.getApplication() as Application
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openDemoMap()
        // Traffic turns on with one tap. The layer button moves the map to satellite and back to
        // normal.
        tap(R.id.btnTraffic)
        assertTrue(map.isTrafficEnabled)
        tap(R.id.btnLayer)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        tap(R.id.btnLayer)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        // Six untitled Device markers, one label for each device icon; btnShowName hides them all.
        val names = map.markers.filter { it.tag is Device && it.title == null }
        assertEquals(6, names.size)
        tap(R.id.btnShowName)
        assertTrue(names.none { it.isVisible })

        fun landmarks() = map.markers.filter { it.tag is Landmark }
        // The landmarks stored for user "2", as a set of positions.
        val stored = server.landmarks().filter { it.get("userId").asString == "2" }
            .map { LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble) }.toSet()
        // Two rounds check that showing landmarks again after hiding them gives the same positions
        // with no duplicates, since the marker count must equal the set size. Each time, hiding
        // removes all of them.
        for (round in 1..2) {
            tap(R.id.btnShowPOI)
            Screens.waitUntil { landmarks().isNotEmpty() }
            Screens.waitUntil { true }
            assertEquals(stored, landmarks().map { it.position }.toSet())
            assertEquals(stored.size, landmarks().size)
            tap(R.id.btnShowPOI)
            assertEquals(0, landmarks().size)
        }

        // From the fitted zoom z, zoom in gives z + 1 and two zoom-outs give z - 1. Fit bounds
        // then restores the whole camera position exactly.
        val fitted = map.cameraPosition
        tap(R.id.btnZoomIn)
        assertEquals(fitted.zoom + 1, map.cameraPosition.zoom, 0.001f)
        tap(R.id.btnZoomOut)
        tap(R.id.btnZoomOut)
        assertEquals(fitted.zoom - 1, map.cameraPosition.zoom, 0.001f)
        tap(R.id.btnFitBound)
        assertEquals(fitted, map.cameraPosition)

        // The map asked for the location permission when it opened; granting it lets "my location" use the fix.
        val request = shadowOf(tabs).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant is delivered by calling the activity's result callback with the request code
        // and permissions that the map asked for.
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0; longitude = 105.8; time = System.currentTimeMillis() }
        // A GPS fix is simulated through the LocationManager shadow; my-location must then centre
        // the camera on it.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        tap(R.id.btnMyLocation)
        assertEquals(LatLng(21.0, 105.8), map.cameraPosition.target)

        val loads = trackingLoads()
        // Refresh triggers a full tracking load at once, without waiting for the countdown.
        tap(R.id.btnRefresh)
        Screens.waitUntil { trackingLoads() > loads }
    }

    @Test
    fun tappingADeviceShowsItsWindowAddressCommandsAndExpiryUntilTheMapIsTapped() {
        // Device 102 becomes type 3 with a stored address. The window shows that address first,
        // then replaces it with the geocoded one from a maps/geocode request.
        server.device(102).apply { addProperty("type", 3); addProperty("address", "Last known address") }
        // Expires 5 days 12 hours from now. The warning for Taxi 05 must read 6, so the half day
        // counts as a full day in the message.
        val expiry = Instant.now().plus(Duration.ofHours(5 * 24 + 12)).atOffset(ZoneOffset.UTC)
        server.device(105).addProperty("expiredAt", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(expiry))
        openDemoMap()
        map.performMarkerClick(marker("Sedan 02"))
        assertEquals("Sedan 02", map.infoWindowView!!.findViewById<TextView>(R.id.tvDeviceName).text.toString())
        assertEquals(View.VISIBLE, view(R.id.rlAddress).visibility)
        assertEquals("Last known address", text(R.id.tvAddress))
        Screens.waitUntil { text(R.id.tvAddress) == StubServer.addressOf(20.99303, 105.78855) }
        assertTrue(server.requests().contains("GET /api/utility/maps/geocode"))
        // Type 3 has no engine commands, type 1 has both; the second tap reads the cached type.
        for (name in listOf("Sedan 02", "Truck 01", "Sedan 02")) {
            select(name)
            val shown = if (name == "Truck 01") View.VISIBLE else View.GONE
            Screens.waitUntil { view(R.id.btnLock).visibility == shown && view(R.id.btnUnLock).visibility == shown }
            // After visibility reaches the expected state, a second wait and the repeated checks
            // catch a late type reply that would flip the buttons back.
            Screens.waitUntil { true }
            assertEquals(name, shown, view(R.id.btnLock).visibility)
            assertEquals(name, shown, view(R.id.btnUnLock).visibility)
            assertEquals(View.VISIBLE, view(R.id.btnCreateGeofence).visibility)
            assertEquals(View.GONE, view(R.id.warningBox).visibility)
        }

        // An expired device shows the expired warning and hides the address, the lock buttons and
        // the geofence button.
        select("Bike 04")
        assertEquals(View.VISIBLE, view(R.id.warningBox).visibility)
        assertEquals(string(R.string.error_device_expired_warning), text(R.id.tvWarning))
        assertEquals(View.GONE, view(R.id.rlAddress).visibility)
        assertEquals(View.GONE, view(R.id.btnLock).visibility)
        assertEquals(View.GONE, view(R.id.btnCreateGeofence).visibility)
        select("Taxi 05")
        assertEquals(string(R.string.error_device_expired_soon_warning, 6), text(R.id.tvWarning))
        // Let the address answers still on their way arrive; deselecting before them would race with them.
        val settled = System.currentTimeMillis() + 500
        Screens.waitUntil { System.currentTimeMillis() > settled }

        // A tap on empty map clears the selection and hides every device control.
        map.performMapClick(LatLng(21.0, 105.8))
        Screens.waitUntil { true }
        for (id in listOf(R.id.warningBox, R.id.rlAddress, R.id.btnLock, R.id.btnUnLock, R.id.btnCreateGeofence)) {
            assertEquals(View.GONE, view(id).visibility)
        }
    }

    @Test
    fun infoWindowOpensTheDeviceDetailsButAnExpiredDeviceShowsTheExpiredDialog() {
        openDemoMap()
        select("Truck 01")
        map.performInfoWindowClick(marker("Truck 01"))
        val intent = Screens.started()
        assertEquals(DetailTabbarActivity::class.java.name, intent.component!!.className)
        assertEquals(101, intent.getParcelableExtra<Device>("INTENT_DEVICE_DETAIL")!!.id)
        // The detail intent carries the Device and the owner's user id.
        assertEquals("2", intent.getStringExtra("INTENT_USER_ID"))
        val detail = Screens.start<DetailTabbarActivity>(intent)
        Screens.waitUntil { Screens.texts(detail).contains("Truck 01") }

        select("Bike 04")
        map.performInfoWindowClick(marker("Bike 04"))
        Screens.waitUntil { true }
        // Takes every started intent until none are left; none may be for DetailTabbarActivity.
        // The expired dialog appears instead.
        assertTrue(generateSequence { shadowOf(tabs).nextStartedActivity }.none { it.component?.className == DetailTabbarActivity::class.java.name })
        val message = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(string(R.string.error_device_expired_warning), message)
    }

    @Test
    fun lockAndUnlockSendTheEngineCommandsOrFallBackToSmsForALostDevice() {
        openDemoMap()
        // The buttons stay shown from the device before until the chosen one's type has loaded, which a
        // cold start slows: the SMS form of a command comes from that type.
        fun choose(name: String) {
            select(name)
            val type = (marker(name).tag as Device).type.toString()
            // The wait covers both the type's data and both buttons being shown, so the taps below
            // act on this device's commands.
            Screens.waitUntil { DeviceTypeHelper.isLoaded(type) && view(R.id.btnLock).isShown && view(R.id.btnUnLock).isShown }
        }
        choose("Truck 01")
        // Truck 01: a confirm dialog, then TURN_OFF_ENGINE is stored for 101 with status 1, and a
        // success toast appears.
        tap(R.id.btnLock)
        assertEquals(string(R.string.command_turn_off_engine), dialog().title())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.waitUntil { toast() == string(R.string.command_send_success) }
        server.commands().last().let {
            assertEquals("TURN_OFF_ENGINE", it.get("commandName").asString)
            assertEquals(101, it.get("deviceId").asInt)
            assertEquals(1, it.get("status").asInt)
        }

        // Bus 07: the stub still records TURN_ON_ENGINE for 107, but the app shows the failure
        // toast.
        choose("Bus 07")
        tap(R.id.btnUnLock)
        assertEquals(string(R.string.command_turn_on_engine), dialog().title())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.waitUntil { toast() == string(R.string.command_send_failed) }
        server.commands().last().let {
            assertEquals("TURN_ON_ENGINE", it.get("commandName").asString)
            assertEquals(107, it.get("deviceId").asInt)
        }

        // The count of stored commands before the Van 03 steps. The SMS path below must leave it
        // unchanged.
        val sent = server.commands().size
        choose("Van 03")
        // Van 03: lock gives only the unavailable toast. After its dialog, unlock starts an
        // ACTION_SENDTO SMS intent and posts no command.
        tap(R.id.btnLock)
        assertEquals(string(R.string.command_send_unavailable), toast())
        tap(R.id.btnUnLock)
        assertEquals(string(R.string.command_turn_on_engine), dialog().title())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sms = Screens.started()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:0912000103", sms.dataString)
        assertEquals("STOP,0#", sms.getStringExtra("sms_body"))
        assertEquals(sent, server.commands().size)
    }

    @Test
    fun quickGeofenceIsStoredOnceWithinTenMinutes() {
        openDemoMap()
        select("Truck 01")
        // The fence count before the first quick fence.
        val before = server.geofences().size
        tap(R.id.btnCreateGeofence)
        val confirm = dialog()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.waitUntil { toast() == string(R.string.common_success) }
        assertEquals(before + 1, server.geofences().size)
        // The stored fence is a circle of radius 300 for user "2", with its first point at the
        // truck's position.
        server.geofences().first { it.get("name").asString.startsWith("AutoFence-") }.let {
            assertEquals("circle", it.get("type").asString)
            assertEquals(300.0, it.get("radius").asDouble, 0.0)
            assertEquals("2", it.get("userId").asString)
            val point = it.getAsJsonArray("points")[0].asJsonObject
            assertEquals(LatLng(21.0285, 105.8542), LatLng(point.get("lat").asDouble, point.get("lng").asDouble))
        }

        // A second tap within ten minutes gives the warning toast and opens no new dialog, since
        // the latest dialog is still the first one. No fence is added.
        tap(R.id.btnCreateGeofence)
        assertEquals(string(R.string.geo_fence_create_quick_warning), toast())
        assertSame(confirm, dialog())
        assertEquals(before + 1, server.geofences().size)
    }

    @Test
    fun streetViewAndDirectionsOpenTheMapsApp() {
        openDemoMap()
        select("Truck 01")
        // Both intents target the maps app package, and the coordinates are written with six
        // decimals.
        tap(R.id.btnStreetView)
        val street = Screens.started()
        assertEquals(Intent.ACTION_VIEW, street.action)
        assertEquals("com.google.android.apps.maps", street.`package`)
        assertEquals("http://maps.google.com/maps?q=&layer=c&cbll=21.028500,105.854200", street.dataString)
        tap(R.id.btnDirection)
        val directions = Screens.started()
        assertEquals("com.google.android.apps.maps", directions.`package`)
        assertEquals("http://maps.google.com/maps?daddr=21.028500,105.854200 ()", directions.dataString)
    }
}
