/*
 * Shows a list of device icons, tinting each icon with the primary colour when it is selected and
 * dark grey otherwise, and passes taps to one registered listener along with the row's position.
 * The whole list is replaced through updateList. getItemCount and getItem both read that same
 * list.
 */
package com.oblezo.appbasic.modules.tabbardetail.info.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDeviceIconListItemBinding
import com.oblezo.commons.domain.models.device.DeviceIcon

class DeviceIconListAdapter : RecyclerView.Adapter<DeviceIconListAdapter.DeviceIconListViewHolder>() {
    private var mClickListener: ItemClickListener? = null

    var items: List<DeviceIcon> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceIconListViewHolder {
        val binding: ViewDeviceIconListItemBinding =
            ViewDeviceIconListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is kept by the holder so it can resolve colour resources when it
        // binds.
        return DeviceIconListViewHolder(binding, parent.context)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DeviceIconListViewHolder, position: Int) {
        val item = getItem(position)
        holder.setup(item)
    }

    fun updateList(list: List<DeviceIcon>) {
        items = list
        // No diffing is done here, so every visible row is rebound on each update.
        notifyDataSetChanged()
    }

    /**
     * The argument is a list position; an index outside the list throws IndexOutOfBoundsException.
     */
    fun getItem(id: Int): DeviceIcon {
        return items[id]
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(
            view: View?,
            position: Int
        )
    }

    inner class DeviceIconListViewHolder(
        private val binding: ViewDeviceIconListItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), OnClickListener {

        fun setup(icon: DeviceIcon) {
            binding.executePendingBindings()
            // isSelected is nullable, and null is treated the same as false.
            val colorId = if (icon.isSelected == true) {
                R.color.colorPrimary
            } else {
                R.color.colorDarkGrey
            }

            binding.ivDeviceIcon.setImageResource(icon.resourceSideId)
            binding.ivDeviceIcon.setColorFilter(ContextCompat.getColor(context, colorId))

            // The listener and adapterPosition are read only at click time, so a listener set
            // after binding still receives taps.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }
}
