/*
 * Robolectric tests of signing in and account access. They cover saved logins, the password field,
 * QR login, saved accounts, forgotten passwords, the support calls, a missing phone number, the
 * supplier contact, the user tree, push messages and renewal of expired tokens. Each test drives
 * the app's activities and checks both the screens and what the StubServer recorded or stores.
 * Screens.nextStarted hands over the intent a screen started, and Screens.start or
 * Robolectric.buildActivity turns it into the next running activity. Results are handed back by
 * hand through receiveResult. Request counts are taken before an action and compared after it.
 */
package com.oblezo.appbasic

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.oblezo.appbasic.common.firebase.MyFirebaseMessagingService
import com.oblezo.appbasic.modules.login.LoginActivity
import com.oblezo.appbasic.modules.login.forgot.ForgotPasswordActivity
import com.oblezo.appbasic.modules.login.forgot.ForgotPasswordSuccessActivity
import com.oblezo.appbasic.modules.login.switchAccount.SwitchAccountActivity
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.commons.modules.contactInfo.ContactInfoActivity
import com.oblezo.commons.modules.contactSupplier.ContactSupplierActivity
import com.oblezo.commons.modules.usertree.UserTreeActivity
import com.oblezo.commons.scanner.ScannerActivity
import com.oblezo.commons.storage.LocalStorage
import com.oblezo.commons.toast.CustomToastView
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login and account access; the launcher's own form is in StartTest. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val server = StubServer.get()
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Notifications and location were allowed on this device, so the main tabs ask for nothing. */
    @Before
    fun allowNotificationsAndLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * After a log-in, a fresh LoginActivity goes straight to the tabs. After logout, the login
     * screen shows an empty username, no progress and no new login request, and opens nothing.
     */
    @Test
    fun savedLoginSignsInAtLaunchButNotAfterLogout() {
        Screens.logIn("demo", "demo123")
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val next = Screens.nextStarted()
        assertEquals(TabbarActivity::class.java.name, next.component!!.className)

        val logins = server.requests().count { it == "POST /api/auth/login" }
        // logOut answers the controller it has already set up; get() is that login activity.
        val login = logOut(Screens.start(next)).get()
        // Its condition is already met, so the call only lets queued main-thread work run before
        // the checks.
        Screens.waitUntil { true }
        assertEquals("", login.findViewById<TextView>(R.id.etUsername).text.toString())
        // The progress bar's container stays GONE, so no sign-in is under way.
        assertEquals(View.GONE, (login.findViewById<View>(R.id.progressBar).parent as View).visibility)
        assertEquals(logins, server.requests().count { it == "POST /api/auth/login" })
        assertEquals(null, shadowOf(app).nextStartedActivity)  // the main tabs are not opened
    }

    @Test
    fun showHidePasswordAndClearUsername() {
        // Typing in both fields, showing and hiding the password with the eye, then clearing the
        // username.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val password = login.findViewById<EditText>(R.id.etPassword)
        login.findViewById<TextView>(R.id.etUsername).text = "demo"
        password.setText("demo123")
        Screens.waitUntil { true }
        // A password typed into the empty form is masked until the eye shows it.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)
        val eye = login.findViewById<View>(R.id.showPassword)
        eye.performClick()
        Screens.waitUntil { password.inputType == InputType.TYPE_CLASS_TEXT }
        // A second of looper time passes before the eye is tapped again.
        idle(1000)
        eye.performClick()
        Screens.waitUntil { password.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }

        val delete = login.findViewById<View>(R.id.deleteUsername)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        Screens.waitUntil { true }
        assertEquals("", login.findViewById<TextView>(R.id.etUsername).text.toString())
        // With the username empty, the clear button turns INVISIBLE and login is disabled, even
        // though a password is still typed.
        assertEquals(View.INVISIBLE, delete.visibility)
        assertFalse(login.findViewById<View>(R.id.btnLogin).isEnabled)
    }

    /**
     * The scan button opens ScannerActivity. A code with a single token is refused, while "demo
     * demo123" fills both fields and signs in.
     */
    @Test
    fun scannedCodeFillsTheFieldsAndSignsIn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = login.findViewById<View>(R.id.btnScanQRCode)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val scan = Screens.nextStarted()
        assertEquals(ScannerActivity::class.java.name, scan.component!!.className)

        // A one-token code is refused.
        shadowOf(login).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("INTENT_CODE_SCAN_RESULT", "demo"))
        Screens.waitUntil { true }
        assertEquals(login.getString(R.string.login_scan_bar_qr_code_failed), toastText())

        // The scanner hands a decoded code back to the caller (its beep: a short sound on this host).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val scanner = Screens.start<ScannerActivity>(scan)
        // The scanner's private callback is read by reflection, so a decoded result can be fed in
        // as the camera would feed it.
        val callback = ScannerActivity::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        val code = BarcodeResult(Result("demo demo123", null, null, BarcodeFormat.QR_CODE), null)
        // Decoding is continuous: the same code keeps arriving until the scanner takes one.
        Screens.waitUntil { callback.barcodeResult(code); scanner.isFinishing }
        // Robolectric does not pass the scanner's result back by itself, so it is handed to the
        // login screen here.
        shadowOf(login).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("demo", login.findViewById<TextView>(R.id.etUsername).text.toString())
        assertEquals("demo123", login.findViewById<TextView>(R.id.etPassword).text.toString())
        // Filling the form from the code signs in at once and opens the tabs.
        assertEquals(TabbarActivity::class.java.name, Screens.nextStarted().component!!.className)
    }

    /**
     * Picking a saved account fills both fields. A long press, once confirmed, deletes it, and the
     * switch button is hidden when the login screen comes back.
     */
    @Test
    fun savedAccountsFillTheFormAndCanBeDeleted() {
        val controller = logOut(Screens.logIn("demo", "demo123"))
        val login = controller.get()
        val switch = login.findViewById<View>(R.id.btnSwitchAccount)
        assertEquals(View.VISIBLE, switch.visibility)
        switch.performClick()
        val pick = Screens.nextStarted()
        val accounts = Screens.start<SwitchAccountActivity>(pick)
        Screens.waitUntil { Screens.texts(accounts).contains("demo") }
        // Row 0 is the only saved account after the log-in as demo.
        row(accounts, R.id.loginListRv, 0).performClick()
        shadowOf(login).receiveResult(pick, shadowOf(accounts).resultCode, shadowOf(accounts).resultIntent)
        assertEquals("demo", login.findViewById<TextView>(R.id.etUsername).text.toString())
        assertEquals("demo123", login.findViewById<TextView>(R.id.etPassword).text.toString())

        // Idling a second before the switch button is tapped again.
        idle(1000)
        switch.performClick()
        val again = Screens.start<SwitchAccountActivity>(Screens.nextStarted())
        Screens.waitUntil { Screens.texts(again).contains("demo") }
        // The login screen is paused and stopped before the delete, so the restart below shows
        // whether it reads the saved accounts again on return.
        controller.pause().stop()
        row(again, R.id.loginListRv, 0).performLongClick()
        confirm()
        Screens.waitUntil { !Screens.texts(again).contains("demo") }
        // The deleted account is gone from LocalStorage as well as from the list.
        assertTrue(LocalStorage.lastLoginList.isEmpty())
        again.findViewById<View>(R.id.btnBack).performClick()
        // Coming back with no saved accounts left hides the switch button.
        controller.restart().resume()
        assertEquals(View.GONE, switch.visibility)
    }

    @Test
    fun forgotPasswordSendsTheEmailAndReturnsToLoginWithoutAutoLogin() {
        // The saved password no longer works, so the launcher's auto sign-in is refused.
        Screens.logIn("demo", "demo123")
        server.user("demo").addProperty("password", "changed")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The refused automatic sign-in shows its error on the form.
        Screens.waitUntil { login.findViewById<TextView>(R.id.tvError).text.isNotEmpty() }

        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val forgot = Screens.start<ForgotPasswordActivity>(Screens.nextStarted())
        val email = forgot.findViewById<EditText>(R.id.etEmail)
        email.setText("nobody@example.com")
        forgot.findViewById<View>(R.id.btnResetPassword).performClick()
        // An address the server does not know fails with the common failure toast.
        Screens.waitUntil { toastText() == forgot.getString(R.string.common_failed) }

        // The spaces around the address and the keyboard's Done action still succeed, which makes
        // two forgot-password posts in all.
        email.setText(" demo@example.com ")
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val success = Screens.nextStarted()
        assertEquals(ForgotPasswordSuccessActivity::class.java.name, success.component!!.className)
        assertEquals(2, server.requests().count { it == "POST /api/auth/forgot-password" })
        // Continue on the success screen opens a login screen, started next.
        Screens.start<ForgotPasswordSuccessActivity>(success).findViewById<View>(R.id.btnContinue).performClick()

        // The login screen it opens shows the saved login without signing in.
        val logins = server.requests().count { it == "POST /api/auth/login" }
        val again = Screens.start<LoginActivity>(Screens.nextStarted())
        Screens.waitUntil { true }
        assertEquals("demo", again.findViewById<TextView>(R.id.etUsername).text.toString())
        assertEquals(View.GONE, (again.findViewById<View>(R.id.progressBar).parent as View).visibility)
        assertEquals(logins, server.requests().count { it == "POST /api/auth/login" })
    }

    /**
     * Each call button asks for confirmation before starting an ACTION_DIAL intent with the number
     * from the string resources.
     */
    @Test
    fun callButtonsConfirmThenDialTheNumbers() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.llCallCustomerService).performClick()
        confirm()
        val care = Screens.nextStarted()
        assertEquals(Intent.ACTION_DIAL, care.action)
        assertEquals(login.getString(R.string.app_customer_care_phone_number_value), care.dataString)
        login.findViewById<View>(R.id.llCallTechnicalService).performClick()
        confirm()
        assertEquals(login.getString(R.string.app_technical_phone_number_value), Screens.nextStarted().dataString)
    }

    /**
     * The newbie user has no phone, so the log-in opens ContactInfoActivity before the tabs.
     * Update stays disabled until the number is accepted, and saving stores it on the server.
     */
    @Test
    fun missingPhoneIsAskedAfterLoginAndSaved() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.etUsername).text = "newbie"
        login.findViewById<TextView>(R.id.etPassword).text = "newbie123"
        // The login button enables only once both fields are read, so the test waits for it before
        // the tap.
        Screens.waitUntil { login.findViewById<View>(R.id.btnLogin).isEnabled }
        login.findViewById<View>(R.id.btnLogin).performClick()
        val ask = Screens.nextStarted()
        assertEquals(ContactInfoActivity::class.java.name, ask.component!!.className)
        val contact = Screens.start<ContactInfoActivity>(ask)
        val phone = contact.findViewById<EditText>(R.id.etPhoneNumber)
        val update = contact.findViewById<View>(R.id.btnUpdate)
        assertFalse(update.isEnabled)
        // A number with letters in it keeps the update button disabled.
        phone.setText("09120ab")
        assertFalse(update.isEnabled)
        // Ten digits enable the update button.
        phone.setText("0912000006")
        assertTrue(update.isEnabled)
        update.performClick()
        Screens.waitUntil { contact.isFinishing }
        assertEquals("0912000006", server.user("newbie").get("phone").asString)
        assertEquals(contact.getString(R.string.common_success), toastText())
        // Handing the contact screen's result back lets the login go on to the tabs.
        shadowOf(login).receiveResult(ask, shadowOf(contact).resultCode, shadowOf(contact).resultIntent)
        assertEquals(TabbarActivity::class.java.name, Screens.nextStarted().component!!.className)
    }

    /**
     * The supplier screen shows the parent distributor's name, hotline and phones. Its ticket
     * button posts one ticket carrying the user's username and phone, titled with the menu's name.
     */
    @Test
    fun contactSupplierShowsTheParentDistributorAndOpensATicket() {
        val supplier = Screens.start<ContactSupplierActivity>(contactSupplierIntent(Screens.logIn("demo", "demo123")))
        val name = supplier.findViewById<TextView>(R.id.nameText)
        Screens.waitUntil { name.text.isNotEmpty() }
        assertEquals("Oblezo Headquarters", name.text.toString())
        assertEquals("19001234", supplier.findViewById<TextView>(R.id.hotlineText).text.toString())
        assertEquals("02437000111", supplier.findViewById<TextView>(R.id.technicalPhoneText).text.toString())
        assertEquals("02437000222", supplier.findViewById<TextView>(R.id.customerCarePhoneText).text.toString())
        assertEquals(View.VISIBLE, supplier.findViewById<View>(R.id.addressRow).visibility)

        supplier.findViewById<View>(R.id.createTicketButton).performClick()
        Screens.waitUntil { server.tickets().isNotEmpty() }
        // The ticket is on the server before the success toast is checked.
        Screens.waitUntil { toastText() == supplier.getString(R.string.common_success) }
        val ticket = server.tickets().single()
        assertEquals("demo", ticket.get("username").asString)
        assertEquals("0912345678", ticket.get("phone").asString)
        assertEquals(supplier.getString(R.string.menu_contact_supplier), ticket.get("title").asString)
    }

    /**
     * A dealer searches the user tree and picks Taxi Plus. The tabs then take that account's name
     * and later show its devices instead of the earlier ones.
     */
    @Test
    fun pickedCustomerFromTheUserTreeDrivesTheNextDeviceLoad() {
        val tabs = Screens.logIn("dealer", "dealer123")
        val tree = Screens.start<UserTreeActivity>(userTreeIntent(tabs))
        Screens.waitUntil { Screens.texts(tree).containsAll(listOf("FleetCo Logistics", "Taxi Plus")) }
        val search = tree.findViewById<EditText>(R.id.etSearchText)
        search.setText("taxi")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The typed text searches again after a pause of 800 ms of real time; waited for, so it lands in this test.
        Screens.waitUntil { server.requests().count { it == "GET /api/users/search-child-users" } >= 2 }
        // Only the later search result drops FleetCo Logistics, so this waits for the list to
        // change.
        Screens.waitUntil { !Screens.texts(tree).contains("FleetCo Logistics") }
        assertTrue(Screens.texts(tree).contains("Taxi Plus"))

        idle(1000)
        // After filtering, row 0 is Taxi Plus; picking it closes the tree at once.
        row(tree, R.id.userListRv, 0).performClick()
        assertTrue(tree.isFinishing)
        Screens.waitUntil { tabs.findViewById<TextView>(R.id.tvAccountName).text.toString() == "Taxi Plus" }
        // Ten seconds of looper time pass before the device list is checked for Taxi Plus's
        // devices.
        idle(10_000)
        Screens.waitUntil { Screens.texts(tabs).any { it.startsWith("Taxi Plus 1") } }
        // No device named Stock Tracker 01 is left in the list.
        assertFalse(Screens.texts(tabs).any { it.startsWith("Stock Tracker 01") })
    }

    /**
     * A new token is stored. A data message with a title, a body and a sound posts one
     * notification on a channel named after the sound, and tapping it opens the tabs.
     */
    @Test
    fun pushMessagePostsANotificationOnItsSoundChannel() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("token-1")
        assertEquals("token-1", LocalStorage.fcmToken)

        service.onMessageReceived(
            RemoteMessage.Builder("to").addData("title", "Overspeed").addData("body", "Truck 01 at 95 km/h")
                .addData("sound", "police_tone").build()
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        // The channel id is the sound's name, so each sound gets a channel of its own.
        assertEquals("police_tone", posted.channelId)
        assertEquals("Overspeed", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Truck 01 at 95 km/h", posted.extras.getString(Notification.EXTRA_TEXT))
        // The channel exists with a sound set on it.
        assertNotNull(manager.getNotificationChannel("police_tone").sound)
        assertEquals(TabbarActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    /**
     * Each case expires the server's tokens, triggers one call and checks that it was refused,
     * followed by a login and then repeated. The cases go through the notifications tab, the user
     * tree, the supplier screen and the ticket post.
     */
    @Test
    fun expiredTokenSignsInAgainAndRepeatsTheCall() {
        val tabs = Screens.logIn("dealer", "dealer123")
        /** Expires the tokens, acts, and checks the call was refused, signed in again and repeated. */
        fun relogged(path: String, act: () -> Unit, done: () -> Boolean) {
            val from = server.requests().size
            server.expireTokens()
            act()
            Screens.waitUntil(condition = done)
            // Only the requests made after this case began are checked.
            val after = server.requests().drop(from)
            val login = after.indexOf("POST /api/auth/login")
            // The login must come after a first try of the path, and the path must appear again
            // after it; on failure the message lists those requests.
            assertTrue(after.toString(), login > 0 && after.take(login).contains(path) && after.drop(login).contains(path))
        }

        // BaseViewModel (the notifications tab).
        relogged("GET /api/notifications/history", {
            tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_notifications
        }) { (tabs.findViewById<RecyclerView>(R.id.notificationListRv).adapter?.itemCount ?: 0) > 0 }

        // UserViewModel (the user tree) and ContactSupplierViewModel.
        val treeIntent = userTreeIntent(tabs)
        lateinit var tree: UserTreeActivity
        // Starting the tree screen is the act, so its first load meets the expired token.
        relogged("GET /api/users/get-child-users", { tree = Screens.start(treeIntent) }) {
            Screens.texts(tree).contains("Taxi Plus")
        }
        val supplierIntent = contactSupplierIntent(tabs)
        lateinit var supplier: ContactSupplierActivity
        relogged("GET /api/distributor/parent", { supplier = Screens.start(supplierIntent) }) {
            supplier.findViewById<TextView>(R.id.nameText).text.isNotEmpty()
        }
        // The supplier screen from the case before is reused, so only the ticket post meets the
        // expired token.
        relogged("POST /api/ticket", { supplier.findViewById<View>(R.id.createTicketButton).performClick() }) {
            server.tickets().isNotEmpty()
        }
    }

    // ---- helpers ----

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Only a toast whose view is a CustomToastView gives text; any other toast, or none, gives
     * null.
     */
    private fun toastText(): String? = (ShadowToast.getLatestToast()?.view as? CustomToastView)?.binding?.message?.text?.toString()

    private fun confirm() {
        // Queued work runs first, so the dialog to confirm has been shown.
        Screens.waitUntil { true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the positive button started before the caller goes on.
        Screens.waitUntil { true }
    }

    private fun row(activity: Activity, list: Int, position: Int): View {
        val rv = activity.findViewById<RecyclerView>(list)
        // Only a row that already has a view holder can be found; a row that was never laid out
        // fails the !!.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The account tab's logout, confirmed; answers the login screen it opens. */
    private fun logOut(tabs: TabbarActivity): ActivityController<LoginActivity> {
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_account
        // Lets the account tab appear before its logout entry is looked up.
        Screens.waitUntil { true }
        tabs.findViewById<View>(R.id.tvLogout).performClick()
        confirm()
        val next = Screens.nextStarted()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // A logout request must have been sent before the login screen opened.
        assertTrue(server.requests().contains("POST /api/auth/logout"))
        // The login screen is built from the intent logout started, and taken through its whole
        // setup.
        return Robolectric.buildActivity(LoginActivity::class.java, next).setup()
    }

    /** The account tab's "Contact supplier" menu: the screen it opens. */
    private fun contactSupplierIntent(tabs: TabbarActivity): Intent {
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_account
        Screens.waitUntil { true }
        // A second of looper time passes after the switch before the menu is used.
        idle(1000)
        val menu = tabs.findViewById<RecyclerView>(R.id.rvMenuList)
        // Scrolling to the last item binds the rows near the end, so clickText can find the
        // supplier entry by its text.
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        Screens.waitUntil { true }
        // The text is matched in full against the string resource, so a change of translation
        // still finds it.
        clickText(tabs, tabs.getString(R.string.menu_contact_supplier))
        val next = Screens.nextStarted()
        assertEquals(ContactSupplierActivity::class.java.name, next.component!!.className)
        return next
    }

    /** The devices tab's switch-account button (distributors only): the screen it opens. */
    private fun userTreeIntent(tabs: TabbarActivity): Intent {
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_devices
        Screens.waitUntil { true }
        idle(1000)
        tabs.findViewById<View>(R.id.btnSwitchAccount).performClick()
        val next = Screens.nextStarted()
        // Only distributors have this button; the intent it starts must lead to the user tree.
        assertEquals(UserTreeActivity::class.java.name, next.component!!.className)
        return next
    }

    /** Taps the clickable view around the visible text. */
    private fun clickText(activity: Activity, text: String) {
        // Depth first through visible views only; a view that is not VISIBLE hides its whole
        // subtree. The first TextView whose text matches exactly is returned.
        fun find(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // Fails with the text it looked for when no visible view shows it.
        var view: View? = find(activity.window.decorView) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs from the text to the nearest ancestor with a click listener, since a row usually
        // takes the click rather than its label.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}
