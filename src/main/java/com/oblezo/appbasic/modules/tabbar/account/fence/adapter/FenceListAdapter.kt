/*
 * Shows each fence as a RecyclerView row with its name and an icon chosen by fence type. Taps and
 * long presses are forwarded to one optional ItemClickListener along with the row's adapter
 * position. The list is replaced as a whole through updateList, after which every row is rebound,
 * and getItem maps a reported position back to its Fence.
 */
package com.oblezo.appbasic.modules.tabbar.account.fence.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewFenceListItemBinding
import com.oblezo.commons.domain.models.fence.Fence

class FenceListAdapter : RecyclerView.Adapter<FenceListAdapter.FenceListViewHolder>() {
    var items = emptyList<Fence>()
    private var mClickListener: ItemClickListener? = null

    inner class FenceListViewHolder(private val binding: ViewFenceListItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        /**
         * Sets the name (empty when null) and the type icon, then attaches this holder as the
         * row's click and long-click listener.
         */
        fun setup(fence: Fence) {
            binding.executePendingBindings()
            val fenceName = fence.name ?: ""
            val drawable = getDrawable(context, fence)

            binding.tvFenceName.text = fenceName
            binding.ivFenceType.setImageDrawable(drawable)
            binding.root.setOnClickListener(this)
            binding.root.setOnLongClickListener(this)
        }

        /**
         * Returns Unit and does nothing when no listener is set.
         */
        override fun onClick(view: View) = mClickListener?.onItemClick(view, adapterPosition) ?: Unit

        override fun onLongClick(view: View): Boolean {
            mClickListener?.onItemLongClick(view, adapterPosition)
            // Consumes the long press even when no listener is set, so no ordinary click follows
            // it.
            return true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenceListViewHolder {
        return FenceListViewHolder(
            ViewFenceListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false), parent.context)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FenceListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list: List<Fence>) {
        items = list
        // Replaces the list reference and redraws every row, because no difference between the old
        // and new lists is computed.
        notifyDataSetChanged()
    }

    fun getDrawable(context: Context, geofence: Fence): Drawable? {
        // A null type counts as a circle, and the comparison ignores case; any other value gets
        // the pentagon icon.
        var fenceType = geofence.type ?: "circle"
        val isCircle = fenceType.equals("circle", true)
        val drawableId = if (isCircle) R.drawable.ic_circle_svgrepo_com else R.drawable.ic_pentagon

        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Indexes by adapter position, so a position outside the list throws.
     */
    fun getItem(id: Int): Fence {
        return items[id]
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }
}
