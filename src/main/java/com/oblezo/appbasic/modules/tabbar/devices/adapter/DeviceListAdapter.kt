/*
 * Supplies a RecyclerView with one row per Device: each row is inflated from
 * ViewDeviceListItemBinding, wrapped in a DeviceListViewHolder and bound to the device at its
 * position. The whole list is replaced through updateList, which redraws every row.
 */
package com.oblezo.appbasic.modules.tabbar.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblezo.appbasic.databinding.ViewDeviceListItemBinding
import com.oblezo.appbasic.modules.tabbar.devices.DevicesViewModel
import com.oblezo.appbasic.modules.tabbar.devices.adapter.viewHolders.DeviceListViewHolder
import com.oblezo.commons.domain.models.device.Device

class DeviceListAdapter(private val devicesViewModel: DevicesViewModel) :
    RecyclerView.Adapter<DeviceListViewHolder>() {

    /**
     * Assigning this property directly does not notify the RecyclerView; updateList does.
     */
    var deviceList: List<Device> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ViewDeviceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceListViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: DeviceListViewHolder, position: Int) {
        holder.setup(deviceList[position])
    }

    fun updateList(deviceList: List<Device>) {
        this.deviceList = deviceList
        // With no diffing, every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

}
