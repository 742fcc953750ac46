/*
 * Robolectric tests for a device's detail screens. They cover the playback tab's route, stops and
 * summary; replay with its speed and seek controls; changing the day or range; and sending
 * commands and paging their history. Playback tests start from openPlayback, which opens device
 * 101 and waits until the map holds a non-empty route, then read polylines and markers from that
 * map. Command tests open screens from the settings tab through openFromSettings, and settle lets
 * frames run until the lists lay out. sendCommands adds history rows over HTTP with the app's
 * current access token, so the history screen only finds them by refreshing.
 */
package com.oblezo.appbasic

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.oblezo.appbasic.DetailScreens.idle
import com.oblezo.appbasic.DetailScreens.lastToast
import com.oblezo.appbasic.DetailScreens.openDetail
import com.oblezo.appbasic.DetailScreens.requests
import com.oblezo.appbasic.DetailScreens.server
import com.oblezo.appbasic.DetailScreens.tab
import com.oblezo.appbasic.DetailScreens.tap
import com.oblezo.appbasic.DetailScreens.text
import com.oblezo.appbasic.DetailScreens.texts
import com.oblezo.appbasic.modules.tabbardetail.DetailTabbarActivity
import com.oblezo.appbasic.modules.tabbardetail.playback.DetailPlaybackFragment
import com.oblezo.appbasic.modules.tabbardetail.settings.command.history.CommandHistoryActivity
import com.oblezo.appbasic.modules.tabbardetail.settings.command.history.detail.CommandDetailActivity
import com.oblezo.appbasic.modules.tabbardetail.settings.command.list.CommandListActivity
import com.oblezo.appbasic.modules.tabbardetail.settings.command.list.send.CommandSendActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.dialog.DateTimePickerDialogFragment
import com.oblezo.commons.dialog.pro.DateTimeRangePickerDialogFragment
import com.oblezo.commons.domain.models.playback.PlaybackPoint
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.stubs.server.StubServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** Playback, replay, changing the day, commands and their history. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailPlaybackCommandsTest {
    /**
     * The route's first point and the stops where the day starts and ends.
     */
    private val home = LatLng(20.99303, 105.78855)
    /**
     * Point 16 of the route and the middle stop.
     */
    private val office = LatLng(21.0285, 105.8542)

    @Test
    fun playbackDrawsTheDaysRouteWithItsStopsAndSummary() {
        val (view, map) = openPlayback()
        val route = map.polylines.single().points
        // Today's route has 34 points. Index 16 is where it reaches the office.
        assertEquals(34, route.size)
        assertEquals(listOf(home, office), listOf(route.first(), route[16]))
        val stops = stopMarkers(map)
        // Sorted by start time, the stops read home, office, home.
        assertEquals(listOf(home, office, home), stops.map { it.position })
        // The label is in km, computed from the route's length in metres divided by 1000. The
        // 0.006 tolerance covers rounding to two decimals.
        assertEquals(SphericalUtil.computeLength(route) / 1000, text(view, R.id.totalDistance).removeSuffix(" km").toDouble(), 0.006)
        assertFalse(listOf(text(view, R.id.totalDriving), text(view, R.id.totalStop)).contains("-"))

        val calls = requests("GET /api/map/playback")
        view.tap(R.id.btnPrevious)
        // The previous day has no route. The test waits for both the new playback request and the
        // no-data toast.
        Screens.waitUntil { requests("GET /api/map/playback") > calls && lastToast().contains(view.context.getString(R.string.common_no_data)) }
        // An empty day clears the map: no route points and no markers are left.
        assertTrue(map.polylines.all { it.points.isEmpty() } && map.markers.isEmpty())
    }

    @Test
    fun replayPlaysPausesChangesSpeedAndSeeks() {
        val (view, map) = openPlayback()
        val route = map.polylines.single().points
        val seek = view.findViewById<SeekBar>(R.id.sbReplayControl)
        // The seek bar's maximum is the number of route points.
        assertEquals(route.size, seek.max)
        fun replay() = map.markers.single { (it.tag as? PlaybackPoint)?.isStopPoint == false }
        // Of all the polylines, only the replay trail sits at z-index 2.
        fun trail() = map.polylines.single { it.zIndex == 2f }.points

        view.tap(R.id.btnStartPause)
        // 1.6 s of looper time at 1 x moves the replay two points.
        idle(Duration.ofMillis(1600))
        var at = seek.progress
        assertEquals(2, at)
        assertEquals(route[at], replay().position)
        assertTrue(replay().isInfoWindowShown)
        // The trail runs from the first point up to and including the current one.
        assertEquals(route.subList(0, at + 1), trail())
        view.tap(R.id.btnStartPause)
        idle(Duration.ofSeconds(2))
        // While paused, two more seconds of looper time leave the position where it was.
        assertEquals(at, seek.progress)

        // Each tap steps the speed up one, from 1 x to 2 x, 3 x and 4 x.
        for (label in listOf("2 x", "3 x", "4 x")) {
            view.tap(R.id.btnReplaySpeed)
            assertEquals(label, text(view, R.id.btnReplaySpeed))
            idle(Duration.ofSeconds(1))
        }
        view.tap(R.id.btnStartPause)
        idle(Duration.ofMillis(1000))
        // At 4 x, one second moves about ten points. The range 9 to 11 allows for where the tick
        // falls.
        assertTrue(seek.progress - at in 9..11)
        at = seek.progress
        view.tap(R.id.btnReplaySpeed)
        // Tapping at 4 x wraps the speed back to 1 x.
        assertEquals("1 x", text(view, R.id.btnReplaySpeed))
        idle(Duration.ofMillis(1600))
        assertTrue(seek.progress - at in 1..3)

        seek.progress = 20
        // Setting progress in code does not call onStopTrackingTouch, so it is called here as if a
        // finger had lifted. That is when the replay jumps to the point.
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        idle(Duration.ofSeconds(2))
        assertEquals(route[20], replay().position)
        assertTrue(replay().isInfoWindowShown)
        Screens.waitUntil { text(view, R.id.tvAddress) == StubServer.addressOf(route[20].latitude, route[20].longitude) }

        val stop = stopMarkers(map)[1]
        map.performMarkerClick(stop)
        assertTrue(stop.isInfoWindowShown)
        // The office stop's info window includes its 48-minute duration, formatted from 2880
        // seconds.
        assertTrue(texts(map.infoWindowView).contains(DateTimeHelper.durationFromSeconds(48 * 60L)))
        Screens.waitUntil { text(view, R.id.tvAddress) == StubServer.addressOf(office.latitude, office.longitude) }

        // A playback closed while replaying is released once another screen has opened after it.
        val closed = closeWhileReplaying()
        openDetail(101)
        // gc is called on every poll, because the weak reference clears only after a collection
        // once nothing else holds the fragment.
        Screens.waitUntil { System.gc(); closed.get() == null }
    }

    @Test
    fun changingTheDayOrTheRangeReloadsTheRoute() {
        val (view, map) = openPlayback()
        val today = LocalDate.now().toString()
        val yesterday = LocalDate.now().minusDays(1).toString()
        // Each change must cause exactly one playback request. It then sets the shown date, and on
        // yesterday it leaves the route empty.
        fun reload(change: () -> Unit, day: String, route: Boolean) {
            val calls = requests("GET /api/map/playback")
            change()
            Screens.waitUntil { requests("GET /api/map/playback") == calls + 1 && map.polylines.isNotEmpty() }
            assertEquals(day, text(view, R.id.tvSelectedDate))
            assertEquals(route, map.polylines.single().points.isNotEmpty())
        }
        val fragments = (view.context as DetailTabbarActivity).supportFragmentManager
        fun pickRange(label: Int) {
            view.tap(R.id.rlSelectedRange)
            val dialog = (fragments.findFragmentByTag(DateTimeRangePickerDialogFragment.TAG) as DialogFragment).dialog as AlertDialog
            val list = dialog.listView
            // single() finds the range entry whose label matches and fails if none or several
            // match.
            val item = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == view.context.getString(label) }
            list.performItemClick(list.getChildAt(item), item, list.adapter.getItemId(item))
            idle()
        }
        reload({ view.tap(R.id.btnPrevious) }, yesterday, false)
        reload({ view.tap(R.id.btnNext) }, today, true)
        reload({ view.tap(R.id.btnSearch) }, today, true)
        reload({ pickRange(R.string.date_range_yesterday) }, yesterday, false)
        // One second passes before the next change to the range.
        idle(Duration.ofSeconds(1))
        reload({ pickRange(R.string.date_range_today) }, today, true)
        reload({
            view.tap(R.id.btnDateTimePicker)
            val picker = fragments.findFragmentByTag(DateTimePickerDialogFragment.TAG)!!.requireView()
            picker.findViewById<RadioButton>(R.id.rbYesterday).performClick()
            picker.tap(R.id.btnOK)
        }, yesterday, false)
        // Choosing yesterday from the radio buttons covers the whole day.
        assertEquals("00:00 - 23:59", text(view, R.id.tvSelectedTime))

        // A custom range from 07:20 today starts on the drive to the office: the departure is where it starts.
        // Each time dialog opens on the day of the range before it, yesterday, and today is picked.
        fun pickTime(picker: View, field: Int, hour: Int?, minute: Int?) {
            picker.tap(field)
            val time = ShadowDialog.getLatestDialog()
            val day = time.findViewById<NumberPicker>(R.id.datePicker)
            assertEquals(yesterday, day.displayedValues[day.value])
            // Index 0 of the day picker is today, which the checks below rely on.
            day.value = 0
            hour?.let { time.findViewById<NumberPicker>(R.id.hourPicker).value = it }
            minute?.let { time.findViewById<NumberPicker>(R.id.minutePicker).value = it }
            time.findViewById<View>(R.id.btn_yes).performClick()
        }
        idle(Duration.ofSeconds(1))
        reload({
            view.tap(R.id.btnDateTimePicker)
            val picker = fragments.findFragmentByTag(DateTimePickerDialogFragment.TAG)!!.requireView()
            picker.findViewById<RadioButton>(R.id.rbCustom).performClick()
            pickTime(picker, R.id.etTimeFrom, 7, 20)
            // Passing null leaves the end time's hour and minute as the dialog set them, so only
            // the day changes.
            pickTime(picker, R.id.etTimeTo, null, null)
            picker.tap(R.id.btnOK)
        }, today, true)
        val departure = stopMarkers(map).first()
        // A range from 07:20 starts on the drive, so its first stop marker is that point rather
        // than home.
        assertEquals(LatLng(21.00498, 105.81086), departure.position)
        map.performMarkerClick(departure)
        // 07:20 today in the device's zone, turned into epoch seconds and formatted as the app
        // formats times.
        val at = DateTimeHelper.timeUtcToString(LocalDate.now().atTime(7, 20).atZone(ZoneId.systemDefault()).toEpochSecond())
        assertEquals(listOf(at, at, ""), texts(map.infoWindowView))  // no drive times, no duration
    }

    @Test
    fun commandsListTheTypesCommandsAndSendThem() {
        val tabs = Screens.logIn("demo", "demo123")
        val list = openFromSettings<CommandListActivity>(openDetail(101, tabs), R.id.llCommandSection)
        val rv = list.findViewById<RecyclerView>(R.id.commandListRv)
        // Six commands are expected for device 101's type, and the list is given frames until all
        // six are laid out.
        settle { rv.childCount == 6 }
        assertEquals(listOf("Turn off engine", "Turn on engine", "Location", "Tracking interval", "SPEED_LIMIT", "Restart device"),
                rows(rv).map { text(it, R.id.tvCommandName) })
        // Only Tracking interval and SPEED_LIMIT show the detail arrow. The others send as soon as
        // they are tapped.
        assertEquals(listOf(false, false, false, true, true, false), rows(rv).map { it.findViewById<View>(R.id.ivShowDetail).isShown })

        rows(rv)[2].performClick()
        Screens.waitUntil { lastToast().contains(list.getString(R.string.command_send_success)) }
        // Location sends WHERE# at once. The server records it with status 1, as a send that
        // worked.
        assertTrue(server.commands().any { it.get("commandText").asString == "WHERE#" && it.get("status").asInt == 1 })

        // One second passes before the next row click.
        idle(Duration.ofSeconds(1))
        rows(rv)[3].performClick()
        val send = Screens.start<CommandSendActivity>(Screens.nextStarted())
        val preview = send.findViewById<TextView>(R.id.tvCommandContent)
        // Before its parameter is filled, the preview shows an empty slot and uses the error
        // colour.
        assertEquals("TIMER,#" to ContextCompat.getColor(send, R.color.common_error), preview.text.toString() to preview.currentTextColor)
        send.window.decorView.tap(R.id.btnSave)
        // Saving with the parameter empty is refused with the params notice.
        assertTrue(lastToast().contains(send.getString(R.string.command_detail_params_notice)))
        send.findViewById<ViewGroup>(R.id.llParamList).let { (it.getChildAt(0) as TextView).text = "30" }
        idle()
        // Filling the first parameter with 30 completes the preview as TIMER,30# and switches it
        // to the success colour.
        assertEquals("TIMER,30#" to ContextCompat.getColor(send, R.color.success), text(send.window.decorView, R.id.tvCommandContent) to preview.currentTextColor)
        idle(Duration.ofSeconds(1))
        send.window.decorView.tap(R.id.btnSave)
        Screens.waitUntil { send.isFinishing }
        assertTrue(server.commands().any { it.get("commandText").asString == "TIMER,30#" && it.get("status").asInt == 1 })
        list.finish()

        // A second detail screen, for device 107, where the same Location command fails and gives
        // the failure toast.
        val failing = openFromSettings<CommandListActivity>(openDetail(107, tabs), R.id.llCommandSection)
        val failingRows = failing.findViewById<RecyclerView>(R.id.commandListRv)
        settle { failingRows.childCount == 6 }
        rows(failingRows)[2].performClick()
        Screens.waitUntil { lastToast().contains(failing.getString(R.string.command_send_failed)) }
    }

    @Test
    fun commandHistoryPagesToTheTotalRefreshesAndOpensDetails() {
        val detail = openDetail(101)
        val history = openFromSettings<CommandHistoryActivity>(detail, R.id.llCommandHistorySection)
        val rv = history.findViewById<RecyclerView>(R.id.commandHistoryRv)
        settle { rv.childCount == 3 }
        // The three stored rows are listed, and their status labels are shown in the order checked
        // below.
        assertEquals(listOf("WHERE#", "RELAY,0#", "RELAY,1#"), rows(rv).map { text(it, R.id.tvCommandName) })
        assertEquals(listOf("Failed", "Success", "Success"), rows(rv).map { text(it, R.id.tvResult) })
        val sent = server.commands().single { it.get("commandText").asString == "RELAY,0#" }
        fun local(key: String) = DateTimeHelper.toLocalTimeFromDateUTCString(sent.get(key).asString)
        // The row shows the stored UTC creation time converted to local time.
        assertEquals(local("createdAt"), text(rows(rv)[1], R.id.tvCreatedTime))

        rows(rv)[1].performClick()
        val shown = Screens.start<CommandDetailActivity>(Screens.nextStarted())
        assertEquals(listOf("Truck 01", "860000000000101", "RELAY,0#", local("createdAt"), "demo", local("sendTime"),
                local("responseTime"), "Restore fuel supply: Success!"),
                listOf(R.id.tvDeviceName, R.id.tvDeviceIMEI, R.id.tvCommandContent, R.id.tvCreatedAt, R.id.tvCreatedBy,
                        R.id.tvCommandSentAt, R.id.tvCommandResponseAt, R.id.tvCommandResponse).map { text(shown.window.decorView, it) })

        // Fifteen rows now exist for device 101: three stored and twelve new. The screen has not
        // seen them yet.
        sendCommands(12)
        val refresh = history.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout has no public call that runs its listener, so the private listener is
        // fetched and called as a pull would.
        fun pull() = (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        pull()
        settle { !refresh.isRefreshing && rv.childCount > 0 && rv.adapter?.itemCount == 10 }
        // After the refresh, the first page of ten starts with the newest command.
        assertEquals("TEST,11#", text(rows(rv)[0], R.id.tvCommandName))
        val pages = requests("GET /api/settings/commands")
        rv.scrollToPosition(9)
        // Scrolling to row 9 fetches page two, which brings the list to all 15 rows.
        settle { rv.adapter?.itemCount == 15 }
        // Scrolling to the end again three times must not fetch a third page, since all 15 are
        // loaded.
        for (i in 1..3) {
            rv.scrollToPosition(14 - i)
            idle(Duration.ofMillis(100))
            rv.scrollToPosition(14)
            idle(Duration.ofMillis(100))
        }
        rv.scrollToPosition(0)
        idle(Duration.ofMillis(100))
        pull()
        settle { !refresh.isRefreshing && rv.adapter?.itemCount == 10 }
        // Exactly two more requests: one for page two and one for the second refresh. The repeated
        // scrolls fetched nothing.
        assertEquals(pages + 2, requests("GET /api/settings/commands"))
    }

    // ---- helpers ----

    private fun stopMarkers(map: GoogleMap) = map.markers.filter { (it.tag as? PlaybackPoint)?.isStopPoint == true }
            .sortedBy { (it.tag as PlaybackPoint).stopRoute!!.start!!.time }

    /** Opens device 101's playback tab and waits for today's route. */
    private fun openPlayback(): Pair<View, GoogleMap> {
        val detail = openDetail(101)
        // tab selects the playback item and returns the view to act on.
        val view = tab(detail, R.id.navigation_playback)
        val fragment = detail.supportFragmentManager.findFragmentByTag(DetailTabbarActivity.TAB_KEY_PLAYBACK) as DetailPlaybackFragment
        // The wait needs both a map and a route point on it, so the returned mMap is ready to
        // read.
        Screens.waitUntil { DetailScreens.mapReady(fragment)?.polylines?.any { it.points.isNotEmpty() } == true }
        return view to fragment.mMap
    }

    /** Opens a playback, starts its replay and leaves by its back button; the closed screen's fragment, weakly held. */
    private fun closeWhileReplaying(): WeakReference<Fragment> {
        val (view, _) = openPlayback()
        // Only the view is kept from openPlayback. The fragment is found from it so the test holds
        // no other reference.
        val fragment = FragmentManager.findFragment<DetailPlaybackFragment>(view)
        val detail = fragment.requireActivity()
        view.tap(R.id.btnStartPause)
        idle(Duration.ofMillis(1000))
        view.tap(R.id.btnBack)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The activity's pause, stop and destroy callbacks are called here in the order the system
        // would use.
        instrumentation.callActivityOnPause(detail)
        instrumentation.callActivityOnStop(detail)
        instrumentation.callActivityOnDestroy(detail)
        // The system removes a destroyed activity's window; a bare test run does not.
        detail.windowManager.removeViewImmediate(detail.window.decorView)
        idle(Duration.ofSeconds(1))
        // Only this weak reference leaves the method, so the fragment can be collected once
        // nothing else holds it.
        return WeakReference(fragment)
    }

    /** On the settings tab, taps the section and opens the screen it starts. */
    private fun <T : android.app.Activity> openFromSettings(detail: DetailTabbarActivity, section: Int): T {
        tab(detail, R.id.navigation_settings).tap(section)
        // The type T comes from the caller, so a different screen fails with a class cast.
        return Screens.start(Screens.nextStarted())
    }

    /** Waits for the condition while the screen's frames run (lists lay out on frames). */
    private fun settle(condition: () -> Boolean) = Screens.idleUntil(Duration.ofMillis(20), condition)

    /**
     * Only the laid-out children, not every adapter item, so indexes are visible positions.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** Sends commands to device 101 as another client of the platform would (the web console, say). */
    private fun sendCommands(count: Int) {
        // The requests run one after another on the test thread. Each response is closed before
        // the next call.
        val client = OkHttpClient()
        for (i in 0 until count) {
            // Each command is numbered, TEST,0# up to TEST,<count-1>#, which is how the newest
            // one, TEST,11#, is recognised.
            val body = FormBody.Builder().add("ids", "101").add("commandText", "TEST,$i#").build()
            client.newCall(Request.Builder().url(server.baseUrl() + "settings/commands")
                    .header("Authorization", AppState.accessToken).post(body).build()).execute().close()
        }
    }
}
