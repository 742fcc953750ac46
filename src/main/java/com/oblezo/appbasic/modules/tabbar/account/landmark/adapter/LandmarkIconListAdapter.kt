/*
 * Shows landmark icons in a RecyclerView, tinting the selected one and passing taps on to an
 * optional listener. Callers replace the whole list with updateList and turn the reported position
 * back into an icon with getItem. Each view holder is an inner class that reads the adapter's
 * listener when a tap happens, so a listener set later still applies to rows already on screen.
 */
package com.oblezo.appbasic.modules.tabbar.account.landmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewLandmarkIconListBinding
import com.oblezo.commons.domain.models.landmark.LandmarkIcon

class LandmarkIconListAdapter : RecyclerView.Adapter<LandmarkIconListAdapter.LandmarkIconListViewHolder>() {

    /**
     * Replaced as a whole by updateList; getItemCount and onBindViewHolder index into it directly.
     */
    var items: List<LandmarkIcon> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandmarkIconListViewHolder {
        val view = ViewLandmarkIconListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LandmarkIconListViewHolder(view, parent.context)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: LandmarkIconListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list:List<LandmarkIcon>) {
        items = list

        // Every row is redrawn, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    /**
     * Takes the position reported to ItemClickListener and throws an index error for any position
     * outside items.
     */
    fun getItem(id: Int): LandmarkIcon {
        return items[id]
    }

    // allows clicks events to be caught
    private var mClickListener: ItemClickListener? = null
    fun setClickListener(itemClickListener: ItemClickListener?) {
        this.mClickListener = itemClickListener
    }
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class LandmarkIconListViewHolder(private val binding: ViewLandmarkIconListBinding, private val context: Context): RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun setup (icon: LandmarkIcon) {
            binding.executePendingBindings()

            // A null isSelected counts as not selected.
            val colorRes = if (icon.isSelected == true) R.color.colorPrimary else R.color.colorDarkGrey

            // Falls back to a default drawable when the icon has no resource id.
            binding.ivLandmarkIcon.setImageResource(icon.resourceId ?: R.drawable.icon_car_playback)
            binding.ivLandmarkIcon.setColorFilter(ContextCompat.getColor(context, colorRes))

            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) once the holder is no longer tied
            // to an item, so it is not always a valid index.
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }
}
