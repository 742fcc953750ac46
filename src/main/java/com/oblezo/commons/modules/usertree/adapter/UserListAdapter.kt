/*
 * Shows a list of users in a RecyclerView. Each row has a tinted icon, the name, a "username
 * (stock/total)" line, and a child indicator that appears only for distributors. Each holder is
 * its own click listener and tells a tap on the indicator apart from a tap on the row. It reports
 * either one to ItemClickListener with the holder's adapter position. updateList replaces the
 * whole list and redraws every row.
 */
package com.oblezo.commons.modules.usertree.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblezo.commons.databinding.ViewUserListItemBinding
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.utils.UserHelper

class UserListAdapter : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {

  var items: List<User> = emptyList()

  /**
   * While this is null, taps on rows and indicators do nothing.
   */
  private var mClickListener: ItemClickListener? = null

  inner class UserViewHolder(
    private val binding: ViewUserListItemBinding,
    private val context: Context
  ) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    fun setup(user: User) {
      binding.executePendingBindings()

      val name = user.name ?: ""
      val username = user.username ?: ""
      val stockDevice = user.stockDevice ?: ""
      val totalDevice = user.totalDevice ?: ""
      val iconDetail = UserHelper.getUserIcon(user)
      val isDistributor = UserHelper.isDistributor(user)

      binding.ivTreeIcon.setImageResource(iconDetail.iconResourceId)
      binding.ivTreeIcon.setColorFilter(
        ContextCompat.getColor(context, iconDetail.colorResourceId))
      binding.tvTreeName.text = name
      // Missing values show as empty. For example, username "abc" with stockDevice 3 and
      // totalDevice 10 gives "abc (3/10)", and with both counts missing it gives "abc (/)".
      binding.tvTreeAccount.text = "$username ($stockDevice/$totalDevice)"
      binding.llTreeHasChild.visibility = if (isDistributor) View.VISIBLE else View.GONE

      // Both views share this holder as their listener, so onClick must compare the clicked view
      // by identity.
      itemView.setOnClickListener(this)
      binding.llTreeHasChild.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
      if (view === binding.llTreeHasChild) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending, and
        // that value reaches the listener unchanged.
        mClickListener?.onMoreClick(view, adapterPosition)
      } else mClickListener?.onItemClick(view, adapterPosition)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
    val binding =
      ViewUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return UserViewHolder(binding, parent.context)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
    val item = items[position]
    holder.setup(item)
  }

  fun updateList(list: List<User>) {
    this.items = list
    // The adapter is told only that everything changed, so every visible row binds again.
    this.notifyDataSetChanged()
  }

  /**
   * id is a list index, so any value outside 0 until items.size throws IndexOutOfBoundsException.
   */
  fun getItem(id: Int): User {
    return items[id]
  }

  fun setClickListener(itemClickListener: ItemClickListener?) {
    mClickListener = itemClickListener
  }

  interface ItemClickListener {
    fun onItemClick(view: View?, position: Int)
    fun onMoreClick(view: View?, position: Int)
  }

}
