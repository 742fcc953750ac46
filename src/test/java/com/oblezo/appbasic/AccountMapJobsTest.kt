/*
 * Robolectric tests for the account menu's landmark and geofence screens: paging their lists,
 * refreshing, deleting by long press, and adding or editing items on a map. Each test logs in
 * through Account, opens a list screen from the menu, acts through taps, map calls and the shared
 * name dialog, then checks the StubServer's stored landmark or geofence JSON. Paging waits combine
 * LiveData's internal version count with the adapter's item count, so scrolling starts only after
 * both first-page loads have shown. Map screens expose their map only after it is handed over, so
 * every map use goes through map().
 */
package com.oblezo.appbasic

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.oblezo.appbasic.common.Constants
import com.oblezo.appbasic.common.map.MapBaseActivity
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceActivity
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceDetailActivity
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceViewModel
import com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkActivity
import com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkDetailActivity
import com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkViewModel
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.domain.models.fence.GeoPoint
import com.oblezo.commons.domain.models.landmark.LandmarkIconHelper
import com.oblezo.commons.domain.models.menu.MenuType
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Landmarks and geofences: the account menu's map jobs. */
@RunWith(RobolectricTestRunner::class)
class AccountMapJobsTest {
    /**
     * Tests read the stored landmarks and geofences here to check what the screens saved or
     * deleted.
     */
    private val server = StubServer.get()

    /** Waits for the screen's map (the stand-in hands it over on the main looper). */
    private fun map(screen: MapBaseActivity) = Screens.waitUntil { runCatching { screen.mMap }.isSuccess }.let { screen.mMap }

    /** The landmark or fence dialog: fills name and description and taps its save button. */
    private fun saveDialog(name: String, description: String? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        // Only one of the two name fields exists in a given dialog, so single() picks the landmark
        // or the fence field and fails if neither or both are present.
        val fields = listOf(R.id.etLandmarkName, R.id.etFenceName).mapNotNull { dialog.findViewById<EditText>(it) }
        fields.single().setText(name)
        // When no description is given, the field keeps what the dialog filled in. The edit checks
        // rely on this to keep "My home" and "Main depot".
        if (description != null) {
            listOf(R.id.etLandmarkDescription, R.id.etFenceDescription).mapNotNull { dialog.findViewById<EditText>(it) }
                .single().setText(description)
        }
        Account.tap(dialog.findViewById(R.id.btnSave))
    }

    /**
     * The first stored landmark with exactly this name, or null. The null case is how deletions
     * are checked.
     */
    private fun landmark(name: String): JsonObject? = server.landmarks().firstOrNull { it.get("name").asString == name }

    private fun fence(name: String): JsonObject? = server.geofences().firstOrNull { it.get("name").asString == name }

    /** LiveData's own version: -1 before the first value, then one more for each value set. */
    private fun valuesSet(data: LiveData<*>) =
        LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }.invoke(data) as Int

    @Test
    fun landmarkListPagesRefreshesAndDeletesAfterALongPress() {
        val account = Account.open("demo", "demo123")
        val screen = Screens.start<LandmarkActivity>(account.open(MenuType.ACCOUNT_LANDMARK))
        val list = screen.findViewById<RecyclerView>(R.id.landmarkListRv)
        // The screen loads the first page on create and again on resume; the user scrolls once both have shown
        // (LiveData's own count of values set: the empty start, then the two pages).
        val landmarks = ViewModelProviders.of(screen).get(LandmarkViewModel::class.java).landmarkList
        // Both are needed: the version shows both loads have landed, and at least ten rows means
        // position 9 exists to scroll to.
        Screens.waitUntil { valuesSet(landmarks) >= 2 && list.adapter!!.itemCount >= 10 }
        // Reaching row 9, the last of the first ten, asks for the next page, which brings the list
        // to all twelve landmarks.
        list.scrollToPosition(9)
        Screens.waitUntil { list.adapter!!.itemCount == 12 }
        list.scrollToPosition(11)
        // "Parents" is on the second page, so finding it shows the second page has been laid out.
        Screens.waitUntil { Account.row(list, "Parents") != null }

        landmark("Home")!!.addProperty("name", "Home sweet home") // renamed elsewhere meanwhile
        // Scrolling back to the top makes the Home row laid out, so row() can find it after the
        // refresh.
        list.scrollToPosition(0)
        screen.onRefresh() // what the SwipeRefreshLayout calls once pulled
        Screens.waitUntil { Account.row(list, "Home sweet home") != null }

        // The long press asks for confirmation first. The row goes only after OK, and the server
        // copy goes with it.
        Account.tap(Account.row(list, "Office")!!, long = true)
        Account.confirm()
        Screens.waitUntil { Account.row(list, "Office") == null }
        assertNull(landmark("Office"))
        assertEquals(Account.string(R.string.common_success), Account.lastToast())
    }

    @Test
    fun landmarkIsAddedAtTheMapCentreWithItsAddressAndIconAndEdited() {
        val account = Account.open("demo", "demo123")
        val screen = Screens.start<LandmarkActivity>(account.open(MenuType.ACCOUNT_LANDMARK))
        Account.tap(screen, R.id.btnAdd)
        val add = Screens.start<LandmarkDetailActivity>(Screens.started())
        val address = add.findViewById<TextView>(R.id.tvAddress)
        val default = Constants.MAP_LOCATION_DEFAULT
        // The add screen opens at the default location and shows that point's address as the stub
        // server gives it.
        Screens.waitUntil { address.text.toString() == StubServer.addressOf(default.latitude, default.longitude) }

        // Moving the camera changes the map centre. The address follows the new centre, and the
        // new landmark is saved there.
        map(add).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(21.01, 105.82), 15f))
        Screens.waitUntil { address.text.toString() == StubServer.addressOf(21.01, 105.82) }
        Account.tap(add, R.id.btnSave)
        // A name of only spaces is refused with a toast, and the dialog stays open for the retry
        // below.
        saveDialog("  ")
        assertEquals(Account.string(R.string.geo_landmark_name_empty), Account.lastToast())
        val icons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.landmark_icon_list_rv)
        Screens.waitUntil { icons.childCount > 2 }
        // Picks the third icon, which is why the saved poiType is the id at index 2 of the icon
        // list.
        Account.tap(icons.getChildAt(2))
        saveDialog("Depot gate", "North side")
        Account.waitFinished(add)
        val added = landmark("Depot gate")!!
        // The stored fields in order: the description, demo's user id 2, active 1, the chosen
        // icon's id, and the centre the camera was moved to.
        assertEquals(listOf("North side", "2", "1", LandmarkIconHelper.getIconList()[2].id.toString(), "21.01", "105.82"),
            listOf("description", "userId", "active", "poiType", "latitude", "longitude").map { added.get(it).asString })

        Account.tap(Account.row(screen.findViewById(R.id.landmarkListRv), "Home")!!)
        val edit = Screens.start<LandmarkDetailActivity>(Screens.started())
        assertEquals("Home", edit.findViewById<TextView>(R.id.tvNavigationTitle).text.toString())
        // Editing opens at Home's stored coordinates and shows that point's address.
        Screens.waitUntil { edit.findViewById<TextView>(R.id.tvAddress).text.toString() == StubServer.addressOf(20.997, 105.805) }
        Account.tap(edit, R.id.btnSave)
        // The dialog comes pre-filled with the stored description. saveDialog leaves it alone, so
        // only the name changes.
        assertEquals("My home", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etLandmarkDescription).text.toString())
        saveDialog("Home 2")
        Account.waitFinished(edit)
        // Home is matched by id 1, because its name has just changed.
        val home = server.landmarks().first { it.get("id").asInt == 1 }
        assertEquals(listOf("Home 2", "My home", "20.997", "105.805"),
            listOf("name", "description", "latitude", "longitude").map { home.get(it).asString })
    }

    @Test
    fun fenceListPagesAndDeletesAfterALongPress() {
        val account = Account.open("demo", "demo123")
        // Created straight through a view model with no screen open, at 0.01 degree steps of
        // longitude. For example, i = 3 gives 105.83.
        repeat(9) { i -> // eleven fences: two pages
            FenceViewModel().createFence(Fence(0, "2", "Zone $i", "circle", radius = 200.0, points = listOf(GeoPoint(21.0, 105.8 + i / 100.0))))
        }
        // The creates land asynchronously, so the screen is opened only once all eleven fences for
        // user 2 are stored.
        Screens.waitUntil { server.geofences().count { it.get("userId").asString == "2" } == 11 }
        val screen = Screens.start<FenceActivity>(account.open(MenuType.ACCOUNT_FENCE))
        val list = screen.findViewById<RecyclerView>(R.id.geofenceListRv)
        // As with landmarks, the first page loads on create and on resume; the user scrolls once both have shown.
        val fences = ViewModelProviders.of(screen).get(FenceViewModel::class.java).fenceList
        Screens.waitUntil { valuesSet(fences) >= 2 && list.adapter!!.itemCount >= 10 }
        list.scrollToPosition(9)
        // Scrolling to the tenth row fetches the second page, which holds the one remaining fence.
        Screens.waitUntil { list.adapter!!.itemCount == 11 }
        list.scrollToPosition(10)
        Screens.waitUntil { Account.row(list, "Depot") != null }

        // City centre is not laid out while the list shows its end, so the list scrolls back to
        // row 9 first.
        list.scrollToPosition(9)
        Screens.waitUntil { Account.row(list, "City centre") != null }
        Account.tap(Account.row(list, "City centre")!!, long = true)
        Account.confirm()
        Screens.waitUntil { Account.row(list, "City centre") == null }
        assertNull(fence("City centre"))
        // Eleven fences less the deleted one leaves ten rows.
        assertEquals(10, list.adapter!!.itemCount)
    }

    @Test
    fun fenceIsDrawnAsACircleOrAPolygonWithUndoAndResetAndEdited() {
        val account = Account.open("demo", "demo123")
        val screen = Screens.start<FenceActivity>(account.open(MenuType.ACCOUNT_FENCE))
        Account.tap(screen, R.id.btnAdd)
        val circle = Screens.start<FenceDetailActivity>(Screens.started())
        // The centre is read before any drawing. The circle must be saved with exactly this point
        // as its centre.
        val centre = map(circle).cameraPosition.target
        val radius = circle.findViewById<TextView>(R.id.tvCircleRadius)
        // The label reads as a positive whole number without a leading zero, then " M".
        Screens.waitUntil { radius.text.matches(Regex("[1-9][0-9]* M")) }
        Account.tap(circle, R.id.btnSave)
        saveDialog(" ")
        assertEquals(Account.string(R.string.geo_fence_name_empty), Account.lastToast())
        saveDialog("Yard", "Back yard")
        Account.waitFinished(circle)
        val yard = fence("Yard")!!
        assertEquals("circle", yard.get("type").asString)
        // The stored radius, rounded, matches the number the label showed.
        assertEquals("${radius.text}", "${Math.round(yard.get("radius").asDouble)} M")
        val point = yard.getAsJsonArray("points").single().asJsonObject
        assertEquals(centre, LatLng(point.get("lat").asDouble, point.get("lng").asDouble))
        // The stored bounds enclose the centre: the north-east corner lies north of it and the
        // south-west corner lies west of it.
        assertTrue(yard.get("neLat").asDouble > centre.latitude && yard.get("swLng").asDouble < centre.longitude)

        Account.tap(screen, R.id.btnAdd)
        val polygon = Screens.start<FenceDetailActivity>(Screens.started())
        val map = map(polygon)
        // Switching to polygon mode with no points lets save fail with the not-enough-points
        // toast.
        Account.tap(polygon, R.id.btnPolygon)
        Account.tap(polygon, R.id.btnSave)
        assertEquals(Account.string(R.string.warning_fence_not_enough_point), Account.lastToast())
        val corners = listOf(LatLng(21.0, 105.8), LatLng(21.0, 105.81), LatLng(21.01, 105.81), LatLng(21.01, 105.8))
        corners.forEach { map.performMapClick(it) }
        assertEquals(4, map.polygons.single().points.size)
        // Undo removes only the last point: the first three points and three markers remain.
        Account.tap(polygon, R.id.btnUndo)
        assertEquals(corners.take(3), map.polygons.single().points.take(3))
        assertEquals(3, map.markers.size)
        Account.tap(polygon, R.id.btnReset)
        // Reset clears both the shape and its markers, and hides undo now that there is nothing to
        // undo.
        assertTrue(map.polygons.isEmpty() && map.markers.isEmpty())
        assertEquals(View.GONE, polygon.findViewById<View>(R.id.btnUndo).visibility)
        // The three corners after the first form a triangle, and they are saved in the order they
        // were clicked.
        corners.drop(1).forEach { map.performMapClick(it) }
        Account.tap(polygon, R.id.btnSave)
        saveDialog("Triangle")
        Account.waitFinished(polygon)
        val triangle = fence("Triangle")!!
        assertEquals("polygon", triangle.get("type").asString)
        assertEquals(corners.drop(1), triangle.getAsJsonArray("points").map { LatLng(it.asJsonObject.get("lat").asDouble, it.asJsonObject.get("lng").asDouble) })
        assertFalse(triangle.get("encodedPoint").asString.isEmpty())
        // The bounds come from the three points: the largest latitude 21.01 and longitude 105.81
        // give north-east, the smallest 21.0 and 105.8 give south-west.
        assertEquals(listOf(21.01, 105.81, 21.0, 105.8), listOf("neLat", "neLng", "swLat", "swLng").map { triangle.get(it).asDouble })

        Account.tap(Account.row(screen.findViewById(R.id.geofenceListRv), "Depot")!!)
        val edit = Screens.start<FenceDetailActivity>(Screens.started())
        // The seeded Depot fence is a circle and is drawn as one when opened for editing.
        assertEquals(1, map(edit).circles.size)
        Account.tap(edit, R.id.btnSave)
        // The dialog opens pre-filled with Depot's stored description, which the save keeps.
        assertEquals("Main depot", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etFenceDescription).text.toString())
        saveDialog("Depot 2")
        Account.waitFinished(edit)
        val depot = server.geofences().first { it.get("id").asInt == 1 }
        assertEquals(listOf("Depot 2", "circle", "Main depot"), listOf("name", "type", "description").map { depot.get(it).asString })

        // A polygon whose new points are all reset keeps its shape and saves the rest.
        Account.tap(Account.row(screen.findViewById(R.id.geofenceListRv), "City centre")!!)
        val city = Screens.start<FenceDetailActivity>(Screens.started())
        corners.take(3).forEach { map(city).performMapClick(it) }
        Account.tap(city, R.id.btnReset)
        Account.tap(city, R.id.btnSave)
        saveDialog("Old quarter")
        Account.waitFinished(city)
        // City centre is matched by id 2 because it has been renamed. Its five stored points
        // survive the reset.
        val quarter = server.geofences().first { it.get("id").asInt == 2 }
        assertEquals("Old quarter", quarter.get("name").asString)
        assertEquals(5, quarter.getAsJsonArray("points").size())
    }

    @Test
    fun landmarkAndFenceListsSignInAgainWhenTheTokenHasExpired() {
        val account = Account.open("demo", "demo123")
        for ((type, id) in listOf(MenuType.ACCOUNT_LANDMARK to R.id.landmarkListRv, MenuType.ACCOUNT_FENCE to R.id.geofenceListRv)) {
            val intent = account.open(type)
            // The tokens expire after the Intent is taken but before the screen starts, so the
            // screen's first load meets an expired token.
            server.expireTokens()
            val list = Screens.start<Activity>(intent).findViewById<RecyclerView>(id)
            // The list still fills with at least two rows, which needs the screen's request to get
            // past the expired token.
            Screens.waitUntil { list.adapter!!.itemCount >= 2 }
        }
    }
}
