/*
 * Shows one tab's list of devices, filtered by vehicle status. The tab position from the arguments
 * sets tabType. onViewCreated asks the view model for the tracking list and observes deviceList.
 * Each emission is filtered for this tab and written to filteredList, which feeds the adapter.
 * Local broadcasts can replace deviceList or change selectedUser. The receivers are registered in
 * onViewCreated and unregistered in onDestroy.
 */
package com.oblezo.appbasic.modules.tabbar.devices.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblezo.appbasic.databinding.FragmentDevicesAllBinding
import com.oblezo.appbasic.modules.tabbar.devices.DevicesViewModel
import com.oblezo.appbasic.modules.tabbar.devices.adapter.DeviceListAdapter
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.VehicleStatus
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.modules.BaseFragment

class DevicesAllFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key for the tab position; getInstance stores it and onViewCreated reads it back
         * into tabType.
         */
        const val ARG_POSITION = "position"
        // newInstance constructor for creating fragment with arguments
        fun getInstance(position: Int): Fragment {
            return DevicesAllFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(ARG_POSITION, position)
                    }
                }
        }
    }

    private var binding: FragmentDevicesAllBinding? = null
    private lateinit var viewmodel: DevicesViewModel
    private lateinit var adapter: DeviceListAdapter
    /**
     * Chooses the status filter in setupObserver: 1 keeps STOP, RUN and LOST_GPS, 2 keeps
     * LOST_GPRS, NODATA, INACTIVE and EXPIRED, and any other value keeps every device.
     */
    private var tabType: Int = 0

    // SELECTED TREE USER
    var selectedUser : User? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDevicesAllBinding.inflate(inflater, container, false)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives a
        // recreated view.
        binding?.viewmodel = ViewModelProviders.of(this).get(DevicesViewModel::class.java)
        binding?.lifecycleOwner = viewLifecycleOwner
        viewmodel = binding?.viewmodel ?: DevicesViewModel()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone, which turns the later binding?. calls
        // into no-ops.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without a Bundle, so create it through
        // getInstance.
        tabType = requireArguments().getInt(ARG_POSITION)
        setupUI()
        setupViewModel()
        setupObserver()
        setupAdapter()
        // register

        broadcastRegister()
    }

    override fun onDestroy() {
        super.onDestroy()

        // unregister
        broadcastUnregister()
    }

    /*
    * UI
    * */
    private fun setupUI() {

    }

    /*
    * View Model
    * */
    fun setupViewModel() {
        Log.d(javaClass.name, "setupViewModel")
        loadTrackingList()
    }

    private fun loadTrackingList() {
        val id = selectedUser?.id ?: ""
        viewmodel.getTrackingList(id)
    }

    private fun setupObserver() {
        // Observers tied to viewLifecycleOwner only deliver once the view is started, by which
        // point setupAdapter has assigned adapter.
        viewmodel.filteredList.observe(viewLifecycleOwner, {
            adapter.updateList(it)
        })
        viewmodel.deviceList.observe(viewLifecycleOwner, { list ->
            viewmodel.dataLoading.postValue(false)
            // Filter List
            val updatedList = list.orEmpty().filter {
                // The filter predicate also stamps each device's userId with the selected user's
                // id, so every device is stamped, whether or not it is kept.
                it.userId = selectedUser?.id ?: ""
                // A null status becomes "", which matches no VehicleStatus name, so tabs 1 and 2
                // drop the device and other tabs keep it. A status of "run" uppercases to "RUN"
                // and passes in tab 1.
                val status = it.status ?: ""
                if (tabType == 1) {
                    status.uppercase() == VehicleStatus.STOP.name
                            || status.uppercase() == VehicleStatus.RUN.name
                            || status.uppercase() == VehicleStatus.LOST_GPS.name
                } else if (tabType == 2) {
                    status.uppercase() == VehicleStatus.LOST_GPRS.name
                            || status.uppercase() == VehicleStatus.NODATA.name
                            || status.uppercase() == VehicleStatus.INACTIVE.name
                            || status.uppercase() == VehicleStatus.EXPIRED.name
                } else {
                    true
                }
            }
            // setValue notifies the filteredList observer above synchronously, which pushes the
            // list to the adapter.
            viewmodel.filteredList.value = updatedList
            // Flags an empty result after filtering, so a tab can be empty even when deviceList is
            // not.
            binding?.viewmodel?.empty?.postValue(updatedList.isEmpty())
        })
    }

    private fun setupAdapter() {
        adapter = DeviceListAdapter(viewmodel)
        val mLayoutManager = LinearLayoutManager(activity)
        binding?.deviceListRv?.layoutManager = mLayoutManager
        binding?.deviceListRv?.addItemDecoration(DividerItemDecoration(activity, mLayoutManager.orientation))
        binding?.deviceListRv?.adapter = adapter
    }

    /*
    * Broadcast
    * */
    private val broadcastDeviceList = object : BroadcastReceiver() {
        // LocalBroadcastManager delivers on the main thread, which allows a direct value
        // assignment; that assignment re-runs the deviceList observer and its filter.
        override fun onReceive(context: Context, intent: Intent) {
            // GET BROADCAST MESSAGE
            val deviceList = intent.getParcelableArrayListExtra<Device>("INTENT_DEVICE_LIST")
            // A broadcast without the list extra leaves the current list unchanged.
            if (deviceList != null)
                viewmodel.deviceList.value = deviceList
        }
    }

    private val broadcastSelectedUserTree = object : BroadcastReceiver() {
        // Only stores the user and does not refilter or reload; the new user applies on the next
        // deviceList emission.
        override fun onReceive(context: Context, intent: Intent) {
            // GET BROADCAST MESSAGE
            selectedUser = intent.getParcelableExtra("INTENT_USER_TREE_SELECTED")
        }
    }

    /*
    * Broadcast
    * */

    private fun broadcastRegister() {
        // Each receiver gets its own filter, so each one reacts only to its own action string.
        var intentFilterDeviceList = IntentFilter()
        intentFilterDeviceList.addAction("INTENT_DEVICE_LIST")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastDeviceList, intentFilterDeviceList)

        var intentFilter = IntentFilter()
        intentFilter.addAction("INTENT_USER_TREE_SELECTED")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastSelectedUserTree, intentFilter)
    }

    /**
     * Uses the same LocalBroadcastManager instance the receivers were registered with, via the
     * fragment's activity.
     */
    private fun broadcastUnregister() {
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastDeviceList)
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastSelectedUserTree)
    }
}
