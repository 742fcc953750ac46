/*
 * Shows a list of DeviceDetail entries in a RecyclerView and reports row taps to one optional
 * listener. updateList replaces the whole list and redraws every row. onBindViewHolder hands each
 * item to the holder's setup, which fills in the row text and routes the row's click back to the
 * adapter's listener. The listener receives the tapped row's adapter position, which the caller
 * can pass to getItem to get the device.
 */
package com.oblezo.appbasic.modules.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewSearchDeviceListItemBinding
import com.oblezo.commons.domain.models.device.DeviceDetail

class SearchDeviceListAdapter : RecyclerView.Adapter<SearchDeviceListAdapter.SearchDeviceViewHolder>() {
    var items = emptyList<DeviceDetail>()
    private var mClickListener: ItemDeviceClickListener? = null

    inner class SearchDeviceViewHolder(private val binding: ViewSearchDeviceListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun setup(device: DeviceDetail) {
            binding.apply {
                executePendingBindings()

                val name = device.name ?: "-"
                val imei = device.imei ?: ""
                val typeName = device.typeName ?: ""
                // The name falls back to "-", and the type is appended only when it is present.
                // For example, name "Car" with type "GPS" shows "Car (GPS)", and with no type it
                // shows "Car".
                binding.tvSearchDeviceName.text = if (typeName.isEmpty()) name else "$name ($typeName)"
                binding.tvSearchDeviceIMEI.text = imei

                // The holder itself is the click handler, so rebinding a recycled row replaces the
                // handler rather than adding another.
                itemView.setOnClickListener(this@SearchDeviceViewHolder)
            }
        }

        override fun onClick(view: View?) {
            // Uses the holder's current adapter position, not the position it was bound at. A tap
            // with no listener set is ignored.
            mClickListener?.onItemDeviceClick(view, adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDeviceViewHolder {
        val binding = ViewSearchDeviceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchDeviceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchDeviceViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list: List<DeviceDetail>) {
        this.items = list
        // Every row is rebound, and no diff is made between the old and new lists.
        notifyDataSetChanged()
    }

    /**
     * The id is a list index, so an out-of-range value throws IndexOutOfBoundsException.
     */
    fun getItem(id: Int): DeviceDetail {
        return items[id]
    }

    fun setClickListener(itemClickListener: ItemDeviceClickListener?) {
        this.mClickListener = itemClickListener
    }

    interface ItemDeviceClickListener {
        fun onItemDeviceClick(view: View?, position: Int)
    }
}
