/*
 * Shows a list of User entries in a RecyclerView, one row per user, and reports row taps to one
 * optional listener. Each row shows an icon chosen by UserHelper and tinted with its color, the
 * user's name, and the username followed by stock and total device counts. The parent's Context is
 * passed to each holder so it can resolve the color resource. updateList swaps the list and
 * redraws all rows, and getItem maps a reported position back to a User.
 */
package com.oblezo.appbasic.modules.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewSearchUserListItemBinding
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.utils.UserHelper

class SearchUserListAdapter : RecyclerView.Adapter<SearchUserListAdapter.SearchUserViewHolder>() {
    var items = emptyList<User>()
    private var mClickListener: ItemUserClickListener? = null

    /**
     * The context comes from the RecyclerView parent in onCreateViewHolder and is used only to
     * resolve the icon tint.
     */
    inner class SearchUserViewHolder(private val binding: ViewSearchUserListItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun setup(user: User) {
            binding.apply {
                executePendingBindings()

                val name = user.name ?: ""
                val username = user.username ?: ""
                val stockDevice = user.stockDevice ?: ""
                // Missing counts become empty strings rather than zero, so the brackets can show
                // "(/)".
                val totalDevice = user.totalDevice ?: ""

                val icon = UserHelper.getUserIcon(user)
                binding.ivTreeIcon.setImageResource(icon.iconResourceId)
                // setColorFilter takes a color value, not a resource id, so the resource is first
                // resolved through the context.
                binding.ivTreeIcon.setColorFilter(ContextCompat.getColor(context, icon.colorResourceId))
                binding.tvTreeName.text = name
                // For example, username "anna" with 3 in stock and 5 in total shows "anna (3/5)".
                binding.tvTreeAccount.text = "$username ($stockDevice/$totalDevice)"

                // The click is attached to the row's root view, and the holder forwards it to the
                // adapter's listener.
                binding.root.setOnClickListener(this@SearchUserViewHolder)
            }
        }

        override fun onClick(view: View?) {
            // Reports the holder's current adapter position, and does nothing when no listener is
            // set.
            mClickListener?.onItemUserClick(view, adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchUserViewHolder {
        val binding = ViewSearchUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchUserViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchUserViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list: List<User>) {
        this.items = list
        // All rows are redrawn, with no diff between the old and new lists.
        notifyDataSetChanged()
    }

    fun getItem(id: Int): User {
        return items[id]
    }

    fun setClickListener(
            itemClickListener: ItemUserClickListener?
    ) {
        this.mClickListener = itemClickListener
    }

    interface ItemUserClickListener {
        fun onItemUserClick(
                view: View?,
                position: Int
        )
    }
}
