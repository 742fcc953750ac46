/*
 * Shows DateRangeItem rows in a RecyclerView, each with its localized name, its dates label and a
 * check icon when selected. The caller replaces the whole list through updateList and registers a
 * listener with setClickListener. A click reports the holder's adapter position, which the
 * listener maps back to an item with getItem.
 */
package com.oblezo.appbasic.modules.common.dateRangePicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewDateRangeListAdapterBinding
import com.oblezo.appbasic.modules.common.dateRangePicker.DateRangeItem
import com.oblezo.appbasic.modules.common.dateRangePicker.DateRangeType

class DateRangeListAdapter : RecyclerView.Adapter<DateRangeListAdapter.ViewHolder>() {

    /**
     * Assigning items directly does not notify the RecyclerView, so updateList is the way to
     * change the list.
     */
    var items: List<DateRangeItem> = listOf()
    private var mClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    inner class ViewHolder(
        private val binding: ViewDateRangeListAdapterBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun setup(dateRangeItem: DateRangeItem) {
            binding.executePendingBindings()

            val displayName = context.getString(dateRangeItem.type.nameResourceId)
            binding.tvItemName.text = displayName
            binding.tvItemRange.text = dateRangeItem.type.datesText

            // The range text is hidden for CUSTOM only and shown again for every other item.
            if (dateRangeItem.type == DateRangeType.CUSTOM) {
                binding.tvItemRange.visibility = View.GONE
            } else {
                binding.tvItemRange.visibility = View.VISIBLE
            }

            // The comparison with true means that both false and null hide the icon.
            binding.selectedIcon.visibility = if (dateRangeItem.isSelected == true) View.VISIBLE else View.GONE

            // The holder itself is the listener, so rebinding a recycled holder just sets the same
            // listener again.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The adapter position can be RecyclerView.NO_POSITION (-1) while the layout is
            // changing, and getItem(-1) would throw, so the listener should check it first.
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewDateRangeListAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The parent's context goes to the holder so that it can look up the name strings.
        return ViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(items[position])
    }

    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    fun getItem(id: Int): DateRangeItem {
        return items[id]
    }

    fun updateList(list: List<DateRangeItem>) {
        items = list
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
}
