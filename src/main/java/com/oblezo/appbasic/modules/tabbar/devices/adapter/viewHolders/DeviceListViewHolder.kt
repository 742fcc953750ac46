/*
 * Renders one device row: an icon tinted by status color, the name, a status label and a secondary
 * text. The secondary text shows speed while moving, nothing for inactive or no-data devices, and
 * the bracketed status duration otherwise. Tapping the row opens the detail screen when the user
 * may view expired devices. Otherwise an expired device gets a contact dialog, and any other
 * device goes through AppHelper's detail navigation.
 */
package com.oblezo.appbasic.modules.tabbar.devices.adapter.viewHolders

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.AppHelper
import com.oblezo.appbasic.common.AppRouter
import com.oblezo.appbasic.databinding.ViewDeviceListItemBinding
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceIconHelper
import com.oblezo.commons.domain.models.device.VehicleStatus
import com.oblezo.commons.domain.models.permission.GpsPermission
import com.oblezo.commons.domain.models.permission.PermissionHelper
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.contactSupplier.ContactSupplierActivity
import com.oblezo.commons.utils.DeviceHelper

class DeviceListViewHolder(private val binding: ViewDeviceListItemBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun setup(device: Device) {
        binding.executePendingBindings()
        // A null status becomes empty, so every uppercase comparison below fails to match and the
        // row falls to the default branches.
        val status = device.status ?: ""
        val iconResId = DeviceIconHelper.getSideIconResourceId(device)
        val colorResId = DeviceHelper.getStatusColorResourceId(device)
        val statusStringResId = DeviceHelper.getStatusStringResourceId(device)
        val statusDuration = DeviceHelper.getStatusDuration(device)
        // A duration d becomes "(d)", which is used only in the fallback branch below.
        val statusValue = "(${statusDuration})"

        binding.icon.setImageResource(iconResId)
        binding.icon.setColorFilter(ContextCompat.getColor(context, colorResId))

        if (ThemeHelper.isProVersion() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mutating gives this row its own drawable, so tinting it does not recolor other views
            // sharing that resource.
            binding.icon.background = ContextCompat.getDrawable(context, R.drawable.circle_stroke)?.mutate()
            binding.icon.background.setTint(ContextCompat.getColor(context, colorResId))
        }

        binding.name.text = device.name ?: ""
        binding.status.text = context.getString(statusStringResId)
        binding.statusDuration.text = statusValue.let {
            var statusValue: String
            // Matching is case-insensitive against enum names, so "run" selects RUN and shows
            // speed, e.g. 42 gives "42 km/h".
            if (status.uppercase() == VehicleStatus.RUN.name) { // Moving
                statusValue = "${device.speed} km/h"
            } else {
                statusValue = if (status.uppercase() == VehicleStatus.INACTIVE.name || status.uppercase() == VehicleStatus.NODATA.name) "" else it
            }
             statusValue
        }

        binding.root.setSafeOnClickListener {

            // Status is the value captured at bind time, not re-read at click time.
            val isExpired = status.uppercase() == VehicleStatus.EXPIRED.name
            val isSoonExpired = DeviceHelper.isSoonExpired(device)

            // The permission check comes first, so a permitted user reaches the detail screen even
            // for an expired device.
            if(PermissionHelper.hasPermission(GpsPermission.role_device_view_expired)){
                AppRouter.navigateToDetailTabbar(context, device)
            } else if (isExpired){
                AppHelper.showDeviceExpiredContactDialog(context) {
                    val intent = Intent(context, ContactSupplierActivity::class.java)
                    context.startActivity(intent)
                }
            }else {
                AppHelper.handleNavigateTabbarDetail(context, device)
            }

        }
    }

}
