/*
 * Shows one row per NotificationEvent, with a label and two switches that hold the app and email
 * delivery settings. setup writes the stored settings into the switches with their listeners
 * detached, then attaches them again. Because of that order, only user toggles reach the listener,
 * through onAppClick or onEmailClick, along with the row's position and the new state. Row taps go
 * to onItemClick, and updateList replaces the whole list and redraws it.
 */
package com.oblezo.appbasic.modules.tabbar.notifications.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewNotificationTypeListItemBinding
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel
import com.oblezo.commons.domain.models.notification.NotificationEvent
import com.oblezo.commons.utils.NotificationHelper

class NotificationTypeListAdapter(
    private val viewmodel: NotificationsViewModel
) : RecyclerView.Adapter<NotificationTypeListAdapter.NotificationTypeListViewHolder>() {
    /**
     * Stays null until setClickListener is called, and taps and toggles are dropped while it is
     * null.
     */
    private var mClickListener: ItemClickListener? = null

    var items: List<NotificationEvent> = listOf()

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
        // isChecked is the switch's new state, not the one it had before.
        fun onAppClick(button: CompoundButton, position: Int, isChecked: Boolean)
        fun onEmailClick(button: CompoundButton, position: Int, isChecked: Boolean)
    }

    inner class NotificationTypeListViewHolder(private val binding: ViewNotificationTypeListItemBinding,
                                               private val context: Context)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        fun setup(event: NotificationEvent ) {
            binding.executePendingBindings()

            val stringResourceId: Int = NotificationHelper.getEventTypeStringResourceId(event)

            binding.apply {
                tvAlertType.text = context.getString(stringResourceId)
                // Detaching first matters because a reused holder still has its listener attached,
                // so setting isChecked below would report a change for this row as if the user had
                // made it.
                swApp.setOnCheckedChangeListener(null)
                swEmail.setOnCheckedChangeListener(null)
                // A null setting shows as off.
                swEmail.isChecked = event.email?: false
                swApp.isChecked = event.app?: false
                root.setOnClickListener(this@NotificationTypeListViewHolder)
                // Attached only after both states are set, so later calls come from user toggles.
                swApp.setOnCheckedChangeListener(this@NotificationTypeListViewHolder)
                swEmail.setOnCheckedChangeListener(this@NotificationTypeListViewHolder)
            }
        }

        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // One holder listens to both switches, and comparing the button against each binding
            // view picks the callback.
            if (button == binding.swApp) {
                if (mClickListener != null) mClickListener?.onAppClick(button, adapterPosition, isChecked)
            } else if (button == binding.swEmail){
                if (mClickListener != null) mClickListener?.onEmailClick(button, adapterPosition, isChecked)
            }
        }

        override fun onClick(view: View?) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending.
            if (mClickListener != null) mClickListener?.onItemClick(view, adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationTypeListViewHolder {
        val binding =
            ViewNotificationTypeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationTypeListViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NotificationTypeListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun updateList(list: List<NotificationEvent>) {
        this.items = list
        // Every visible row is rebound, and each rebind goes through setup's detach step, so
        // redrawing does not fire toggle callbacks.
        notifyDataSetChanged()
    }

    fun getItem(id: Int): NotificationEvent {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        return items[id]
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
}
