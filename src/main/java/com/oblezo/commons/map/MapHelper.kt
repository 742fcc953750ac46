/*
 * Turns domain records (devices, replay points, trip ends, stops, fuel changes, notifications and
 * data log points) into Google Maps MarkerOptions whose icons are views rendered to bitmaps. Each
 * public create* method checks the coordinates, picks a drawable, color or text, and calls a
 * private createBitmap* helper. That helper inflates a layout off screen, fills its views,
 * measures and lays it out, and draws it into an ARGB_8888 bitmap, which BitmapDescriptorFactory
 * wraps. Every path uses AppState.appContext, and the z-index constants stack the marker kinds on
 * the map. The file also maps headings to compass labels and computes haversine distances.
 */
package com.oblezo.commons.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.oblezo.commons.AppState
import com.oblezo.commons.Constants
import com.oblezo.commons.R
import com.oblezo.commons.domain.models.datalog.DataLogPoint
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceDetail
import com.oblezo.commons.domain.models.device.DeviceIcon
import com.oblezo.commons.domain.models.device.DeviceIconHelper
import com.oblezo.commons.domain.models.notification.Notification
import com.oblezo.commons.domain.models.playback.DevicePoint
import com.oblezo.commons.domain.models.sensor.fuel.FuelChange
import com.oblezo.commons.utils.DeviceHelper
import com.oblezo.commons.utils.NotificationHelper
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class MapHelper {

    companion object {
        /**
         * Passed to RelativeLayout.LayoutParams on the inflated marker roots. The bitmap size
         * comes from the measured size, not from this value.
         */
        const val MARKER_SIZE_DEFAULT = 20
        /**
         * Z-order among these markers: replay (3) draws above departure and destination (2), which
         * draw above stop, fuel and notification markers (1). Device and data log markers set no
         * z-index, so they keep the Maps default of 0.
         */
        const val MARKER_REPLAY_ZINDEX = 3.0f
        const val MARKER_DEPARTURE_ZINDEX = 2.0f
        const val MARKER_DESTINATION_ZINDEX = 2.0f
        const val MARKER_STOP_ZINDEX = 1.0f

        /**
         * Returns null when either coordinate is null or the position equals
         * Constants.MAP_LOCATION_ZERO, so callers must skip null results. The heading is applied
         * as marker rotation, not inside the bitmap, so the background and icon layers turn
         * together around the centre anchor.
         */
        fun createMarkerIcon(device: Device) : MarkerOptions? {
            val lat = device.lat
            val lng = device.lng
            val name = device.name ?: ""

            if (lat != null && lng != null) {
                val position = LatLng(lat, lng)
                if (position != Constants.MAP_LOCATION_ZERO) {
                    val colorResourceId : Int = DeviceHelper.getStatusColorResourceId(device)
                    val deviceIcon = DeviceIconHelper.getDeviceIcon(device)
                    val direction : Int = DeviceHelper.getDirection(device)

                    // Renders a fresh bitmap on every call. Nothing here caches icons per device.
                    val icon = BitmapDescriptorFactory.fromBitmap(createBitmapDeviceIcon(AppState.appContext, deviceIcon, colorResourceId))
                    val markerOption = MarkerOptions()
                        .rotation(direction.toFloat())
                        .position(position)
                        .title(name).icon(icon).anchor(0.5F, 0.5F)
                    return markerOption
                }
            }
            return null
        }

        /**
         * Stacks two ImageViews from the same layout: a filled silhouette tinted colorDark behind,
         * and the outline tinted with the status color in front.
         */
        private fun createBitmapDeviceIcon(context: Context, icon: DeviceIcon, colorResource: Int) : Bitmap {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null parent drops the root's XML layout params, which is why
            // layoutParams is assigned by hand below.
            val markerIconLayout: View = inflater.inflate(R.layout.map_marker_icon, null)

            val markerIconBkg = markerIconLayout.findViewById<ImageView>(R.id.markerIconBackground)
            markerIconBkg.setImageResource(icon.resourceTopIdFill)
            markerIconBkg.setColorFilter(ContextCompat.getColor(context, R.color.colorDark))

            val markerIcon = markerIconLayout.findViewById<ImageView>(R.id.markerIcon)
            markerIcon.setImageResource(icon.resourceTopId)
            markerIcon.setColorFilter(ContextCompat.getColor(context, colorResource))

            val displayMetrics = DisplayMetrics()
            markerIconLayout.layoutParams = RelativeLayout.LayoutParams(MARKER_SIZE_DEFAULT, MARKER_SIZE_DEFAULT)
            // measure() must run before layout(), and layout() before draw(). Otherwise
            // measuredWidth and measuredHeight stay 0, and Bitmap.createBitmap throws for a zero
            // size.
            markerIconLayout.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerIconLayout.layout(0, 0, markerIconLayout.measuredWidth, markerIconLayout.measuredHeight)

            markerIconLayout.buildDrawingCache()

            val bitmap = Bitmap.createBitmap(markerIconLayout.measuredWidth, markerIconLayout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            // The inflated root must declare a background, because the result is drawn without a
            // null check.
            val drawable = markerIconLayout.background
            drawable.draw(canvas)
            markerIconLayout.draw(canvas)
            return bitmap
        }

        /**
         * Single-layer variant used by replay, trip flag and data log markers. The background view
         * is GONE, so only the tinted resource shows. Rotation is baked into the bitmap, so these
         * markers need no MarkerOptions.rotation.
         */
        private fun createBitmapIcon(context: Context, resource: Int, colorResource: Int, direction: Int) : Bitmap {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerIconLayout: View = inflater.inflate(R.layout.map_marker_icon, null)

            val markerIconBkg = markerIconLayout.findViewById<ImageView>(R.id.markerIconBackground)
            markerIconBkg.visibility = View.GONE

            val markerIcon = markerIconLayout.findViewById<ImageView>(R.id.markerIcon)
            markerIcon.setImageResource(resource)
            // Turns the image inside its own view bounds, so the bitmap keeps its measured size
            // whatever the angle.
            markerIcon.rotation = direction.toFloat()
            markerIcon.setColorFilter(ContextCompat.getColor(context, colorResource))

            val displayMetrics = DisplayMetrics()
            markerIconLayout.layoutParams = RelativeLayout.LayoutParams(MARKER_SIZE_DEFAULT, MARKER_SIZE_DEFAULT)
            markerIconLayout.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerIconLayout.layout(0, 0, markerIconLayout.measuredWidth, markerIconLayout.measuredHeight)

            markerIconLayout.buildDrawingCache()

            val bitmap = Bitmap.createBitmap(markerIconLayout.measuredWidth, markerIconLayout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = markerIconLayout.background
            drawable.draw(canvas)
            markerIconLayout.draw(canvas)
            return bitmap
        }

        /**
         * Follows the same null and zero-location rules as createMarkerIcon. The anchor (0.0, 0.5)
         * puts the label's left edge, vertically centred, on the point, so the text extends to the
         * right of a centred device icon.
         */
        fun createMarkerText(device: Device) : MarkerOptions? {
            val lat = device.lat
            val lng = device.lng
            val name = device.name ?: ""

            if (lat != null && lng != null) {
                val position = LatLng(lat, lng)
                if (position != Constants.MAP_LOCATION_ZERO) {
                    val icon = BitmapDescriptorFactory.fromBitmap(createBitmapText(AppState.appContext, name))
                    val markerOption = MarkerOptions()
                        .position(position).icon(icon).anchor(0.0F, 0.5F)
                    return markerOption
                }
            }
            return null
        }

        private fun createBitmapText(context: Context, name: String) : Bitmap {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Depends on R.id.markerText in this layout; a missing id makes markerText null and
            // the assignment below throws.
            val markerTextLayout: View = inflater.inflate(R.layout.map_marker_text, null)

            val markerText = markerTextLayout.findViewById<TextView>(R.id.markerText)
            markerText.text = name

            val displayMetrics = DisplayMetrics()
            markerTextLayout.layoutParams = RelativeLayout.LayoutParams(MARKER_SIZE_DEFAULT, MARKER_SIZE_DEFAULT)
            markerTextLayout.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerTextLayout.layout(0, 0, markerTextLayout.measuredWidth, markerTextLayout.measuredHeight)

            markerTextLayout.buildDrawingCache()

            val bitmap = Bitmap.createBitmap(markerTextLayout.measuredWidth, markerTextLayout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = markerTextLayout.background
            drawable.draw(canvas)
            markerTextLayout.draw(canvas)
            return bitmap
        }

        /**
         * Has no zero-location check, unlike the device markers. A null direction draws the arrow
         * unrotated.
         */
        fun createMarkerReplay(point: DevicePoint) : MarkerOptions? {
            val lat = point.lat
            val lng = point.lng
            if (lat != null && lng != null) {
                val position = LatLng(lat, lng)
                val colorResourceId : Int = R.color.colorCarRun
                val resourceId : Int = R.drawable.icon_direction
                val icon = BitmapDescriptorFactory.fromBitmap(createBitmapIcon(AppState.appContext, resourceId, colorResourceId, point.direction ?: 0))
                val markerOption = MarkerOptions()
                    .position(position).icon(icon).anchor(0.5F, 0.5F)
                    .zIndex(MARKER_REPLAY_ZINDEX)
                return markerOption
            }
            return null
        }

        /**
         * A null point, or a point with either coordinate null, yields null. The anchor (0.12,
         * 1.0) pins the bottom edge at 12% of the width from the left onto the point, not the
         * centre.
         */
        fun createMarkerDeparture(point: DevicePoint?) : MarkerOptions? {
            if (point == null) {
                return null
            }

            val lat = point.lat
            val lng = point.lng
            if (lat != null && lng != null) {
                val position = LatLng(lat, lng)
                val colorResourceId : Int = R.color.colorCarRun
                val resourceId : Int = R.drawable.ic_flag_svgrepo_com
                val icon = BitmapDescriptorFactory.fromBitmap(createBitmapIcon(AppState.appContext, resourceId, colorResourceId, 0))
                val markerOption = MarkerOptions()
                    .position(position).icon(icon).anchor(0.12F, 1.0F)
                    .zIndex(MARKER_DEPARTURE_ZINDEX)
                return markerOption
            }

            return null
        }

        /**
         * Mirrors createMarkerDeparture with the end-flag drawable and a dark grey tint. Both
         * share the same anchor and z-index, so they overlap evenly when a trip starts and ends at
         * one spot.
         */
        fun createMakerDestination(point: DevicePoint?) : MarkerOptions? {
            if (point == null) {
                return null
            }

            val lat = point.lat
            val lng = point.lng
            if (lat != null && lng != null) {
                val position = LatLng(lat, lng)
                val colorResourceId : Int = R.color.colorDarkGrey
                val resourceId : Int = R.drawable.ic_flag_end_svgrepo_com
                val icon = BitmapDescriptorFactory.fromBitmap(createBitmapIcon(AppState.appContext, resourceId, colorResourceId, 0))
                val markerOption = MarkerOptions()
                    .position(position).icon(icon).anchor(0.12F, 1.0F)
                    .zIndex(MARKER_DESTINATION_ZINDEX)
                return markerOption
            }

            return null
        }

        /**
         * stopIndex becomes the label text, for example 3 becomes "3". No anchor is set, so the
         * Maps default of bottom centre applies.
         */
        fun createMarkerStop(point: DevicePoint?, stopIndex: Int) : MarkerOptions? {
            if (point == null) {
                return null
            }

            val lat = point.lat
            val lng = point.lng
            if (lat != null && lng != null) {
                val position = LatLng(lat, lng)
                val icon = BitmapDescriptorFactory.fromBitmap(createBitmapStop(AppState.appContext, stopIndex.toString()))
                val markerOption = MarkerOptions()
                    .position(position).icon(icon)
                    .zIndex(MARKER_STOP_ZINDEX)
                return markerOption
            }

            return null
        }

        private fun createBitmapStop(context: Context, stopIndex: String?) : Bitmap {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerTextLayout: View = inflater.inflate(R.layout.map_marker_stop, null)

            val textStopIndex = markerTextLayout.findViewById<TextView>(R.id.tvStopIndex)
            textStopIndex.text = stopIndex ?: ""

            val displayMetrics = DisplayMetrics()
            // WRAP_CONTENT here, unlike the fixed size in the icon helpers, so the label's length
            // drives the width of the bitmap.
            markerTextLayout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            markerTextLayout.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerTextLayout.layout(0, 0, markerTextLayout.measuredWidth, markerTextLayout.measuredHeight)

            markerTextLayout.buildDrawingCache()

            val bitmap = Bitmap.createBitmap(markerTextLayout.measuredWidth, markerTextLayout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = markerTextLayout.background
            drawable.draw(canvas)
            markerTextLayout.draw(canvas)
            return bitmap
        }

        /**
         * A null change gives null. A null lat or lng falls back to 0.0, and there is no
         * zero-location check, so such a change is still placed at (0, 0).
         */
        fun createFuelChangeMarker(change: FuelChange?): MarkerOptions? {
            if (change != null) {
                val lat: Double = change.lat ?: 0.0
                val lng: Double = change.lng ?: 0.0
                val position: LatLng = LatLng(lat, lng)

                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createBitmapFuelChange(AppState.appContext, change))
                val markerOptions = MarkerOptions().position(position).icon(bitmapDescriptor)
                    .zIndex(MARKER_STOP_ZINDEX)

                return markerOptions
            }

            return null
        }

        /**
         * The add flag picks both the layout and the sign prefix. A null change or a null add
         * counts as a decrease.
         */
        private fun createBitmapFuelChange(context: Context, change: FuelChange?) : Bitmap {

            val inflater: LayoutInflater
            val markerTextLayout: View

            if (change?.add ?: false) {
                inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                markerTextLayout = inflater.inflate(R.layout.map_marker_fuel_change_increase, null)
            } else {
                inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                markerTextLayout = inflater.inflate(R.layout.map_marker_fuel_change_decrease, null)
            }

            val tvChangedVolume: TextView = markerTextLayout.findViewById<TextView>(R.id.changedVolume)
            val decimalFormat = DecimalFormat("#.#")
            // The magnitude is formatted with at most one decimal and no trailing zero. For
            // example, totalOffset -12.34 gives "12.3" and the label "- 12.3", while 5.0 gives
            // "5". A null offset shows as "0".
            val volumeFormatted: String = decimalFormat.format(if (change != null) abs(change.totalOffset ?: 0.0) else 0)

            if (change?.add ?: false) {
                tvChangedVolume.text = "+ $volumeFormatted"
            } else {
                tvChangedVolume.text = "- $volumeFormatted"
            }

            val displayMetrics = DisplayMetrics()
            markerTextLayout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            markerTextLayout.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerTextLayout.layout(0, 0, markerTextLayout.measuredWidth, markerTextLayout.measuredHeight)

            markerTextLayout.buildDrawingCache()

            val bitmap = Bitmap.createBitmap(markerTextLayout.measuredWidth, markerTextLayout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = markerTextLayout.background
            drawable.draw(canvas)
            markerTextLayout.draw(canvas)
            return bitmap
        }

        /**
         * The coordinates go straight into LatLng without null handling. Only the zero-location
         * check can reject the notification. The icon is chosen by event type through
         * NotificationHelper.
         */
        fun createMarkerNotification(notification: Notification) : MarkerOptions? {
            val latitude = notification.latitude
            val longitude = notification.longitude

            val position = LatLng(latitude, longitude)
            if (position != Constants.MAP_LOCATION_ZERO) {
                val resourceId : Int = NotificationHelper.getIconResourceIdByEventType(notification)
                val icon = BitmapDescriptorFactory.fromBitmap(createBitmapNotification(AppState.appContext, resourceId))
                return MarkerOptions().position(position).icon(icon)
                    .zIndex(MARKER_STOP_ZINDEX)
            }

            return null
        }

        /**
         * Null lat or lng become 0.0, so the marker is dropped only when the result equals
         * Constants.MAP_LOCATION_ZERO. The icon uses the device's top-view resource in the running
         * color, rotated by the log's direction (null means 0).
         */
        fun createMarkerDataLogPoint(device: DeviceDetail, dataLog: DataLogPoint) : MarkerOptions? {
            val lat = dataLog.lat ?: 0.0
            val lng = dataLog.lng ?: 0.0
            val name = device.name ?: ""

            val position = LatLng(lat, lng)
            if (position != Constants.MAP_LOCATION_ZERO) {
                val colorResourceId : Int = R.color.colorCarRun
                val resourceId : Int = DeviceIconHelper.getTopIconResourceId(device)
                val icon = BitmapDescriptorFactory.fromBitmap(createBitmapIcon(AppState.appContext, resourceId, colorResourceId, dataLog.direction ?: 0))
                val markerOption = MarkerOptions()
                    .position(position).title(name).icon(icon)
                return markerOption
            }

            return null
        }

        /**
         * Uses WRAP_CONTENT like the stop and fuel helpers, so the bitmap takes the size of the
         * notification layout and its icon.
         */
        private fun createBitmapNotification(context: Context, resource: Int) : Bitmap {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerTextLayout: View = inflater.inflate(R.layout.map_marker_notification, null)

            val iconImageView = markerTextLayout.findViewById<ImageView>(R.id.ivIcon)
            iconImageView.setImageResource(resource)

            val displayMetrics = DisplayMetrics()
            markerTextLayout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            markerTextLayout.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerTextLayout.layout(0, 0, markerTextLayout.measuredWidth, markerTextLayout.measuredHeight)

            markerTextLayout.buildDrawingCache()

            val bitmap = Bitmap.createBitmap(markerTextLayout.measuredWidth, markerTextLayout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = markerTextLayout.background
            drawable.draw(canvas)
            markerTextLayout.draw(canvas)
            return bitmap
        }

        /**
         * Loaded from resources when the companion object is first initialised.
         * AppState.appContext must therefore be set before any MapHelper member is touched. The
         * array must hold at least 8 entries for the index below.
         */
        val COMPASS_ARRAY = AppState.appContext.resources.getStringArray(R.array.compass_list)

        // Maps a heading in degrees to one of eight compass sectors
        fun getCompassDirection(direction: Int): String {
            // Negative headings collapse to the first sector. Others are reduced modulo 360, so
            // 370 acts as 10.
            val angle = if (direction < 0) 0.0 else (direction % 360.0)
            // Each sector is 45 degrees wide, centred on its multiple of 45. For example, 100
            // gives 2.22, which rounds to 2, and 350 gives 7.78, which rounds to 8 and wraps by %
            // 8 to 0, the same label as 0 degrees.
            val index = (angle / 45).roundToInt() % 8
            return COMPASS_ARRAY[index] ?: ""
        }

        /**
         * Picks one of two rounded-rectangle drawables. ContextCompat.getDrawable returns a
         * drawable of the current theme for each call.
         */
        fun getControlBackgroundActive(context: Context, isActive: Boolean) : Drawable? {
            if (isActive) {
                return ContextCompat.getDrawable(context, R.drawable.rounded_rectangle)
            } else {
                return ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_inactive)
            }
        }

        // Haversine distance in meters
        fun distanceBetween(oldPoint: LatLng, newPoint: LatLng) : Double {
            // The sphere radius in meters, which the central angle c is scaled by, so the result
            // is in meters.
            val R = 6376500.0
            val φ1 = Math.toRadians(oldPoint.latitude)
            val λ1 = Math.toRadians(oldPoint.longitude)
            val φ2 = Math.toRadians(newPoint.latitude)
            val λ2 = Math.toRadians(newPoint.longitude)

            // a is the squared half-chord between the points, which is 0 for identical points. For
            // two points one degree of latitude apart on the same meridian, c is about 0.0174533
            // rad and the distance about 111,291 m.
            val a = sin((φ2 - φ1) / 2).pow(2.0) + cos(φ1) * cos(φ2) * sin((λ2 - λ1) / 2).pow(2.0)
            // atan2 with sqrt(1-a) stays stable for nearby points. If rounding pushes a slightly
            // above 1, sqrt(1-a) is NaN and so is c.
            val c = 2 * atan2(sqrt(a), sqrt(1-a))

            var distance = R * c
            // Clamps that NaN (and any negative result) to 0.0, so callers always get a finite,
            // non-negative distance.
            if (distance < 0 || distance.isNaN()) {
                distance = 0.0
            }

            return distance
        }
    }
}
