/*
 * Binds a list of strings to the rows of a RecyclerView and forwards row taps to one registered
 * listener as the tapped position. The whole list is replaced through updateList, which redraws
 * every row. Each holder reads the listener from the adapter at tap time, so a listener set after
 * rows exist still receives taps.
 */
package com.oblezo.commons.form.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.commons.databinding.ViewFormSelectionItemBinding

class FormSelectionAdapter: RecyclerView.Adapter<FormSelectionAdapter.ViewHolder>(){

    interface ItemClickListener{
        fun onItemClicked(view: View?, position: Int)
    }

    private var mClickListener: ItemClickListener? = null
    var items:List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewFormSelectionItemBinding =
            ViewFormSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list: List<String>){
        // The new list is kept by reference, not copied, and notifyDataSetChanged rebinds all rows
        // because no finer change information is given.
        this.items = list
        notifyDataSetChanged()
    }

    fun getItem(id: Int): String {
        return items[id]
    }

    fun setClickListener(itemClickListener: ItemClickListener){
        this.mClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewFormSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun setup(value: String) {
            binding.apply {
                executePendingBindings()
                tvItemValue.text = value
                itemView.setOnClickListener(this@ViewHolder)
            }
        }

        override fun onClick(view: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to an
            // item, and that value is passed on as is.
            mClickListener?.onItemClicked(view, adapterPosition)
        }

    }
}
