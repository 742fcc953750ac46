/*
 * Shows a list of sensor readings in a RecyclerView, one row per Sensor, filling in name, unit,
 * maximum and type from the current playback device's sensor template whenever a template entry
 * has the same id. Callers replace the data through updateList or updateListPlayback, and both
 * redraw every row. The playback device is read only when a row is bound, so changing it with
 * setPlaybackDevice shows up only on the next bind. Taps and long presses on a row go to the
 * listener set through setClickListener, together with the row's adapter position.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.databinding.ViewDeviceSensorListItemBinding
import com.oblezo.commons.domain.models.playback.PlaybackDevice
import com.oblezo.commons.domain.models.sensor.Sensor
import com.oblezo.commons.domain.models.sensor.SensorDetail
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.utils.SensorHelper
import kotlin.math.roundToInt

class DeviceSensorListAdapter : RecyclerView.Adapter<DeviceSensorListAdapter.DeviceSensorListViewHolder>() {

    /**
     * Supplies the sensor template read in setup; when null, rows show each sensor's own fields
     * unchanged.
     */
    private var playbackDevice: PlaybackDevice? = null

    /**
     * Assigning this directly, unlike calling updateList, does not redraw any rows.
     */
    var items: List<Sensor> = listOf()
    private var mClickListener: ItemClickListener? = null

    /**
     * Update data in adapter
     */
    fun updateList(list: List<Sensor>) {
        items = list
        notifyDataSetChanged()
    }

    fun updateListPlayback(list: List<Sensor>, playbackDevice: PlaybackDevice?) {
        // Set before the list so that the full redraw below binds rows against the new template.
        this.playbackDevice = playbackDevice
        items = list
        notifyDataSetChanged()
    }

    /**
     * Get sensor item from selected position
     */
    fun getItem(id: Int): Sensor {
        // Throws IndexOutOfBoundsException when id is outside 0 until items.size.
        return items[id]
    }

    /**
     * Inflates the item layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceSensorListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches row views itself.
        val binding = ViewDeviceSensorListItemBinding.inflate(layoutInflater, parent, false)
        return DeviceSensorListViewHolder(binding, parent.context)
    }

    /**
     * Number of rows
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Binds each sensor in each row according to its position
     */
    override fun onBindViewHolder(holder: DeviceSensorListViewHolder, position: Int) {
        holder.setup(items[position])
    }

    /**
     * Stores and recycles views as they are scrolled off screen
     */
    inner class DeviceSensorListViewHolder(private val binding: ViewDeviceSensorListItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        /**
         * Listeners are set once per holder, so they stay in place when the holder is reused for
         * other positions.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.root.setOnLongClickListener(this)
        }

        /**
         * Binds values from sensor to UI
         */
        fun setup(item: Sensor) {
            LogHelper.logDebug("setup for sensor row: $item")
            binding.executePendingBindings()

            // load detail
            val playbackDevice = this@DeviceSensorListAdapter.playbackDevice
            val sensorDetailList: List<SensorDetail> = playbackDevice?.sensorTemplate ?: emptyList()

            // Matching is by id only; if ids repeat, the first template entry wins, and with no
            // match the sensor keeps its own values.
            val detail = sensorDetailList.firstOrNull { it.id == item.id }
            if (detail != null) {
                // Writes into the Sensor object held in items, so these values stay on it after
                // the row scrolls away.
                item.name = detail.name ?: ""
                item.unit = detail.parameters?.unit ?: ""
                item.maxValue = detail.parameters?.max
                item.type = detail.parameters?.typeSensor
            }

            val iconResourceId = SensorHelper.getIconResourceId(item)
            val iconSensorType: Drawable? = ContextCompat.getDrawable(context, iconResourceId)

            val name = item.name ?: ""
            val value = item.value ?: 0.0
            val unit = item.unit
            val maxValue = item.maxValue
            // Example: value 45.0 with max 60.0 gives 75.0, shown as "75%"; a null or 0.0 max
            // gives null, shown as "-", which avoids dividing by zero.
            val percent = if (maxValue != null && maxValue != 0.0)
                100 * value / maxValue
            else
                null

            binding.ivSensorType.setImageDrawable(iconSensorType)
            binding.tvSensorName.text = name
            binding.tvSensorValue.text = "$value"
            binding.tvSensorUnit.text = "($unit)"
            // roundToInt rounds to the nearest whole number, so 66.6 shows as "67%".
            binding.tvSensorValuePercent.text = percent?.let { "${it.roundToInt()}%" } ?: "-"
        }

        /**
         * Triggered onClick listener from item
         */
        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }

        /**
         * Triggered onLongClick listener from item
         */
        override fun onLongClick(view: View): Boolean {
            mClickListener?.onItemLongClick(view, adapterPosition)
            // Returning true marks the long press as handled.
            return true
        }

    } // end class DeviceSensorListViewHolder

    /**
     * Get selected playback device
     */
    fun getPlaybackDevice(): PlaybackDevice? {
        // Holds whatever updateListPlayback or setPlaybackDevice stored last.
        return playbackDevice
    }

    /**
     * Set selected playback device
     */
    fun setPlaybackDevice(playbackDevice: PlaybackDevice?) {
        // Does not redraw anything; rows pick up the new template the next time they are bound.
        this.playbackDevice = playbackDevice
    }

    /**
     * Set item click listener
     */
    fun setClickListener(itemClickListener: ItemClickListener?) {
        this.mClickListener = itemClickListener
    }

    /**
     * Listener for item onclick
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

}
