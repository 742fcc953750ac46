/*
 * Binds a list of Command objects to rows that show the command text, the creation time in local
 * time and a success or failed label. Each holder is its own click handler and reports the tapped
 * row's adapter position to the ItemClickListener. updateList swaps in the whole list at once and
 * redraws every row.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings.command.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewCommandHistoryItemBinding
import com.oblezo.commons.domain.models.command.Command
import com.oblezo.commons.utils.DateTimeHelper

class CommandHistoryAdapter : RecyclerView.Adapter<CommandHistoryAdapter.CommandHistoryViewHolder>() {

    private var mClickListener: ItemClickListener? = null
    var items: List<Command> = listOf()

    inner class CommandHistoryViewHolder(
        private val binding: ViewCommandHistoryItemBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        override fun onClick(v: View) {
            // Reports the holder's position at the moment of the click; the listener reads the
            // item with getItem.
            mClickListener?.onItemClick(v, adapterPosition)
        }

        fun setup(history: Command) {
            binding.executePendingBindings()
            // createdAt is treated as a UTC date string and shown converted to local time.
            val time = DateTimeHelper.toLocalTimeFromDateUTCString(history.createdAt)
            // A row counts as a success when either isResponse or isSend equals the string "1";
            // any other value, including null, shows as failed.
            val status = if (history.isResponse == "1" || history.isSend == "1") {
                context.getString(R.string.common_success)
            } else {
                context.getString(R.string.common_failed)
            }

            binding.tvCommandName.text = history.commandText ?: ""
            binding.tvCreatedTime.text = time
            binding.tvResult.text = status
            // The listener is set again on every bind because rows are recycled across positions.
            binding.root.setOnClickListener(this)
        }
    }

    // Binds views
    override fun onBindViewHolder(holder: CommandHistoryViewHolder, position: Int) {
        holder.setup(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandHistoryViewHolder {
        val binding: ViewCommandHistoryItemBinding = ViewCommandHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The parent's context is kept so rows can look up their status strings.
        return CommandHistoryViewHolder(binding, parent.context)
    }

    // total number of rows
    override fun getItemCount(): Int = items.size

    fun updateList(list: List<Command>) {
        // No diffing: the reference is replaced and every visible row is rebound.
        items = list
        notifyDataSetChanged()
    }

    /**
     * Throws when the position is outside the current list.
     */
    fun getItem(position: Int) = items[position]

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    // parent activity should implement
    interface ItemClickListener {
        fun onItemClick(
            view: View,
            position: Int
        )
    }
}
