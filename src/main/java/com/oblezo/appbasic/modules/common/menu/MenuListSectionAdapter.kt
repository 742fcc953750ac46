/*
 * RecyclerView adapter for sections, each showing a title above a nested list that
 * MenuListItemAdapter builds from the section's menus. Each section holder registers itself as its
 * child adapter's click listener. It turns a menu click into a section and menu position pair for
 * the outer listener, and reports a whole-row click with the section position alone. items starts
 * empty until updateList supplies sections.
 */
package com.oblezo.appbasic.modules.common.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewMenuListSectionItemBinding
import com.oblezo.commons.domain.models.menu.AppSection

class MenuListSectionAdapter : RecyclerView.Adapter<MenuListSectionAdapter.ViewHolder>() {

    var items:List<AppSection> = emptyList()

    private var mClickListener: ItemMenuClickListener? = null


    inner class ViewHolder(
        private val binding: ViewMenuListSectionItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener, MenuListItemAdapter.ItemMenuClickListener {

        fun setup(item: AppSection) {
            binding.executePendingBindings()
            // A null title becomes empty text, so a recycled holder does not keep the last
            // section's title.
            binding.tvSectionTitle.text = item.title?:""

            // A fresh child adapter on each bind makes a recycled holder show this section's menus
            // and send their clicks back to this holder.
            val adapter = MenuListItemAdapter(item.menus)
            binding.childRecyclerView.adapter = adapter
            adapter.setClickListener(this)
            itemView.setOnClickListener(this)

        }

        override fun onClick(view: View?) {
            mClickListener?.onItemSectionClick(view, adapterPosition)
        }

        override fun onItemMenuClick(view: View?, position: Int) {
            // Tapping the third menu in the second section reports sectionId 1 and menuId 2. Both
            // are positions, not ids.
            mClickListener?.onItemMenuClick(view, adapterPosition, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewMenuListSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.setup(item)
    }

    fun updateList(list: List<AppSection>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItem(id: Int): AppSection {
        return items[id]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemMenuClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemMenuClickListener {
        fun onItemSectionClick(view: View?, position: Int)
        fun onItemMenuClick(view: View?, sectionId:Int, menuId:Int)
    }
}
