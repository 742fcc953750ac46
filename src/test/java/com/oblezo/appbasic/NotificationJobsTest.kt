package com.oblezo.appbasic

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.appbasic.modules.tabbar.notifications.detail.NotificationDetailActivity
import com.google.android.gms.maps.model.LatLng
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    private val server = StubServer.get()

    /** Logs in as demo and opens the notifications tab; returns the tabs and the history list. */
    private fun notificationsTab(): Pair<TabbarActivity, RecyclerView> {
        val tabs = Screens.logIn("demo", "demo123")
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_notifications
        shadowOf(tabs.mainLooper).idle()
        val list = tabs.findViewById<RecyclerView>(R.id.notificationListRv)
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return tabs to list
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Screens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A pull ends by calling the layout's refresh listener (after its spinner animation, which Robolectric never draws). */
    private fun pullToRefresh(layout: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun historyShowsRowsPagesOlderOnesAndRefreshes() {
        val (tabs, list) = notificationsTab()
        val newest = server.notifications().filter { it["userId"].asString == "2" }
            .sortedByDescending { it["createdAtTs"].asLong }
        assertEquals(10, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals(newest[0]["deviceName"].asString, first.findViewById<TextView>(R.id.tvDeviceName).text.toString())
        assertEquals(tabs.getString(R.string.notification_type_geofeneIn), first.findViewById<TextView>(R.id.tvEventType).text.toString())
        assertEquals(SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(Date(newest[0]["createdAtTs"].asLong * 1000)),
            first.findViewById<TextView>(R.id.tvDateTime).text.toString())
        assertEquals(R.drawable.ic_icons8_import, shadowOf(first.findViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.ivReadStatus).visibility)
        assertEquals(View.GONE, row(list, 3).findViewById<View>(R.id.ivReadStatus).visibility)

        row(list, 9)
        Screens.waitUntil { list.adapter!!.itemCount == newest.size }
        row(list, newest.size - 1)
        Screens.waitUntil { server.requests().count { it == "GET /api/notifications/history" } == 3 }
        assertEquals(newest.size, list.adapter!!.itemCount)

        newest[3].addProperty("isRead", 0)
        row(list, 0)
        val swipe = tabs.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pullToRefresh(swipe)
        Screens.waitUntil { list.adapter!!.itemCount == 10 && !swipe.isRefreshing }
        assertEquals(View.VISIBLE, row(list, 3).findViewById<View>(R.id.ivReadStatus).visibility)
    }

    @Test
    fun markAllAsReadConfirmsThenClearsTheDotsHereAndOnTheServer() {
        val (tabs, list) = notificationsTab()
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.ivReadStatus).visibility)
        tabs.findViewById<View>(R.id.btnReadAll).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == tabs.getString(R.string.common_success) }
        assertTrue(server.notifications().filter { it["userId"].asString == "2" }.all { it["isRead"].asInt == 1 })
        assertEquals(0, (0 until 10).count { row(list, it).findViewById<View>(R.id.ivReadStatus).visibility == View.VISIBLE })
    }

    @Test
    fun rowOpensTheDetailMapWithMarkerAddressAndFenceAndMarksItRead() {
        val (tabs, list) = notificationsTab()
        val item = server.notifications().first { it["id"].asInt == 1 }
        row(list, 0).performClick()
        val detail = Screens.start<NotificationDetailActivity>(Screens.nextStarted())
        Screens.waitUntil { item["isRead"].asInt == 1 && detail.mMap.markers.isNotEmpty() }
        val marker = detail.mMap.markers.single()
        assertEquals(LatLng(item["latitude"].asDouble, item["longitude"].asDouble), marker.position)
        assertTrue(marker.isInfoWindowShown)
        assertEquals(listOf("Truck 01", tabs.getString(R.string.notification_type_geofeneIn), "Depot"),
            listOf(R.id.tvNotificationDeviceName, R.id.tvNotificationAlertType, R.id.tvNotificationInfoValue)
                .map { detail.mMap.infoWindowView.findViewById<TextView>(it).text.toString() })
        Screens.waitUntil { detail.findViewById<TextView>(R.id.tvAddress).text.toString() ==
            StubServer.addressOf(item["latitude"].asDouble, item["longitude"].asDouble) }
        val fence = detail.mMap.circles.single()
        assertEquals(300.0, fence.radius, 0.0)
        assertEquals(LatLng(20.99303, 105.78855), fence.center)
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.ivReadStatus).visibility)

        val traffic = detail.findViewById<ImageView>(R.id.btnTraffic)
        traffic.performClick()
        shadowOf(detail.mainLooper).idle()
        assertTrue(detail.mMap.isTrafficEnabled)
        assertEquals(R.drawable.traffic_on, shadowOf(traffic.drawable).createdFromResId)
    }
}
