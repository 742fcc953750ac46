/*
 * RecyclerView adapter that shows a list of AppMenu entries, one row each. Each row gets its icon
 * and name from resource ids supplied by the menu's type, plus a closure indicator that can be
 * shown or hidden. onBindViewHolder passes the item at a position to ViewHolder.setup. A row click
 * goes to the single listener stored by setClickListener, with the row's adapter position.
 * updateList swaps the list and redraws every row.
 */
package com.oblezo.appbasic.modules.common.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewMenuListItemBinding
import com.oblezo.commons.domain.models.menu.AppMenu

class MenuListItemAdapter(private val menus: List<AppMenu>) :
    RecyclerView.Adapter<MenuListItemAdapter.ViewHolder>() {

    private var mClickListener: ItemMenuClickListener? = null

    /**
     * Starts as the constructor list. getItemCount, onBindViewHolder and getItem all read this
     * field, so after updateList they use the new list.
     */
    var items: List<AppMenu> = menus


    inner class ViewHolder(
        private val binding: ViewMenuListItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {

        fun setup(item: AppMenu) {
            binding.executePendingBindings()
            binding.ivMenuIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    item.type.getIconResourceId()
                )
            )
            binding.tvMenuName.text = context.resources.getString(
                item.type.getNameResourceId()
            )

            with(binding.ivClosure) {
                // showClosure is nullable, so a null value hides the indicator just as false does.
                visibility = if (item.showClosure == true) View.VISIBLE else View.GONE
            }
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The listener is read at click time, so one set after binding still gets the click.
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the row is being removed.
            mClickListener?.onItemMenuClick(view, adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewMenuListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.setup(item)
    }

    fun updateList(list: List<AppMenu>) {
        items = list
        // Rebinds every visible row without item animations.
        notifyDataSetChanged()
    }

    fun getItem(id: Int): AppMenu {
        // The argument is a position in items; an out-of-range value throws
        // IndexOutOfBoundsException.
        return items[id]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemMenuClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemMenuClickListener {
        fun onItemMenuClick(view: View?, position: Int)
    }
}
