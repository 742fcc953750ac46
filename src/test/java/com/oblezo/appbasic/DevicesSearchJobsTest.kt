/*
 * Runs the devices tab, the customer switcher and the global search end to end under Robolectric,
 * against the shared StubServer, whose device records some tests change before or during the run.
 * openDevicesTab logs in through Screens, selects the devices item and stores the TabbarActivity
 * and DevicesFragment in the fields the helpers read, so each test calls it first. The helpers
 * read what is on screen: tab titles, the laid-out rows of a pager page, marker titles on the map
 * tab, and adapter item counts in the search screen. Intents the app starts are read back from
 * Screens.started and, where the next screen matters, launched with Screens.start.
 */
package com.oblezo.appbasic

import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.oblezo.appbasic.modules.search.GlobalSearchActivity
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.appbasic.modules.tabbar.devices.DevicesFragment
import com.oblezo.appbasic.modules.tabbar.map.MapFragment
import com.oblezo.appbasic.modules.tabbardetail.DetailTabbarActivity
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.modules.usertree.UserTreeActivity
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPorterDuffColorFilter
import java.time.Duration

/** The devices tab, switching customer and the global search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class DevicesSearchJobsTest {
    /**
     * One StubServer from StubServer.get; a change made through device(id) alters what later
     * requests return, which is why the search test sets device 101's userId back after changing
     * it.
     */
    private val server = StubServer.get()
    private lateinit var tabs: TabbarActivity
    private lateinit var devices: DevicesFragment

    /**
     * The fragment is looked up under TAB_KEY_DEVICES only after the selection and a wait whose
     * condition is already true; if no DevicesFragment is under that tag, the cast fails the test
     * at once.
     */
    private fun openDevicesTab(username: String, password: String) {
        tabs = Screens.logIn(username, password)
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_devices
        Screens.waitUntil { true }
        devices = tabs.supportFragmentManager.findFragmentByTag(TabbarActivity.TAB_KEY_DEVICES) as DevicesFragment
    }

    /**
     * Moves the main looper's clock forward by the given seconds and runs any delayed work that
     * falls due, so timers fire without real waiting.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Tab texts in order, such as "All [7]", so one comparison checks both the page names and the
     * counts in brackets.
     */
    private fun titles(): List<String> {
        val layout = devices.requireView().findViewById<TabLayout>(R.id.tab_layout)
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
     * default is the position; a page not built yet gives null.
     */
    private fun page(position: Int): Fragment? = devices.childFragmentManager.findFragmentByTag("f$position")
    private fun rows(position: Int): List<View> {
        val list = page(position)?.view?.findViewById<RecyclerView>(R.id.deviceListRv) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun names(position: Int) = rows(position).map { it.text(R.id.name) }
    /**
     * Only Device-tagged markers with a title; the untitled Device markers are the name labels
     * that MapJobsTest counts separately.
     */
    private fun markerNames() = (tabs.supportFragmentManager.findFragmentByTag(TabbarActivity.TAB_KEY_MAP) as MapFragment)
        .mMap.markers.filter { it.tag is Device && it.title != null }.map { it.title }
    /**
     * The adapter count includes items that are not laid out, so it can show an empty result even
     * when no row views exist.
     */
    private fun items(activity: GlobalSearchActivity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun devicesTabShowsAllOnlineAndOfflinePagesWithCountsAndOpensADevice() {
        // Set before login. The titles below add up to six of seven devices, so Sedan 02 (device
        // 102) appears on neither the Online page nor the Offline page.
        server.device(102).addProperty("status", "stop_ignition_on")
        openDevicesTab("demo", "demo123")
        Screens.waitUntil { names(0).size == 7 }
        assertEquals(listOf("All [7]", "Online [3]", "Offline [3]"), titles())
        val truck = rows(0).first { it.text(R.id.name) == "Truck 01" }
        assertEquals(tabs.getString(R.string.vehicle_status_run), truck.text(R.id.status))
        // A running device shows its speed in the duration column, Bus 07 shows a value in
        // brackets, and Pickup 06 shows nothing.
        assertEquals("42 km/h", truck.text(R.id.statusDuration))
        val tint = truck.findViewById<ImageView>(R.id.icon).colorFilter as PorterDuffColorFilter
        // The icon's tint is read through Robolectric's PorterDuffColorFilter shadow and compared
        // with the colour resource for a running car.
        assertEquals(ContextCompat.getColor(tabs, R.color.colorCarRun), Shadow.extract<ShadowPorterDuffColorFilter>(tint).color)
        assertTrue(rows(0).first { it.text(R.id.name) == "Bus 07" }.text(R.id.statusDuration).startsWith("("))
        assertEquals("", rows(0).first { it.text(R.id.name) == "Pickup 06" }.text(R.id.statusDuration))

        val layout = devices.requireView().findViewById<TabLayout>(R.id.tab_layout)
        layout.getTabAt(1)!!.select()
        // A second of looper time lets the pager build the new page, and the wait for rows covers
        // its list load.
        idleFor(1)
        Screens.waitUntil { names(1).isNotEmpty() }
        assertEquals(listOf("Truck 01", "Taxi 05", "Bus 07"), names(1))
        layout.getTabAt(2)!!.select()
        idleFor(1)
        Screens.waitUntil { names(2).isNotEmpty() }
        assertEquals(listOf("Van 03", "Bike 04", "Pickup 06"), names(2))

        // Ten seconds covers the periodic reload that MapJobsTest checks. After it, the counts are
        // unchanged and the pager still shows Offline, position 2.
        idleFor(10)
        Screens.waitUntil { true }
        assertEquals(listOf("All [7]", "Online [3]", "Offline [3]"), titles())
        assertEquals(2, layout.selectedTabPosition)

        layout.getTabAt(0)!!.select()
        idleFor(1)
        // A row click opens DetailTabbarActivity with the Device parcelable under
        // INTENT_DEVICE_DETAIL.
        rows(0).first { it.text(R.id.name) == "Truck 01" }.performClick()
        val detail = Screens.started()
        assertEquals(DetailTabbarActivity::class.java.name, detail.component!!.className)
        assertEquals(101, detail.getParcelableExtra<Device>("INTENT_DEVICE_DETAIL")!!.id)
    }

    @Test
    fun distributorSwitchesCustomerAndTheTabsShowItsDevices() {
        openDevicesTab("dealer", "dealer123")
        val switch = devices.requireView().findViewById<View>(R.id.btnSwitchAccount)
        // The dealer login shows the switch-account button; the demo tests never touch it.
        assertEquals(View.VISIBLE, switch.visibility)
        switch.performClick()
        val intent = Screens.started()
        assertEquals(UserTreeActivity::class.java.name, intent.component!!.className)
        // Screens.start launches the started intent's activity so its list can be driven; the
        // dealer's tree holds two customers.
        val tree = Screens.start<UserTreeActivity>(intent)
        val list = tree.findViewById<RecyclerView>(R.id.userListRv)
        Screens.waitUntil { list.childCount == 2 }
        // A second of looper time before the click, as in MapJobsTest.tap.
        idleFor(1)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.tvTreeName) == "FleetCo Logistics" }.performClick()
        // Picking a customer finishes the tree screen at once. The devices tab then shows that
        // customer's name and reloads both its list and the map markers.
        assertTrue(tree.isFinishing)
        Screens.waitUntil { true }
        assertEquals("FleetCo Logistics", devices.requireView().findViewById<TextView>(R.id.tvAccountName).text.toString())

        Screens.idleUntil { names(0) == listOf("Fleet Truck A", "Fleet Truck B") }
        assertEquals("All [2]", titles()[0])
        Screens.waitUntil { markerNames() == listOf("Fleet Truck A", "Fleet Truck B") }
    }

    @Test
    fun globalSearchFindsDevicesAndPickingOneFetchesIt() {
        openDevicesTab("demo", "demo123")
        // For the demo account, the search screen keeps the customer section (llSearchSection)
        // gone; the dealer test expects it to be visible.
        devices.requireView().findViewById<View>(R.id.btnSearch).performClick()
        val intent = Screens.started()
        assertEquals(GlobalSearchActivity::class.java.name, intent.component!!.className)
        val search = Screens.start<GlobalSearchActivity>(intent)
        assertEquals(View.GONE, search.findViewById<View>(R.id.llSearchSection).visibility)
        val text = search.findViewById<EditText>(R.id.etSearchText)

        // A query of only spaces, even after a tap on the search button, must send no
        // global-search request.
        text.setText("   ")
        search.findViewById<View>(R.id.btnSearch).performClick()
        Screens.waitUntil { true }
        assertFalse(server.requests().contains("GET /api/settings/devices/search-global"))

        // Typing alone, with no search action, brings results. The waits check the adapter count
        // first and then the laid-out row, before its name and the bracketed value are read.
        text.setText("truck")
        Screens.waitUntil { items(search, R.id.search_device_list_rv) == 1 }
        val list = search.findViewById<RecyclerView>(R.id.search_device_list_rv)
        Screens.waitUntil { list.childCount == 1 }
        assertEquals("Truck 01 (GT06N)", list.getChildAt(0).text(R.id.tvSearchDeviceName))

        // Truck 01 handed to another account since the search: its fetch is refused once, with no sign-in and no retry.
        server.device(101).addProperty("userId", "9")
        // Requests made before this point are dropped, so picks sees only what this click causes.
        val before = server.requests().size
        fun picks() = server.requests().drop(before).filter { it.startsWith("GET /api/map/tracking/") || it.startsWith("POST /api/auth") }
        idleFor(1)
        list.getChildAt(0).performClick()
        Screens.waitUntil { picks().isNotEmpty() }
        // runCatching turns the expected timeout into a failure result: within 1.5 s no second
        // tracking request and no sign-in appears, and the refused fetch stays the only one.
        assertTrue(runCatching { Screens.waitUntil(1_500) { picks().size > 1 } }.isFailure)
        assertEquals(listOf("GET /api/map/tracking/101"), picks())
        assertFalse(search.isFinishing)
        // Puts back userId "2", the user id that MapJobsTest reads from INTENT_USER_ID for demo.
        server.device(101).addProperty("userId", "2")

        text.setText("nothing like it")
        // The IME search action with no match shows llNoDataDevice and leaves the device adapter
        // empty.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.waitUntil { search.findViewById<View>(R.id.llNoDataDevice).visibility == View.VISIBLE }
        assertEquals(0, items(search, R.id.search_device_list_rv))

        text.setText("bus")
        Screens.waitUntil { items(search, R.id.search_device_list_rv) == 1 && list.childCount == 1 }
        idleFor(1)
        // Picking Bus 07 fetches /tracking/107 and finishes the screen with the Device in its
        // result intent.
        list.getChildAt(0).performClick()
        Screens.waitUntil { search.isFinishing }
        assertTrue(server.requests().contains("GET /api/map/tracking/107"))
        assertEquals(107, shadowOf(search).resultIntent.getParcelableExtra<Device>("INTENT_DEVICE_DETAIL")!!.id)

        // The devices tab opens the picked device's details.
        shadowOf(tabs).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val detail = Screens.started()
        assertEquals(DetailTabbarActivity::class.java.name, detail.component!!.className)
        assertEquals(107, detail.getParcelableExtra<Device>("INTENT_DEVICE_DETAIL")!!.id)
    }

    @Test
    fun distributorSearchesCustomersAndPickingOneSwitchesToIt() {
        openDevicesTab("dealer", "dealer123")
        devices.requireView().findViewById<View>(R.id.btnSearch).performClick()
        // The dealer's search screen shows the customer section and fills search_user_list_rv.
        val search = Screens.start<GlobalSearchActivity>(Screens.started())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.llSearchSection).visibility)
        val text = search.findViewById<EditText>(R.id.etSearchText)
        val list = search.findViewById<RecyclerView>(R.id.search_user_list_rv)

        text.setText("fleet")
        Screens.waitUntil { list.childCount == 1 }
        assertEquals("FleetCo Logistics", list.getChildAt(0).text(R.id.tvTreeName))
        // A query that matches no customer, sent with the IME action, shows llNoDataUser and
        // leaves the user adapter empty.
        text.setText("nobody")
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.waitUntil { search.findViewById<View>(R.id.llNoDataUser).visibility == View.VISIBLE }
        assertEquals(0, items(search, R.id.search_user_list_rv))

        // "taxi" matches one customer, Taxi Plus.
        text.setText("taxi")
        Screens.waitUntil { items(search, R.id.search_user_list_rv) == 1 && list.childCount == 1 }
        assertEquals("Taxi Plus", list.getChildAt(0).text(R.id.tvTreeName))
        idleFor(1)
        list.getChildAt(0).performClick()
        // Picking a customer finishes the search screen at once. The request log holds a
        // child-user search, and the devices tab then shows the picked customer and its markers.
        assertTrue(search.isFinishing)
        assertTrue(server.requests().contains("GET /api/users/search-child-users"))

        Screens.waitUntil { true }
        assertEquals("Taxi Plus", devices.requireView().findViewById<TextView>(R.id.tvAccountName).text.toString())
        Screens.idleUntil { markerNames() == listOf("Taxi Plus 1", "Taxi Plus 2") }
    }
}
