/*
 * A horizontal row that shows the chosen device's name and side icon, where tapping either the row
 * or the select button calls the same callback on whatever listener was last set through
 * setCustomClickListener. selectDevice stores the device, shows its name, tints the text and arrow
 * with the link color and resolves the icon, either by numeric id or, when that is absent, by icon
 * name. updateTitle replaces the text and returns the tint to grey. turnOffActions greys out and
 * disables the text and hides the button.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDevicePickerBinding
import com.oblezo.commons.domain.models.device.DeviceDetail
import com.oblezo.commons.domain.models.device.DeviceIconHelper
import com.oblezo.commons.extension.setSafeOnClickListener
import org.jetbrains.anko.textColor

class DevicePickerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setCustomClickListener is called; the safe calls in setupUI then make taps
     * do nothing.
     */
    private var mClickListener: ItemClickListener? = null
    private var currentDevice: DeviceDetail? = null


    var binding: ViewDevicePickerBinding? = null

    init{
        // Passing this as the parent places the inflated views inside this LinearLayout, so the
        // row has no separate root.
        binding = ViewDevicePickerBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        setupUI()
    }

    fun setupUI(){
        binding?.rlSelectedDevice?.setSafeOnClickListener {
            mClickListener?.onSelectDeviceButtonClick()
        }

        binding?.btnSelect?.setSafeOnClickListener {
            mClickListener?.onSelectDeviceButtonClick()
        }

        // Starts in the grey, inactive look until selectDevice runs.
        toggleColor(false)
    }

    /**
     * Only the text and button are disabled; the row listener set in setupUI stays attached, and a
     * later toggleColor call from selectDevice or updateTitle restores color without enabling them
     * again.
     */
    fun turnOffActions() {
       binding?.let {
           it.tvSelectedDevice.textColor =
                   ContextCompat.getColor(context, R.color.colorDarkGrey)
           it.ivSelect.setColorFilter(
                   ContextCompat.getColor(context, R.color.colorDarkGrey)
           )

           it.tvSelectedDevice.isEnabled = false

           it.btnSelect.isEnabled = false
           it.btnSelect.visibility = View.GONE
       }
    }

    fun selectDevice(device: DeviceDetail?) {
        // A null device keeps the previous selection and display unchanged.
        device ?: return
        this.currentDevice = device
        binding?.tvSelectedDevice?.text = this.currentDevice?.name ?: ""

        //update color to link
        this.toggleColor(true)

        // The numeric icon id wins; the name lookup is used only when device.icon is null.
        val iconId =  device.icon?.run { DeviceIconHelper.getSideIconResourceIdById(this) } ?:
            DeviceIconHelper.getSideIconResourceIdByName(device.iconName)

        binding?.ivDeviceIcon?.setImageResource(iconId)
    }

    fun updateTitle(title: String){
        binding?.tvSelectedDevice?.text = title
        // currentDevice is not cleared here, so only the text and tint change.
        this.toggleColor(false)
    }

    private fun toggleColor(isActive: Boolean){
        val color = if (isActive){
            ContextCompat.getColor(context, R.color.common_link)
        } else{
            ContextCompat.getColor(context, R.color.colorDarkGrey)
        }

        binding?.let{
            it.tvSelectedDevice.textColor = color
            it.ivSelect.setColorFilter(
                    color
            )
        }
    }

    //# region Interface to listen events
    interface ItemClickListener {
        fun onSelectDeviceButtonClick()
    }

    fun setCustomClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
    //# endregion

}
