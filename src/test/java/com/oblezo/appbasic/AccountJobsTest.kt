/*
 * Robolectric tests for the account tab, written as user journeys. The Account object is the
 * shared driver. open logs in through Screens, selects the account tab and wraps the activity and
 * fragment in a Tab. Tests then tap rows or views, turn the Intent from Screens.started into a
 * live activity with Screens.start, fill fields, answer dialogs and read toasts. Each test checks
 * the result in three places: the screen's views, the StubServer's stored users, feedback and
 * request log, and the client's LocalStorage or AppState. Taps must go through Account.tap,
 * because it first advances the paused main-looper clock.
 */
package com.oblezo.appbasic

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblezo.appbasic.modules.features.feedback.FeatureFeedbackActivity
import com.oblezo.appbasic.modules.login.LoginActivity
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.appbasic.modules.tabbar.account.AccountFragment
import com.oblezo.appbasic.modules.tabbar.account.business.search.user.BusinessUserActivity
import com.oblezo.appbasic.modules.tabbar.account.business.search.user.password.BusinessUserEditPasswordActivity
import com.oblezo.appbasic.modules.tabbar.account.general.changepass.ChangePasswordActivity
import com.oblezo.appbasic.modules.tabbar.account.profile.ProfileActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.domain.models.menu.MenuType
import com.oblezo.commons.storage.LocalStorage
import com.oblezo.commons.toast.CustomToastView
import com.oblezo.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Drives the account tab: opening it, its menu, taps past the app's double-tap guards, dialogs and toasts. */
internal object Account {
    /**
     * Holds the tab-bar activity and its account fragment so tests can read header texts and open
     * menu rows. The fragment must have a view, because both methods go through requireView.
     */
    class Tab(val tabs: TabbarActivity, val fragment: AccountFragment) {
        /**
         * requireView throws if the fragment has no view. An id missing from the layout fails when
         * its text is read.
         */
        fun text(id: Int): String = fragment.requireView().findViewById<TextView>(id).text.toString()

        /** Taps the menu row with this type's label and answers the screen it starts. */
        fun open(type: MenuType): Intent {
            // row returns null when the label is not in the menu list, so the !! fails for a type
            // this user's menu does not show. The business row is absent for demo, as a later test
            // checks.
            tap(row(fragment.requireView(), tabs.getString(type.getNameResourceId()))!!)
            // The screen is only recorded, not created; callers pass this Intent to Screens.start
            // to get the activity.
            return Screens.started()
        }

        /** The tab as the activity's return to the front resumes it. */
        fun pauseAndResume() {
            // Capping the fragment at STARTED pauses it, then lifting the cap to RESUMED resumes
            // it, so onPause runs before onResume. commitNow applies each cap before the next one
            // is set.
            for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
                tabs.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, state).commitNow()
            }
        }
    }

    /** Logs in from the launcher and selects the account tab in the bottom navigation. */
    fun open(user: String, password: String): Tab {
        val tabs = Screens.logIn(user, password)
        // Setting selectedItemId runs the navigation's selection listener, as a tap on the item
        // would.
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_account
        // The fragment can be attached after this call returns. Tab.text relies on requireView, so
        // the wait is for a view as well as the fragment.
        Screens.waitUntil { tabs.supportFragmentManager.fragments.any { it is AccountFragment && it.view != null } }
        // single() throws if there is no AccountFragment, or more than one, in the manager.
        return Tab(tabs, tabs.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single())
    }

    /** A tap (or long press) once the app's one-second double-tap guards are past (Robolectric's clock stands still otherwise). */
    fun tap(view: View, long: Boolean = false) {
        // Robolectric's paused looper only moves when told to. idleFor advances its clock 1100 ms
        // and runs what falls due, so two back-to-back taps end up 1.1 s apart, 100 ms past the
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // performClick and performLongClick return true only when a listener took the event. A
        // view with no listener therefore fails the test here rather than doing nothing.
        assertTrue(if (long) view.performLongClick() else view.performClick())
        Screens.waitUntil { true }
    }

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /**
     * The text is set directly, with no key events. Any TextWatcher on the field still sees the
     * change.
     */
    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

    /** The list row (a RecyclerView's child) that shows this text, or null. */
    fun row(root: View, text: String): View? {
        // Searches depth first in child order and returns the first TextView whose whole text
        // equals the label. Partial matches do not count.
        fun find(view: View): View? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(root) ?: return null
        // Climbs until the view's parent is the RecyclerView, so the tappable row comes back, not
        // the label inside it. If the chain reaches a parent that is not a View, the label was
        // outside any list and the result is null.
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }

    /** Answers the latest alert dialog with OK. */
    fun confirm(): String {
        // The cast fails if the latest dialog is not an androidx AlertDialog. getLatestDialog
        // gives the most recently shown one, even if it has since been dismissed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message is read before the click, while the dialog still shows it. It is returned so
        // callers can check its wording, such as a new password.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.waitUntil { true }
        return message
    }

    /**
     * shownToasts holds every toast shown in this test run, oldest first. Each view is cast to
     * CustomToastView, so a toast built another way makes this throw.
     */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { (it.view as CustomToastView).binding!!.message.text.toString() }

    /**
     * With no toast yet this returns an empty string rather than throwing, so waitToast keeps
     * polling.
     */
    fun lastToast(): String = toasts().lastOrNull() ?: ""

    /**
     * Only the newest toast counts. A matching toast followed by a different one does not end the
     * wait.
     */
    fun waitToast(text: String) = Screens.waitUntil { lastToast() == text }

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** The app closes some screens 500 ms after success from a Timer thread. */
    fun waitFinished(activity: Activity) = Screens.waitUntil { activity.isFinishing }
}

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Tests read this server's stored records and request log to see what the app actually sent.
     */
    private val server = StubServer.get()

    @Test
    fun headerShowsNameUsernameAndVersionAndRefreshesOnResume() {
        val account = Account.open("demo", "demo123")
        assertEquals("Demo User", account.text(R.id.tvName))
        assertEquals("demo", account.text(R.id.tvUsername))
        // The label is built as v<versionName> - b<versionCode>, so name 1.2 and code 34 would
        // read "v1.2 - b34".
        assertEquals("v${ThemeHelper.versionName} - b${ThemeHelper.versionCode}", account.text(R.id.tvVersionName))

        // Only the server copy changes. The app can show the new name only by fetching the profile
        // again.
        server.user("demo").addProperty("name", "Demo Renamed")
        account.pauseAndResume()
        // The new name must come from the fetch that the resume triggers, which the request-log
        // check below confirms.
        Screens.waitUntil { account.text(R.id.tvName) == "Demo Renamed" }
        assertTrue("GET /api/users/profile" in server.requests())
    }

    @Test
    fun logOutAfterConfirmingDropsTheSavedLoginAndOpensTheLoginFormWithoutAutoLogin() {
        val account = Account.open("demo", "demo123")
        // The login is stored before logout, so its absence afterwards shows that logout cleared
        // it.
        assertEquals("demo", LocalStorage.getLastLogin()?.username)

        Account.tap(account.fragment.requireView().findViewById(R.id.tvLogout))
        Account.confirm()
        val next = Screens.started()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The default is true, so a missing extra fails too. Only an explicit false passes.
        assertFalse(next.getBooleanExtra("INTENT_LOGIN_ISAUTO", true))
        assertTrue(account.tabs.isFinishing)
        assertTrue("POST /api/auth/logout" in server.requests())
        assertNull(LocalStorage.getLastLogin())

        val login = Screens.start<LoginActivity>(next)
        Screens.waitUntil { true }
        // generateSequence drains the started-activity queue until it returns null. No entry may
        // be the tab bar, so the login form did not sign in again by itself.
        assertTrue(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .none { it.component?.className == TabbarActivity::class.java.name })
        assertFalse(login.isFinishing)
    }

    @Test
    fun editProfileFillsTheFormRefusesAnEmptyNameAndSavesToTheServer() {
        val account = Account.open("demo", "demo123")
        Account.tap(account.fragment.requireView().findViewById(R.id.llProfileSection))
        val profile = Screens.start<ProfileActivity>(Screens.started())
        val fields = listOf(R.id.etAccount, R.id.etName, R.id.etPhone, R.id.etEmail, R.id.etAddress)
            .map { profile.findViewById<TextView>(it).text.toString() }
        // These are the stub's stored values for demo, read back into the five fields.
        assertEquals(listOf("demo", "Demo User", "0912345678", "demo@example.com", "12 Lang Ha, Hanoi"), fields)

        // The name holds only spaces, and the save is refused just as an empty name would be.
        Account.type(profile, R.id.etName, "   ")
        Account.tap(profile, R.id.btnSave)
        assertEquals(Account.string(R.string.warning_name_not_empty), Account.lastToast())
        // A refused save sends nothing: the update request never appears in the log.
        assertFalse("PUT /api/users/profile/update" in server.requests())

        Account.type(profile, R.id.etName, "Demo Renamed")
        Account.type(profile, R.id.etPhone, "0900000001")
        Account.tap(profile, R.id.btnSave)
        Account.waitToast(Account.string(R.string.common_success))
        Account.waitFinished(profile)
        assertEquals("Demo Renamed", server.user("demo").get("name").asString)
        assertEquals("0900000001", server.user("demo").get("phone").asString)
        // The client's shared profile picks up the new name as well as the server.
        assertEquals("Demo Renamed", AppState.profile?.name)
    }

    @Test
    fun businessDashboardShowsTheTotalsToDistributorsOnly() {
        val demo = Account.open("demo", "demo123")
        val business = demo.tabs.getString(R.string.account_business)
        // The test first waits for a row demo does see, so the menu has loaded. Otherwise the null
        // check below would pass on an empty list.
        Screens.waitUntil { Account.row(demo.fragment.requireView(), demo.tabs.getString(R.string.account_landmark)) != null }
        assertNull(Account.row(demo.fragment.requireView(), business))

        // A second login in the same test, as a user whose menu includes the business row.
        val dealer = Account.open("dealer", "dealer123")
        val screen = Screens.start<Activity>(dealer.open(MenuType.ACCOUNT_BUSINESS))
        val dashboard = screen.findViewById<TextView>(R.id.tvDashboard)
        Screens.waitUntil { dashboard.text.isNotEmpty() }
        // The dashboard line joins label:value pairs with commas, with no spaces after them.
        assertEquals("Total:5,In stock:1,Expired:0", dashboard.text.toString())
        assertTrue("GET /api/dashboard" in server.requests())
    }

    @Test
    fun businessSearchesACustomerResetsItsPasswordAndSetsANewOne() {
        val dealer = Account.open("dealer", "dealer123")
        val business = Screens.start<Activity>(dealer.open(MenuType.ACCOUNT_BUSINESS))
        Account.tap(business, R.id.llBusinessSearch)
        val search = Screens.start<Activity>(Screens.started())
        Account.type(search, R.id.etSearchText, "fleet")
        Account.tap(search, R.id.btnSearch)
        val list = search.findViewById<RecyclerView>(R.id.search_user_list_rv)
        // Results load asynchronously, so the test waits for the row before tapping it.
        Screens.waitUntil { Account.row(list, "FleetCo Logistics") != null }
        Account.tap(Account.row(list, "FleetCo Logistics")!!)
        val user = Screens.start<BusinessUserActivity>(Screens.started())
        assertEquals("FleetCo Logistics", user.findViewById<TextView>(R.id.tvNavigationTitle).text.toString())

        Account.tap(user, R.id.llResetPassword)
        // The confirm dialog's message names the reset password, which the server then stores.
        assertTrue(Account.confirm().contains("gps123"))
        Screens.waitUntil { server.user("fleetco").get("password").asString == "gps123" }
        Account.waitToast(Account.string(R.string.common_success))

        Account.tap(user, R.id.llEditPassword)
        val edit = Screens.start<BusinessUserEditPasswordActivity>(Screens.started())
        // Refused saves show their toast during the tap itself, so reading the latest toast right
        // away is enough.
        fun save(password: String, confirm: String): String {
            Account.type(edit, R.id.etNewPassword, password)
            Account.type(edit, R.id.etConfirmPassword, confirm)
            Account.tap(edit, R.id.btnSave)
            return Account.lastToast()
        }
        // Checks run in order: a blank new password is refused before the confirm field is looked
        // at.
        assertEquals(Account.string(R.string.profile_page_new_password_input), save("  ", ""))
        // Five characters are refused as too short, while the eight-character password below is
        // accepted.
        assertEquals(Account.string(R.string.profile_page_new_password_length), save("abc12", "abc12"))
        assertEquals(Account.string(R.string.profile_page_confirm_password_no_match), save("fleet456", "fleet457"))
        // None of the three refused saves reached the server: the password is still the reset one.
        assertEquals("gps123", server.user("fleetco").get("password").asString)
        save("fleet456", "fleet456")
        Account.waitFinished(edit)
        assertEquals("fleet456", server.user("fleetco").get("password").asString)
    }

    @Test
    fun changePasswordChecksEachFieldInOrderRefusesAWrongOldOneAndSavesTheNewLogin() {
        val account = Account.open("demo", "demo123")
        val settings = Screens.start<Activity>(account.open(MenuType.ACCOUNT_GENERAL))
        Account.tap(settings, R.id.llChangePasswordSection)
        val change = Screens.start<ChangePasswordActivity>(Screens.started())
        fun save(old: String, new: String, confirm: String): String {
            Account.type(change, R.id.etOldPassword, old)
            Account.type(change, R.id.etNewPassword, new)
            Account.type(change, R.id.etConfirmPassword, confirm)
            Account.tap(change, R.id.btnSave)
            return Account.lastToast()
        }
        // An empty old password is reported first, even though the new and confirm fields are
        // valid.
        assertEquals(Account.string(R.string.profile_page_old_password_input), save("", "secret1", "secret1"))
        assertEquals(Account.string(R.string.profile_page_new_password_input), save("demo123", " ", ""))
        assertEquals(Account.string(R.string.profile_page_new_password_length), save("demo123", "abc", "abc"))
        assertEquals(Account.string(R.string.profile_page_confirm_password_no_match), save("demo123", "secret1", "secret2"))

        // This password passes every local check, so only the server can reject it. The rejection
        // arrives later, so the test searches all toasts instead of reading the latest one.
        save("wrong99", "secret1", "secret1")
        Screens.waitUntil { Account.string(R.string.profile_page_old_password_not_correct) in Account.toasts() }
        // A rejected old password leaves the screen open and the stored password unchanged.
        assertFalse(change.isFinishing)
        assertEquals("demo123", server.user("demo").get("password").asString)

        save("demo123", "secret1", "secret1")
        Account.waitFinished(change)
        assertEquals("secret1", server.user("demo").get("password").asString)
        // The saved login now carries the new password, so a later sign-in from storage uses it.
        val saved = LocalStorage.getLastLogin()!!
        assertEquals("demo" to "secret1", saved.username to saved.password)
    }

    @Test
    fun feedbackIsRefusedEmptyAndOtherwiseSentToTheServer() {
        val account = Account.open("demo", "demo123")
        val feedback = Screens.start<FeatureFeedbackActivity>(account.open(MenuType.ACCOUNT_FEEDBACK))
        Account.tap(feedback, R.id.btnSend)
        // An empty message is refused on the screen, and the screen stays open.
        assertEquals(Account.string(R.string.feedback_content_empty), Account.lastToast())

        // The spaces around the text are trimmed from the content the server stores.
        Account.type(feedback, R.id.etContent, "  Please add fuel reports  ")
        Account.tap(feedback, R.id.btnSend)
        Account.waitFinished(feedback)
        val sent = server.feedback().single()
        assertEquals("Please add fuel reports", sent.get("content").asString)
        // The feedback is tied to demo's user id on the server, which is 2.
        assertEquals("2", sent.get("userId").asString)
    }

    @Test
    fun rateOpensThePlayStoreOrItsWebPageAndShareSendsTheStoreLink() {
        val account = Account.open("demo", "demo123")
        val id = ThemeHelper.getApplicationId()
        // Robolectric does not check by default that an Intent can be handled, so the market: link
        // is taken as it is.
        assertEquals("market://details?id=$id", account.open(MenuType.ACCOUNT_RATE).data.toString())

        val app = RuntimeEnvironment.getApplication()
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$id"))
        // Only the web page's Intent gets a handler. With checkActivities on, the market: Intent
        // has none and fails to start, so the app falls back to the web link.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
        })
        shadowOf(app).checkActivities(true)
        assertEquals(web.data, account.open(MenuType.ACCOUNT_RATE).data)
        // Checking is switched back off so the share Intent below is not refused for lacking a
        // handler.
        shadowOf(app).checkActivities(false)

        val share = account.open(MenuType.ACCOUNT_SHARE)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The share text is the tip string followed directly by the https store link, with no
        // separator.
        assertEquals(app.getString(R.string.common_share_app_tip) + "https://play.google.com/store/apps/details?id=$id",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
