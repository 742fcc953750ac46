/*
 * RecyclerView adapter that shows each Login's username in a row. It forwards taps and
 * long-presses, with the row's current adapter position, to the single listener set through
 * setClickListener. updateList swaps in a whole new list and redraws every row. getItem reads the
 * same list, so a position reported by a click maps back to its Login.
 */
package com.oblezo.appbasic.modules.login.switchAccount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewLoginListItemBinding
import com.oblezo.commons.domain.models.utils.Login

class LoginListAdatper : RecyclerView.Adapter<LoginListAdatper.LoginListViewHolder>() {
    /**
     * Backing list read by getItemCount, onBindViewHolder and getItem.
     */
    var items: List<Login> = listOf()
    /**
     * Stays null until setClickListener is called. Until then taps and long-presses are ignored.
     */
    private var mClickListener: ItemClickListener? = null

    inner class LoginListViewHolder(private val binding: ViewLoginListItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {
        fun setup(login: Login) {
            this.binding.executePendingBindings()
            this.binding.tvUsername.text = login.username

            // The holder is its own listener, so each click reads adapterPosition at click time
            // instead of the position it was bound with.
            this.binding.root.setOnClickListener(this)
            this.binding.root.setOnLongClickListener(this)
        }

        override fun onClick(view: View?) {
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }

        override fun onLongClick(view: View?): Boolean {
            mClickListener?.onItemLongClick(view, adapterPosition)
            // Returning true consumes the long-press, so no ordinary click follows it.
            return true
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginListAdatper.LoginListViewHolder {
        val binding = ViewLoginListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        return LoginListViewHolder(binding, context)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LoginListAdatper.LoginListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list: List<Login>) {
        this.items = list
        // Redraws all rows, with no per-item change animations.
        notifyDataSetChanged()

    }

    /**
     * Throws IndexOutOfBoundsException when id is outside 0 until items.size.
     */
    fun getItem(id: Int): Login {
        return items[id]
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }
}
