/*
 * Lists landmarks, each row showing the landmark's name and a type icon over a tinted background,
 * with the icon looked up from poiType through LandmarkIconHelper. The adapter holds the list and
 * one optional listener. Each view holder is an inner class that reports taps and long presses to
 * that listener with its current adapter position, and callers pass that position to getItem to
 * get the Landmark back.
 */
package com.oblezo.appbasic.modules.tabbar.account.landmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewLandmarkListItemBinding
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.domain.models.landmark.LandmarkIcon
import com.oblezo.commons.domain.models.landmark.LandmarkIconHelper

class LandmarkListAdapter: RecyclerView.Adapter<LandmarkListAdapter.LandmarkListViewHolder>() {

    /**
     * Changed through updateList or by direct assignment; bound rows read it by position.
     */
    var items: List<Landmark> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandmarkListViewHolder {
        val view = ViewLandmarkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LandmarkListViewHolder(view, parent.context)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: LandmarkListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list:List<Landmark>) {
        items = list

        // Every row is rebound, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    fun getItem(id: Int): Landmark {
        return items[id]
    }

    // allows clicks events to be caught
    private var mClickListener: ItemClickListener? = null

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    /**
     * Long presses are reported apart from taps, and both get the adapter position.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    inner class LandmarkListViewHolder(private val binding: ViewLandmarkListItemBinding, private val context: Context): RecyclerView.ViewHolder(binding.root),
        View.OnClickListener, View.OnLongClickListener {

        fun setup (landmark: Landmark) {
            binding.executePendingBindings()

            // A landmark without a name shows an empty label.
            val name = landmark.name ?: ""
            val icon: LandmarkIcon = LandmarkIconHelper.getIconById(landmark.poiType)
            // Needs the icon returned for poiType to carry a drawable resource id.
            val drawable = ContextCompat.getDrawable(context, icon.resourceId!!)

            binding.tvLandmarkName.text = name
            binding.ivLandmarkType.setImageDrawable(drawable)

            // When the icon has no colour of its own, the background is tinted with the
            // landmark_hospital colour.
            val colorResourceId = icon.colorResourceId ?: R.color.landmark_hospital
            val color = ContextCompat.getColor(context, colorResourceId)
            binding.ivBackground.setColorFilter(color)

            binding.root.setOnClickListener(this)
            // Setting both listeners again on each bind does no harm, because the holder itself is
            // the listener.
            binding.root.setOnLongClickListener(this)
        }

        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }

        override fun onLongClick(view: View): Boolean {
            mClickListener?.onItemLongClick(view, adapterPosition)

            // Returning true consumes the long press, so the same touch does not also deliver a
            // plain click.
            return true
        }
    }
}
