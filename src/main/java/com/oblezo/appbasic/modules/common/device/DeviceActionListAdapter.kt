/*
 * Shows DeviceAction rows in a RecyclerView, each with an optional icon and a localized name. The
 * caller replaces the list with updateList, and clicks go to mClickListener together with the
 * row's adapter position. getDrawable is a separate helper that picks a shape icon from a Fence's
 * type.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDeviceActionListItemBinding
import com.oblezo.commons.domain.models.action.DeviceAction
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.extension.setSafeOnClickListener

class DeviceActionListAdapter : RecyclerView.Adapter<DeviceActionListAdapter.DeviceActionListViewHolder>() {

    var items: List<DeviceAction> = emptyList()
    /**
     * This field is public, so it can be set directly as well as through setClickListener.
     */
    var mClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class DeviceActionListViewHolder(
        private val binding: ViewDeviceActionListItemBinding,
        private val context: Context

    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun setup(item: DeviceAction) {
            binding.executePendingBindings()

            // When the id is null, the image is left as it was, so a recycled row keeps the
            // drawable from its earlier item.
            item.imageResouceId?.let {
                binding.ivIcon.setImageResource(it)
            }

            // A null name resource shows "-".
            binding.tvName.text = item.nameResouceId?.let { context.resources.getString(it) } ?: "-"

            // The clicked view and the adapter position read at click time go to mClickListener,
            // and nothing happens if no listener is set.
            binding.root.setSafeOnClickListener {
                mClickListener?.onItemClick(it, adapterPosition)
            }
        }

        override fun onClick(p0: View?) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceActionListViewHolder {
        val binding = ViewDeviceActionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceActionListViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DeviceActionListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun getItem(id: Int): DeviceAction {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        return items[id]
    }

    fun updateList(list: List<DeviceAction>) {
        items = list
        // The whole list is rebound because no diff is computed.
        notifyDataSetChanged()
    }

    fun getDrawable(context: Context, geofence: Fence): Drawable? {
        // A null type counts as "circle" and the match ignores case, so "Circle" gets the circle
        // icon and any other type gets the pentagon.
        return if ((geofence.type ?: "circle").equals("circle", true)) ContextCompat.getDrawable(context, R.drawable.ic_circle_svgrepo_com)
        else ContextCompat.getDrawable(context, R.drawable.ic_pentagon)
    }


    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
}
