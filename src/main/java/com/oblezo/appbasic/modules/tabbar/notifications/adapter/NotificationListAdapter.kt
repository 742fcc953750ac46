/*
 * Shows a list of Notification records as RecyclerView rows and passes row taps to an optional
 * listener. onBindViewHolder gives each row's holder its record, and setup fills the views: an
 * icon and tint picked from the record's event type, the device name, the event label, the
 * formatted creation time and an unread marker. updateList swaps the whole list and redraws it.
 * Taps report the holder's current adapter position, which the caller can turn back into a record
 * through getItem.
 */
package com.oblezo.appbasic.modules.tabbar.notifications.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewNotificationListItemBinding
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel
import com.oblezo.commons.domain.models.notification.Notification
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.NotificationHelper

class NotificationListAdapter(
    private val viewmodel: NotificationsViewModel
) : RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder>() {
    /**
     * Stays null until setClickListener is called, and row taps are dropped while it is null.
     */
    private var mClickListener: ItemClickListener? = null

    var items: List<Notification> = listOf()

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    inner class NotificationListViewHolder(private val binding: ViewNotificationListItemBinding,
                                           private val context: Context)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun setup(notification: Notification ) {
            binding.executePendingBindings()

            val iconResourceId: Int = NotificationHelper.getIconResourceIdByEventType(notification)
            val stringResourceId: Int = NotificationHelper.getEventTypeStringResourceId(notification)
            // isRead is an integer, and only 0 counts as unread, so 1 or any other value hides the
            // marker.
            val isUnread = notification.isRead == 0
            val colorResourceId = NotificationHelper.getIconColorByType(notification)

            binding.apply {
               ivIcon.setImageResource(iconResourceId)
                ivIcon.setColorFilter(ContextCompat.getColor(context, colorResourceId))

                // A null device name becomes empty text, so a reused row never keeps the previous
                // record's name.
                tvDeviceName.text = notification.deviceName?: ""
                tvEventType.text = context.getString(stringResourceId)
                tvDateTime.text = DateTimeHelper.timeUtcToString(notification.createdAtTs)

                // GONE, not INVISIBLE, so read rows take no space for the marker.
                ivReadStatus.visibility = if (isUnread) View.VISIBLE else View.GONE
                root.setOnClickListener(this@NotificationListViewHolder)
            }
        }

        override fun onClick(view: View?) {
            // adapterPosition is read at tap time rather than bind time, so it follows moves; it
            // can be RecyclerView.NO_POSITION (-1) while an update is pending, and that value is
            // passed on unchanged.
            if (mClickListener != null) mClickListener?.onItemClick(view, adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val binding =
            ViewNotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationListViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list: List<Notification>) {
        this.items = list
        // Rebinds every visible row without item animations, because the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    /**
     * id is a list index, not a record id; an index outside 0 until items.size throws
     * IndexOutOfBoundsException.
     */
    fun getItem(id: Int): Notification {
        return items[id]
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
}
