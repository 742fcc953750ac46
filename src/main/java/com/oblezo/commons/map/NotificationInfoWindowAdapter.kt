/*
 * Builds the complete info window for map markers whose tag holds a Notification. It shows the
 * device name, the event type label, the creation time, and an extra row with the geofence name
 * when one exists. getInfoWindow always returns a freshly inflated view, so the map never falls
 * back to getInfoContents. The layout is inflated through the application context each time a
 * window is requested.
 */
package com.oblezo.commons.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.domain.models.notification.Notification
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.NotificationHelper

class NotificationInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker?): View? {
        // Every marker shown with this adapter must carry a Notification tag, because a null
        // marker, a null tag or any other tag type makes this cast throw.
        val notification = marker?.tag as Notification
        return buildNotificationMarkerInfowindow(notification)
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    private fun buildNotificationMarkerInfowindow(notification: Notification): View? {
        val context = AppState.appContext
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The view is inflated without a parent, because the map hosts it and not a view hierarchy
        // of this code.
        val view = inflater.inflate(R.layout.map_notification_infowindow, null)
        val tvDeviceName = view.findViewById<TextView>(R.id.tvNotificationDeviceName)
        val tvAlertType = view.findViewById<TextView>(R.id.tvNotificationAlertType)
        val tvDateTime = view.findViewById<TextView>(R.id.tvNotificationDateTime)
        val infoName = view.findViewById<TextView>(R.id.tvNotificationInfoName)
        val infoValue = view.findViewById<TextView>(R.id.tvNotificationInfoValue)
        val llExtendInfo = view.findViewById<LinearLayout>(R.id.llExtendInfo)
        // NotificationHelper picks the string resource for the notification's event type, and that
        // resource is resolved into text further down.
        val notificationEventTypeRes =
            NotificationHelper.getEventTypeStringResourceId(notification)

        var infoNameText = ""
        var infoValueText = ""
        val fence: Fence? = notification.geofence
        // A null fence and a fence with an empty name are treated alike. In both cases the
        // extension row is hidden and its two labels are set to empty strings.
        if ((fence?.name ?: "").isNotEmpty()) {
            infoNameText =
                context.getString(R.string.notification_extend_geofence)
            infoValueText = fence?.name ?: ""
        } else {
            llExtendInfo.visibility = View.GONE
        }

        tvDeviceName.text = notification.deviceName ?: ""
        tvAlertType.text = context.getString(notificationEventTypeRes)
        // createdAtTs is formatted by DateTimeHelper.timeUtcToString, the same helper the playback
        // window uses for its times.
        tvDateTime.text = DateTimeHelper.timeUtcToString(notification.createdAtTs)
        infoName.text = infoNameText
        infoValue.text = infoValueText
        return view
    }
}
