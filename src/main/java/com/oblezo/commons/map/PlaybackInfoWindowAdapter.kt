/*
 * Supplies the info window for route playback markers, whose tags hold PlaybackPoint objects. A
 * stop point shows how long the stop lasted and when it started and ended. Any other point shows
 * the GPS time, speed, compass direction and distance. Each request inflates a fresh layout
 * through the application context and returns it from getInfoWindow, so getInfoContents is never
 * consulted.
 */
package com.oblezo.commons.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.domain.models.playback.DevicePoint
import com.oblezo.commons.domain.models.playback.DeviceRoute
import com.oblezo.commons.domain.models.playback.PlaybackPoint
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.DeviceHelper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.roundToInt

class PlaybackInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker?): View? {
        val point = marker?.tag as PlaybackPoint
        // The tag must be a PlaybackPoint with a non-null isStopPoint, and a stop point also needs
        // a non-null stopRoute, otherwise the cast or the !! throws.
        return if (point.isStopPoint!!) {
            val stop = point.stopRoute!!
            buildStopMarkerInfowindow(stop)
        } else {
            buildVehicleMarkerInfowindow(point)
        }
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    private fun buildStopMarkerInfowindow(stopRoute: DeviceRoute): View? {
        val context = AppState.appContext
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(R.layout.map_playback_stop_infowindow, null)
        val replayDuration = view.findViewById<TextView>(R.id.tvReplayDuration)
        val replayStart = view.findViewById<TextView>(R.id.tvReplayStart)
        val replayEnd = view.findViewById<TextView>(R.id.tvReplayEnd)
        val start = stopRoute.start
        val end = stopRoute.end
        val endDatetime = end?.time ?: 0L
        val startDatetime = start?.time ?: 0L
        // A missing start or end time counts as 0, so a negative difference is possible and is
        // clamped to 0. For example, a start of 1000 and an end of 900 shows a zero duration.
        var diff = endDatetime.minus(startDatetime)
        if (diff < 0) {
            diff = 0
        }
        // The clamped difference is formatted by DateTimeHelper.durationFromSeconds, and the raw
        // start and end values are shown as times below.
        val duration = DateTimeHelper.durationFromSeconds(diff)
        replayDuration.text = duration
        replayStart.text = DateTimeHelper.timeUtcToString(startDatetime)
        replayEnd.text = DateTimeHelper.timeUtcToString(endDatetime)
        return view
    }

    private fun buildVehicleMarkerInfowindow(playbackPoint: PlaybackPoint): View? {
        val context = AppState.appContext
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val devicePoint: DevicePoint? = playbackPoint.location
        val view = inflater.inflate(R.layout.map_playback_infowindow, null)
        val mDistance = devicePoint?.distance ?: 0.0
        val gpsTime = view.findViewById<TextView>(R.id.tvReplayGPSTime)
        val speed = view.findViewById<TextView>(R.id.tvReplaySpeed)
        val direction = view.findViewById<TextView>(R.id.tvReplayDirection)
        val distance = view.findViewById<TextView>(R.id.tvReplayDistance)
        // Speed is rounded to a whole number and suffixed with km/h, for example 42.6 becomes "43
        // km/h". A missing location or speed shows "0 km/h".
        val mSpeed = (devicePoint?.speed ?: 0.0).roundToInt().toString() + " " + "km/h"
        val mDirection = devicePoint?.direction ?: 0
        // Unlike the speed, direction and distance, which fall back to defaults, this line
        // requires a non-null location and throws without one.
        gpsTime.text = DeviceHelper.getDateTime(devicePoint!!)
        speed.text = mSpeed
        // The direction label is the compass result followed by the raw value in degrees, for
        // example a direction of 90 ends in " 90°".
        direction.text =
            MapHelper.getCompassDirection(mDirection).toString() + " " + mDirection + "°"
        if (mDistance > 0) {
            // Locale.US fixes the decimal separator as a dot, and the pattern "#.##" keeps at most
            // two decimals, so 12.3456 becomes "12.35 km" and 5.0 becomes "5 km".
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            distance.text = df.format(mDistance) + " km"
        } else {
            // A distance of zero or less, including a missing value, is shown as a dash.
            distance.text = "-"
        }
        return view
    }
}
