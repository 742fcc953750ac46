/*
 * Shows a devices screen as a set of tabs whose titles carry live counts, and lets the user search
 * devices or switch the viewed account. Device lists arrive by local broadcast and are written
 * into the view model's deviceList. The observer then recounts the totals and rebuilds the tab
 * titles from them. A user arriving by a second broadcast replaces the profile name in the account
 * label. Both receivers are registered at the end of onViewCreated and removed in onDestroy.
 */
package com.oblezo.appbasic.modules.tabbar.devices

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.AppHelper
import com.oblezo.appbasic.databinding.FragmentDevicesBinding
import com.oblezo.appbasic.modules.search.GlobalSearchActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.VehicleStatus
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.modules.BaseFragment
import com.oblezo.commons.modules.usertree.UserTreeActivity
import com.oblezo.commons.utils.UserHelper

class DevicesFragment : BaseFragment() {
    private var profile: UserProfile? = null
    /**
     * When non-null, its name takes priority over the profile name in the account label, both on
     * resume and when the selection broadcast arrives.
     */
    var selectedUser: User? = null

    private lateinit var devicesAdapter: DevicesPageAdapter
    private lateinit var viewmodel: DevicesViewModel
    private var binding: FragmentDevicesBinding? = null

    /**
     * These counts feed the tab titles. They are reset and recomputed on every device list
     * emission and read only when the titles are rebuilt.
     */
    private var totalDevice = 0
    private var totalOnline = 0
    private var totalOffline = 0

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var tabNameArray: Array<String>

    // A device picked in the global search comes back here and opens as a device row opens it.
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<Device>("INTENT_DEVICE_DETAIL")?.let {
                AppHelper.handleNavigateTabbarDetail(requireContext(), it)
            }
        }
    }

    private val viewPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            LogHelper.logDebug(DevicesFragment::class.java, "selected tab : $position")
        }
    }

    /*
    * Broadcast
    * */

    private val broadcastDeviceList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra becomes an empty list, so all three counts drop to
            // zero on the next observer run.
            val deviceList = intent.getParcelableArrayListExtra<Device>("INTENT_DEVICE_LIST")
            LogHelper.logDebug(DevicesFragment::class.java, "receive list from broadcast : ${deviceList?.size}")
            viewmodel.deviceList.value = deviceList ?: emptyList()
        }
    }

    private val broadcastSelectedUserTree: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This is assigned even when the extra is missing, which clears an earlier selection
            // so the next onResume falls back to the profile name. The label itself changes here
            // only for a non-null user.
            selectedUser = intent.getParcelableExtra("INTENT_USER_TREE_SELECTED")
            if (selectedUser != null) {
                binding?.tvAccountName?.text = selectedUser?.name ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDevicesBinding.inflate(inflater, container, false)
        binding?.apply {
            viewmodel = ViewModelProviders.of(this@DevicesFragment).get(DevicesViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        profile = AppState.profile

        // The profile is re-read from AppState on each resume. The label uses the selected user's
        // name first, then the profile name, then an empty string.
        binding?.tvAccountName?.text = selectedUser?.name ?: profile?.name ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
        * Setup tab layout
        * */
        tabNameArray = resources.getStringArray(R.array.devices_tab)

        // The page count comes from the tab name array, so every tab index has a page and
        // tabNameArray[position] stays in range in both mediators.
        devicesAdapter = DevicesPageAdapter(this, tabNameArray.size)
        viewPager = view.findViewById(R.id.pager)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = devicesAdapter
        viewPager.registerOnPageChangeCallback(viewPageChangeCallback)

        tabLayout = view.findViewById(R.id.tab_layout)
        // This first pass shows the plain tab names. updateTabTitles replaces them with counted
        // titles once a device list is observed.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabNameArray[position] }.attach()

        tabLayout.newTab()

        /*
         * Setup UI buttons and listeners
         * */
        setupUI()
        setupViewModel()
        setupClickListeners()
        setupObservers()

        broadcastRegister()
    }

    private fun updateTabTitles() {
        // The tabs are cleared before a fresh mediator attaches, and the mediator recreates one
        // tab per adapter page with the new titles.
        tabLayout.removeAllTabs()
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val tabTitle = when (position) {
                0 -> {
                    "${tabNameArray[position]} [$totalDevice]"
                }
                1 -> {
                    "${tabNameArray[position]} [$totalOnline]"
                }
                else -> {
                    "${tabNameArray[position]} [$totalOffline]"
                }
            }
            tab.text = tabTitle
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager.unregisterOnPageChangeCallback(viewPageChangeCallback)
        // This pairs with broadcastRegister in onViewCreated, so the receivers stay registered
        // until the fragment itself is destroyed rather than only its view.
        broadcastUnregister()
    }

    private fun setupUI() {
        profile = AppState.profile

        // Visible button switch account only for Distributor!
        binding?.btnSwitchAccount?.visibility = if (UserHelper.isDistributor(profile)) View.VISIBLE else View.GONE
    }

    private fun setupViewModel() {
        viewmodel = DevicesViewModel()
    }

    fun setupClickListeners() {
        binding?.btnSwitchAccount?.let {
            it.setSafeOnClickListener {
                // Nothing happens when no profile is loaded.
                profile?.let {
                    val userTree = UserHelper.getUserFromProfile(profile)

                    val intent = Intent(activity, UserTreeActivity::class.java)
                    intent.putExtra("INTENT_USER_TREE", userTree)
                    // NO_HISTORY keeps the user tree screen out of the back stack once the user
                    // leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    startActivity(intent)
                }
            }
        }

        binding?.btnSearch?.let {
            it.setSafeOnClickListener {
                val intent = Intent(activity, GlobalSearchActivity::class.java)
                intent.putExtra("INTENT_USER_PROFILE", profile)
                // Launching through searchLauncher rather than startActivity is what routes a
                // picked device back to the result callback above.
                searchLauncher.launch(intent)
            }
        }
    }

    fun setupObservers() {
        viewmodel.deviceList.observe(viewLifecycleOwner) { deviceList ->
            val devices = deviceList ?: emptyList()
            totalDevice = devices.size
            totalOnline = 0
            totalOffline = 0
            // Every device counts toward the total, and each status is upper-cased before it is
            // compared with the VehicleStatus names. STOP, RUN and LOST_GPS count as online, while
            // LOST_GPRS, NODATA, INACTIVE and EXPIRED count as offline. A null or any other status
            // counts in neither group, so online plus offline can be less than the total. For
            // example, statuses RUN, stop, EXPIRED and null give total 4, online 2 and offline 1.
            devices.forEach { device ->
                if (device.status?.uppercase() == VehicleStatus.STOP.name ||
                    device.status?.uppercase() == VehicleStatus.RUN.name ||
                    device.status?.uppercase() == VehicleStatus.LOST_GPS.name
                ) {
                    totalOnline += 1
                } else if (device.status?.uppercase() == VehicleStatus.LOST_GPRS.name ||
                    device.status?.uppercase() == VehicleStatus.NODATA.name ||
                    device.status?.uppercase() == VehicleStatus.INACTIVE.name ||
                    device.status?.uppercase() == VehicleStatus.EXPIRED.name
                ) {
                    totalOffline += 1
                }
            }
            // The titles are rebuilt on every emission, including an empty list, which shows zero
            // in every tab.
            updateTabTitles()
        }
    }

    /**
     * Broadcast
     */
    private fun broadcastRegister() {
        // Each receiver gets its own filter, so the device list action reaches only
        // broadcastDeviceList and the user tree action reaches only broadcastSelectedUserTree.
        IntentFilter().apply {
            addAction("INTENT_DEVICE_LIST")
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(broadcastDeviceList, this)
        }

        IntentFilter().apply {
            addAction("INTENT_USER_TREE_SELECTED")
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(broadcastSelectedUserTree, this)
        }
    }

    private fun broadcastUnregister() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastDeviceList)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastSelectedUserTree)
    }
}
