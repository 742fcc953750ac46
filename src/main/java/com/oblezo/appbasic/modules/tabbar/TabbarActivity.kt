/*
 * Hosts the main screen: four bottom-navigation tabs, each a fragment in one container, switched
 * by hiding and showing fragments found by tag. The user profile arrives in the launch intent and
 * yields the selected user, whose id MapViewModel uses to load the tracking list. Every emitted
 * list is rebroadcast locally as "INTENT_DEVICE_LIST" for the fragments. While the activity is
 * visible, a 10-second CountDownTimer broadcasts a countdown each second and reloads the list each
 * time it runs out; onResume starts it and onStop cancels it. A local "INTENT_USER_TREE_SELECTED"
 * broadcast replaces the selected user used by later reloads.
 */
package com.oblezo.appbasic.modules.tabbar

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.firebase.MyFirebaseMessagingService
import com.oblezo.appbasic.databinding.ActivityTabbarBinding
import com.oblezo.appbasic.modules.tabbar.account.AccountFragment
import com.oblezo.appbasic.modules.tabbar.devices.DevicesFragment
import com.oblezo.appbasic.modules.tabbar.map.MapFragment
import com.oblezo.appbasic.modules.tabbar.map.MapViewModel
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsFragment
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.utils.SentryHelper
import com.oblezo.commons.utils.UserHelper

class TabbarActivity : AppCompatActivity() {
    companion object {
        /**
         * These keys are the fragment tags pushFragments uses to find a tab's existing fragment.
         */
        const val TAB_KEY_MAP = "MAP"
        const val TAB_KEY_DEVICES = "DEVICES"
        const val TAB_KEY_NOTIFICATIONS = "NOTIFICATIONS"
        const val TAB_KEY_ACCOUNT = "ACCOUNT"
    }

    private lateinit var binding: ActivityTabbarBinding
    var profile: UserProfile? = null
    /**
     * The user whose id is sent to getTrackingList. It is set from the profile in setupUI and
     * replaced by the selection broadcast.
     */
    var selectedUser: User? = null
    private var viewmodel: MapViewModel? = null
    /**
     * Updated on every tab selection, and only logged in onResume.
     */
    private var currentSelectItemId: Int = R.id.navigation_map

    lateinit var countDownTimer: CountDownTimer
    /**
     * Holds the millisUntilFinished value from the last tick.
     */
    var timerInMiliSeconds: Long = 0
    var timerIsRunning = false

    // 10seconds
    val TIMER_INTERVAL = 1000L * 10

    // 1second
    val TIMER_TICK = 1000L * 1

    //Request permission POST_NOTIFICATIONS using registerForActivityResult
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTabbarBinding.inflate(layoutInflater).apply {
            // Inside apply, this assignment sets the binding's viewmodel variable. setupViewModel
            // later copies it into the activity field. The ViewModel is scoped to this activity.
            viewmodel = ViewModelProviders.of(this@TabbarActivity).get(MapViewModel::class.java)
            lifecycleOwner = lifecycleOwner
        }
        setContentView(binding.root)

        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        profile = intent.getParcelableExtra("INTENT_USER_PROFILE")

        // On recreation the fragment manager restores its fragments, so the map tab is pushed only
        // on first creation.
        if (savedInstanceState == null) {
            pushFragments(TAB_KEY_MAP, MapFragment())
        }

        // Order matters. setupViewModel fills the viewmodel field that setupObservers and
        // loadTrackingList read, and setupUI sets the user those loads need.
        setupUI()
        setupViewModel()
        setupObservers()
        broadcastRegister()

        MyFirebaseMessagingService.handleFCMTopic(profile)
        askForNotificationPermission()
    }

    private fun askForNotificationPermission() {
        // Check if the permission is already granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and above there are three outcomes. If the permission is granted, it
            // only logs. If a rationale is due, it opens this app's system settings page instead
            // of asking. Otherwise it shows the system request. Below Android 13 nothing happens.
            when {
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED -> {
                    LogHelper.logDebug(javaClass, "POST_NOTIFICATIONS: GRANTED")
                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    val myIntent = Intent()
                    myIntent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The "package" URI with this app's package name points the settings screen at
                    // this app's details.
                    val uri = Uri.fromParts("package", packageName, null)
                    myIntent.data = uri
                    startActivity(myIntent)
                }
                else -> {
                    // Request the permission using the launcher
                    LogHelper.logDebug(javaClass, "POST_NOTIFICATIONS: NOT GRANTED")
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private fun askForNotificationPermissionx() {
        // Check if the permission is already granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED -> {
                    LogHelper.logDebug(javaClass, "POST_NOTIFICATIONS: GRANTED")
                }
                else -> {
                    // Request the permission using the launcher
                    LogHelper.logDebug(javaClass, "POST_NOTIFICATIONS: NOT GRANTED")
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogHelper.logDebug(javaClass, "onResume $currentSelectItemId")

        // Reloads at once on resume rather than waiting for the first 10-second period to end.
        loadTrackingList()
        // A new timer is created on each resume after any previous one is cancelled; onStop
        // cancels it, so only one runs while the activity is visible.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        startTimer(TIMER_INTERVAL, TIMER_TICK)
    }

    override fun onStop() {
        super.onStop()
        LogHelper.logDebug(javaClass, "onStop Tabbar Main")

        // Cancels the timer so no ticks or reloads run while the activity is not visible. The next
        // onResume builds a new one.
        pauseTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        broadcastUnregister()
    }

    fun setupUI() {
        profile?.let {
            // With no profile, selectedUser stays null and loads use an empty id.
            selectedUser = UserHelper.getUserFromProfile(it)
        }
    }

    fun setupViewModel() {
        // The !! throws if the binding has no viewmodel, which the assignment in onCreate
        // prevents.
        viewmodel = binding.viewmodel!!
    }

    fun setupObservers() {
        // Every emission, including a null list sent as an empty one, is rebroadcast as an
        // ArrayList extra. Any exception is sent to Sentry instead of crashing the observer.
        viewmodel?.let { vm ->
            vm.deviceList?.let { deviceList ->
                deviceList.observe(this@TabbarActivity, { list ->
                    try {
                        LogHelper.logDebug(javaClass, "Tabbar Basic broadcast devices: ${list?.size}")
                        val intent = Intent("INTENT_DEVICE_LIST")
                        intent.putParcelableArrayListExtra(
                            "INTENT_DEVICE_LIST",
                            ArrayList(list ?: emptyList())
                        )
                        LocalBroadcastManager.getInstance(this@TabbarActivity).sendBroadcast(intent)
                    } catch (e: Exception) {
                        SentryHelper.capture(e)
                    }
                })
            }
        }
    }

    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            currentSelectItemId = item.itemId
            // Returning true lets the bottom navigation mark the item as selected. An unknown id
            // falls through to false.
            when (item.itemId) {
                R.id.navigation_map -> {
                    // A new fragment is built on every selection but is only added when no
                    // fragment with that tag exists yet. Otherwise it is dropped and the existing
                    // one is shown.
                    pushFragments(TAB_KEY_MAP, MapFragment())
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_devices -> {
                    pushFragments(TAB_KEY_DEVICES, DevicesFragment())
                    // The devices tab also triggers an immediate reload, so it does not wait for
                    // the next timer run.
                    loadTrackingList()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_notifications -> {
                    pushFragments(TAB_KEY_NOTIFICATIONS, NotificationsFragment())
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_account -> {
                    pushFragments(TAB_KEY_ACCOUNT, AccountFragment())
                    return@OnNavigationItemSelectedListener true
                }
            }
            return@OnNavigationItemSelectedListener false
        }

    /**
     * Adds the tagged fragment if absent, hides every fragment already in the manager, and shows
     * the tagged one. A fragment added in this same transaction is not yet in the manager, so it
     * is not hidden and appears because it was added.
     */
    private fun pushFragments(tag: String, fragment: Fragment) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()

        val fragmentByTag = manager.findFragmentByTag(tag)
        if (fragmentByTag == null) {
            ft.add(R.id.container, fragment, tag)
        }

        val fragments = manager.fragments
        fragments.forEach {
            ft.hide(it)
            // These onPause and onResume calls are direct method calls on the fragments and do not
            // change the fragment manager's lifecycle state. Only the map and devices tabs receive
            // onResume.
            it.onPause()
        }
        manager.findFragmentByTag(tag)?.let { f ->
            ft.show(f)

            if (f.tag == TAB_KEY_MAP || f.tag == TAB_KEY_DEVICES) f.onResume()
        }
        // commitAllowingStateLoss does not throw after the state is saved, but this change can be
        // lost if that state is later restored.
        ft.commitAllowingStateLoss()
    }

    private fun pauseTimer() {
        LogHelper.logDebug(javaClass, "pause Timer")

        // countDownTimer is lateinit, so this requires an earlier startTimer. onStop always
        // follows the onResume that starts it.
        countDownTimer.cancel()
        timerIsRunning = false
    }

    /**
     * With interval 10000 and tick 1000, onTick fires about once a second. onFinish reloads the
     * list and restarts the same timer object, so the 10-second cycle repeats until pauseTimer
     * cancels it.
     */
    private fun startTimer(interval: Long, tick: Long) {
        countDownTimer =
            object : CountDownTimer(interval, tick) {
                override fun onFinish() {
                    loadTrackingList()

                    countDownTimer.start()
                }

                override fun onTick(millisUntilFinished: Long) {
                    timerInMiliSeconds = millisUntilFinished

                    val intent = Intent("INTENT_TIMER_TICK")
                    // The broadcast value is one second below the remaining time. For example,
                    // about 10000 ms remaining is sent as about 9000.
                    intent.putExtra("INTENT_TIMER_TICK", millisUntilFinished - 1000)
                    LocalBroadcastManager.getInstance(this@TabbarActivity).sendBroadcast(intent)
                }
            }
        countDownTimer.start()

        timerIsRunning = true
    }

    internal fun loadTrackingList() {
        // An empty id is sent when no user is selected.
        viewmodel?.getTrackingList(selectedUser?.id ?: "")
    }

    private fun broadcastRegister() {
        val filter = IntentFilter()
        filter.addAction("INTENT_USER_TREE_SELECTED")

        // Registered in onCreate and removed in onDestroy, so selection updates arrive even while
        // the activity is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastSelectedUserTree, filter)
    }

    private fun broadcastUnregister() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastSelectedUserTree)
    }

    // Handle selected user receiver
    private val broadcastSelectedUserTree = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This logs the previous user, since the replacement is read on the next line.
            LogHelper.logDebug(javaClass, "receive selected User : $selectedUser")

            // A missing extra sets selectedUser to null, so later loads use an empty id.
            selectedUser = intent.getParcelableExtra("INTENT_USER_TREE_SELECTED")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back at the task root asks for confirmation: OK finishes the activity and Cancel
        // dismisses the dialog. Returning true consumes the key. Other keys, or back when other
        // activities are below this one, get the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && isTaskRoot) {
            LogHelper.logDebug(javaClass, "Back to exit ?")

            val dlg =
                AlertDialog.Builder(this)
                    .setTitle(R.string.common_confirm)
                    .setMessage(R.string.common_are_you_sure_exit)
                    .setNegativeButton(R.string.common_cancel) { dialog, which -> dialog.cancel() }
                    .setPositiveButton(R.string.common_ok) { dialog, which ->
                        finish()
                    }
            dlg.show()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
