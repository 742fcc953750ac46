/*
 * An activity that lists the devices passed in under "INTENT_DEVICE_LIST" and finishes with
 * RESULT_OK and the tapped DeviceDetail under "INTENT_DEVICE_DETAIL". The back button finishes
 * without calling setResult, so the caller receives Activity's default RESULT_CANCELED. onCreate
 * must create the adapter in setupAdapter before it hands the list to updateList, because
 * adapterDevice is lateinit. The empty setup methods are called in a fixed order alongside it.
 */
package com.oblezo.appbasic.modules.common.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblezo.appbasic.databinding.ActivityDeviceSelectBinding
import com.oblezo.appbasic.modules.search.adapter.SearchDeviceListAdapter
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel
import com.oblezo.commons.domain.models.device.DeviceDetail
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.modules.BaseActivity

class DeviceSelectActivity : BaseActivity(), SearchDeviceListAdapter.ItemDeviceClickListener {

    /**
     * Becomes null when the intent has no such extra; onCreate then shows an empty list.
     */
    private var deviceList: ArrayList<DeviceDetail>? = arrayListOf()
    private lateinit var viewmodel: DetailViewModel
    private lateinit var binding: ActivityDeviceSelectBinding
    private lateinit var adapterDevice : SearchDeviceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceSelectBinding.inflate(layoutInflater)
        // ViewModelProviders.of(this) scopes the DetailViewModel to this activity.
        binding.viewmodel = ViewModelProviders.of(this).get(DetailViewModel::class.java)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        viewmodel = binding.viewmodel ?: DetailViewModel()
        deviceList = intent.getParcelableArrayListExtra("INTENT_DEVICE_LIST")
        LogHelper.logDebug("found devices : ${deviceList?.size}")

        setupUI()
        setupViewModel()
        // Must run before updateList below; reading adapterDevice earlier would throw
        // UninitializedPropertyAccessException.
        setupAdapter()
        setupClickListeners()
        setupObservers()

        // An absent list falls back to an empty one, so the RecyclerView shows no rows instead of
        // failing.
        adapterDevice.updateList(deviceList ?: listOf())
    }

    fun setupUI() {

    }

    fun setupViewModel() {

    }

    fun setupAdapter(){
        adapterDevice = SearchDeviceListAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.rvDeviceList.layoutManager = layoutManager
        binding.rvDeviceList.addItemDecoration(DividerItemDecoration(this, layoutManager.orientation))
        binding.rvDeviceList.adapter = adapterDevice
        adapterDevice.setClickListener(this)
    }

    fun setupObservers(){

    }

    fun setupClickListeners(){
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
    }

    override fun onItemDeviceClick(view: View?, position: Int) {
        // position comes from the adapter's click callback and indexes the same list given to
        // updateList.
        val device = adapterDevice.getItem(position)
        LogHelper.logDebug("selected : $device")
        val returnIntent = Intent()
        // The caller reads the chosen device back under this same key from the result Intent.
        returnIntent.putExtra("INTENT_DEVICE_DETAIL", device)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
