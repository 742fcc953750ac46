/*
 * Builds the custom info window for a map marker, choosing the layout by the type of object stored
 * in the marker's tag. A Device tag gets the tracking layout, filled with name, time, status,
 * speed, engine, input and battery values from DeviceHelper. A Landmark tag gets the landmark
 * layout with its name, and any other tag reuses the landmark layout with an empty title. Each
 * call inflates a fresh view from the application context and stores its binding in a field, so
 * each field holds the binding of the most recently built window of its kind.
 */
package com.oblezo.commons.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.databinding.MapLandmarkInfowindowBinding
import com.oblezo.commons.databinding.MapTrackingInfowindowBinding
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.utils.DeviceHelper

class TrackingInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    /**
     * Rebound on every device window; the reset and fill steps write through it, so they must run
     * after the bind in getDeviceInfoWindow.
     */
    var binding: MapTrackingInfowindowBinding? = null
    var landmarkBinding: MapLandmarkInfowindowBinding? = null

    /**
     * Puts a dash in every text field and hides the battery row; it is used only when the device
     * is null.
     */
    private fun resetDeviceInfoWindow() {
        binding?.tvDeviceName?.text = "-"
        binding?.tvDeviceTime?.text = "-"
        binding?.tvStatus?.text = "-"
        binding?.tvSpeed?.text = "-"
        binding?.tvEngine?.text = "-"
        binding?.tvInputName?.text = "-"
        binding?.tvInputStatus?.text = "-"
        binding?.tvBatterPercent?.text = "-"

        binding?.rlBatteryInfo?.visibility = View.GONE
    }


    /**
     * A null marker, or a tag of any other type, falls through to the default window, so this
     * never returns null.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val tag = marker?.tag

        return when (tag) {
            is Device -> {
                getDeviceInfoWindow(tag)
            }
            is Landmark -> {
                getLandmarkInfoWindow(tag)
            }
            else -> {
                getDefaultInfoWindow("")
            }
        }
    }

    /**
     * Returning null here means the map uses the full view that getInfoWindow supplies.
     */
    override fun getInfoContents(p0: Marker?): View? {
        return null
    }


    private fun getDeviceInfoWindow(device: Device?): View {
        val ctx = AppState.appContext
        val layoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, because the map draws the returned view itself.
        val view = layoutInflater.inflate(R.layout.map_tracking_infowindow, null)
        binding = MapTrackingInfowindowBinding.bind(view);

        if (device==null) {
            resetDeviceInfoWindow()
            return view
        }

        val speedOrDuration = DeviceHelper.getSpeedOrDurationFull(device, ctx)
        // A missing defence value becomes -1, which selects the power-voltage display below.
        val defence = device.defence ?: -1
        val dateTime = DeviceHelper.getDateTime(device)
        val status = DeviceHelper.getStatusStringResourceId(device).let { ctx.getString(it) }
        val batteryPercent = DeviceHelper.getBatteryPercent(device)
        // Only an explicit true shows the battery row; a null battery or a null flag hides it.
        val hasBatteryInfo = device.battery?.isAvailable == true

        binding?.tvDeviceName?.text = device.name ?: ""
        binding?.tvDeviceTime?.text = dateTime
        binding?.tvStatus?.text = status
        binding?.tvSpeed?.text = speedOrDuration
        binding?.tvEngine?.text = DeviceHelper.getEngineStatusStringResourceId(device).let { ctx.getString(it) }
        binding?.tvBatterPercent?.text = batteryPercent

        binding?.rlBatteryInfo?.visibility = if (hasBatteryInfo) View.VISIBLE else View.GONE


        // For example, a null defence becomes -1 and shows the power label with the voltage, 1
        // shows armed, and 0 or any other value shows disarmed.
        if (defence == -1) {
            binding?.tvInputName?.text = ctx.getString(R.string.device_input_power)
            binding?.tvInputStatus?.text = "${device.powerVoltage}"
        } else {
            binding?.tvInputName?.text = ctx.getString(R.string.device_input_status)
            binding?.tvInputStatus?.text = if (defence == 1) ctx.getString(R.string.device_input_status_armed) else ctx.getString(R.string.device_input_status_disarmed)
        }

        // The detail icon always shows in the pro version; otherwise it is hidden for devices
        // flagged isTrackingOne.
        if(ThemeHelper.isProVersion()) {
            binding?.ivShowDetail?.visibility = View.VISIBLE
        } else {
            val availableDetail = !device.isTrackingOne
            binding?.ivShowDetail?.visibility = if (availableDetail) View.VISIBLE else View.GONE
        }


        return view

    }

    private fun getLandmarkInfoWindow(item: Landmark?): View {
        val layoutInflater = AppState.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
         val view = layoutInflater.inflate(R.layout.map_landmark_infowindow, null)
        landmarkBinding = MapLandmarkInfowindowBinding.bind(view);

        landmarkBinding?.tvLandmarkName?.text = item?.name ?: "-"

        return view
    }


    private fun getDefaultInfoWindow(content: String?): View {
        val layoutInflater = AppState.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Shares the landmark layout and binding field, so a default window overwrites
        // landmarkBinding just as a landmark window does.
        val view = layoutInflater.inflate(R.layout.map_landmark_infowindow, null)
        landmarkBinding = MapLandmarkInfowindowBinding.bind(view);

        landmarkBinding?.tvLandmarkName?.text = content ?: ""

        return view
    }
}
