/*
 * Shows a list of DeviceTypeCommand rows in a RecyclerView and reports row taps by position.
 * updateList swaps the backing list and redraws every row, and onBindViewHolder hands each item to
 * its holder's setup, which fills in the name and the detail icon and registers the holder as
 * click handler. A click forwards the holder's adapter position to the listener set through
 * setClickListener, and getItem maps that position back to the command.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings.command.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblezo.appbasic.databinding.ViewCommandListItemBinding
import com.oblezo.commons.domain.models.command.CommandType
import com.oblezo.commons.domain.models.devicetype.DeviceTypeCommand

import java.util.Locale

class CommandListAdapter: RecyclerView.Adapter<CommandListAdapter.CommandListViewHolder>() {
    /**
     * Replaced as a whole by updateList; positions passed to getItem and to the listener index
     * into this list.
     */
    var items: List<DeviceTypeCommand> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandListViewHolder {
        val binding = ViewCommandListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CommandListViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CommandListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    // Binding data
    fun updateList(list: List<DeviceTypeCommand>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItem(id: Int): DeviceTypeCommand {
        return items[id]
    }

    // ===============
    // = ViewHolder  =
    // ===============
    inner class CommandListViewHolder(private val binding: ViewCommandListItemBinding, private val context: Context): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun setup(item: DeviceTypeCommand) {
            binding.executePendingBindings()

            var commandName = ""
            // The name is upper-cased and compared with CommandType constant names, e.g. "reboot"
            // is checked as "REBOOT"; a match shows the constant's localized string, no match
            // shows the raw name, and a null name gives an empty label.
            CommandType::class.java.enumConstants?.find { it.name == (item.name ?: "").uppercase(Locale.getDefault()) }?.let {
                commandName = context.getString(it.localeId)
            }?: run {
                commandName = item.name.orEmpty()
            }
            binding.tvCommandName.text = commandName

            // A "<" in the template marks a command that takes parameters, so the detail arrow
            // shows; a null template counts as having none.
            val hasParameter = item.commandStr?.contains("<") ?: false
            binding.ivShowDetail.visibility = if (hasParameter) View.VISIBLE else View.GONE

            val view = binding.root
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // With no listener set, the tap is dropped.
            mClickListener?.onItemDeviceClick(view, adapterPosition)
        }
    }

    private var mClickListener: ItemDeviceClickListener? = null
    // parent activity will implement this method to respond to click events
    interface ItemDeviceClickListener {
        fun onItemDeviceClick(view: View, position: Int)
    }
    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemDeviceClickListener?) {
        this.mClickListener = itemClickListener
    }
}
