/*
 * An Android screen for editing a device's name, number plate and icon, backed by DetailViewModel.
 * onCreate inflates the binding, reads the device from the intent and then runs its setup steps in
 * order: the icon list is built before it goes to the view model, and the adapter exists before
 * the observers push lists into it. Tapping an icon rebuilds the list with new selection flags and
 * posts it through the view model's LiveData to the grid. Save checks the name, writes the fields
 * into the device and asks the view model to update it; the result observer shows a toast and
 * closes the screen on success.
 */
package com.oblezo.appbasic.modules.tabbardetail.info.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityDeviceEditBinding
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel
import com.oblezo.appbasic.modules.tabbardetail.info.edit.adapter.DeviceIconListAdapter
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceIcon
import com.oblezo.commons.domain.models.device.DeviceIconHelper
import com.oblezo.commons.domain.models.device.VehicleIcon
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper
import java.util.Timer
import java.util.TimerTask

class DeviceEditActivity : BaseActivity(), DeviceIconListAdapter.ItemClickListener {

    lateinit var binding: ActivityDeviceEditBinding
    private var viewmodel: DetailViewModel? = null
    private var device: Device? = null
    private var iconList: List<DeviceIcon> = emptyList()
    private lateinit var adapter: DeviceIconListAdapter
    private var selectedIcon: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceEditBinding.inflate(layoutInflater)
        binding.viewmodel = ViewModelProviders.of(this).get(DetailViewModel::class.java)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Null when the extra is absent, in which case setupUI fills every field with an empty
        // string.
        device = intent.getParcelableExtra("INTENT_DEVICE_DETAIL")
        setupUI()
        setupViewModel()
        setupAdapter()
        setupObservers()
        setupClickListeners()
    }

    fun setupUI() {

        if (iconList.isEmpty()){
            iconList = DeviceIconHelper.getIconList()
        }

        binding.tvDeviceName.text = device?.name ?: ""
        binding.etName.setText(device?.name ?: "")
        binding.etPlate.setText(device?.numberPlate ?: "")
        // selectedIcon is then replaced by the name of whatever icon getIconByName resolves, so
        // the case-insensitive match below flags the entry for that resolved icon.
        selectedIcon = device?.icon?.name
        val icon = DeviceIconHelper.getIconByName(selectedIcon)
        icon.isSelected = true
        selectedIcon = icon.name
        // Builds new DeviceIcon copies with a fresh isSelected flag instead of changing the
        // entries from DeviceIconHelper.
        iconList = iconList.map { it ->
            DeviceIcon( id = it.id,
                name = it.name,
                resourceSideId = it.resourceSideId,
                resourceTopId = it.resourceTopId,
                resourceTopIdFill = it.resourceTopIdFill,
                isSelected = it.name.equals(selectedIcon, true)
            )
        }

    }

    fun setupViewModel() {
        // Non-null only because onCreate assigns binding.viewmodel before this method runs.
        viewmodel = binding.viewmodel!!
        // Set synchronously, and the observer added later in setupObservers still receives this
        // latest value once the activity becomes active.
        viewmodel?.iconList?.value = iconList
    }

    private fun setupAdapter() {
        adapter = DeviceIconListAdapter()
        val layoutManger = GridLayoutManager(this, 5)
        binding.deviceIconListRv.layoutManager = layoutManger
        binding.deviceIconListRv.setHasFixedSize(true)
        binding.deviceIconListRv.adapter = adapter
        adapter.setClickListener(this)
    }

    private fun setupObservers() {
        // Null or empty lists are ignored, so the grid keeps what it last showed.
        viewmodel?.iconList?.observe(this, { it ->
            if (!it.isNullOrEmpty()) adapter.updateList(it)
        })

        viewmodel?.updateDeviceResult?.observe(this, {
            ToastHelper.showToastWithResult(this, it ?: false)
            // Close the screen shortly after a successful update
            if (it == true){
                // The task runs on the Timer's own thread about 500 ms later.
                Timer().schedule(object :TimerTask(){
                    override fun run() {
                        finish()
                    }
                }, 500)
            }
        })
    }

    private fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener { finish() }
        binding.btnSave.setSafeOnClickListener { updateDevice() }
    }

    override fun onItemClick(view: View?, position: Int) {
        updateIconList(position)
    }

    private fun updateDevice(){
        // Only the trimmed name must be non-empty; the plate is taken as typed, with no trimming
        // or check.
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()){
            val message = resources.getString(R.string.warning_name_not_empty)
            ToastHelper.showToastWithMessage(this, message)
            return
        }
        val plate = binding.etPlate.text.toString()
        // Falls back to the CAR key when nothing is selected, and lowercases either choice; for
        // example, "Truck" becomes "truck" before the lookup.
        var icon = if (selectedIcon.isNullOrEmpty()){
            VehicleIcon.CAR.key.lowercase()
        }else{
            selectedIcon!!.lowercase()
        }

        device?.name = name
        device?.numberPlate = plate
        device?.icon = DeviceIconHelper.getIconByName(icon)

        viewmodel?.updateDevice(device!!)

    }

    private fun updateIconList(index: Int){
        var iconName = iconList[index].name
        // A null name becomes an empty string, and the match below is case-sensitive, unlike the
        // one in setupUI.
        selectedIcon = if (iconName.isNullOrEmpty()) "" else iconName

        iconList = iconList.map { it ->
            DeviceIcon( id = it.id,
                name = it.name,
                resourceSideId = it.resourceSideId,
                resourceTopId = it.resourceTopId,
                resourceTopIdFill = it.resourceTopIdFill,
                isSelected = it.name == selectedIcon
            )
        }

        // postValue hands the rebuilt list to the iconList observer, which passes it to
        // adapter.updateList.
        viewmodel?.iconList?.postValue(iconList)
    }
}
