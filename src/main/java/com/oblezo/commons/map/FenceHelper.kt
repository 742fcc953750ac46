/*
 * Builds Google Maps drawing options and server payloads for fences. Circle and polygon options
 * read a Fence's points, turn null coordinates into 0.0 and take their stroke color from
 * AppState.appContext. Quick circle fences are throttled: a successful creation stores a time in
 * seconds in LocalStorage, and another is allowed only ten minutes later. createDefaultCircleFence
 * fills a Fence with the default radius, a single center point, its encoded polyline and a
 * bounding box, and buildFenceBody turns a Fence into a multipart form.
 */
package com.oblezo.commons.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.oblezo.commons.AppState
import com.oblezo.commons.Constants
import com.oblezo.commons.R
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.domain.models.fence.FenceType
import com.oblezo.commons.domain.models.fence.GeoPoint
import com.oblezo.commons.storage.LocalStorage
import com.oblezo.commons.utils.DateTimeHelper
import io.sentry.Sentry
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.math.sqrt

class FenceHelper {

    companion object {

        /**
         * Ten minutes in seconds, compared against the second-based timestamp kept in
         * LocalStorage.
         */
        private const val MIN_DURATION_FOR_CREATE_QUICK_CIRCLE_FENCE = 10 * 60 // in seconds
        private const val CIRCLE_RADIUS_METER_DEFAULT = 300.0
        private const val FENCE_STROKE_WIDTH = 10f
        /**
         * Used as both the width and the height, in pixels, of the marker view's layout params.
         */
        private const val FENCE_POINT_MARKER_SIZE = 15
        private const val CIRCLE_TYPE_NAME = "circle"

        /**
         * A null type counts as a circle; otherwise the type must equal "circle" ignoring case, so
         * "CIRCLE" also matches.
         */
        fun isCircleType(fence: Fence): Boolean {
            val type = fence.type ?: CIRCLE_TYPE_NAME
            return type.equals(CIRCLE_TYPE_NAME, ignoreCase = true)
        }

        /**
         * Only the first point becomes the center. A null fence or null points give a center of
         * (0, 0), a null lat or lng becomes 0.0, and a missing radius falls back to 300 meters.
         */
        fun createCircle(fence: Fence?): CircleOptions {
            val points = fence?.points
            val centerPoint = points?.first() ?: GeoPoint(0.0, 0.0)
            val centerPointLat = centerPoint.lat ?: 0.0
            val centerPointLng = centerPoint.lng ?: 0.0
            val radius = fence?.radius ?: CIRCLE_RADIUS_METER_DEFAULT
            return CircleOptions()
                .center(LatLng(centerPointLat, centerPointLng))
                .radius(radius)
                .strokeColor(ContextCompat.getColor(AppState.appContext, R.color.fence_stroke_color))
                .strokeWidth(FENCE_STROKE_WIDTH)
        }

        fun createPolygon(fence: Fence?): PolygonOptions {
            val points = fence?.points
            return PolygonOptions().apply {
                points?.forEach {
                    val lat = it.lat ?: 0.0
                    val lng = it.lng ?: 0.0
                    val latLng = LatLng(lat, lng)
                    // LatLng compares by value, so any point with the same coordinates as
                    // Constants.MAP_LOCATION_ZERO is left out of the outline.
                    if (latLng != Constants.MAP_LOCATION_ZERO) {
                        add(latLng)
                    }
                }
            }
                .strokeColor(ContextCompat.getColor(AppState.appContext, R.color.fence_stroke_color))
                .strokeWidth(FENCE_STROKE_WIDTH)
        }

        /**
         * Filters points the same way as the Fence overload but sets no stroke color, so the
         * outline keeps the PolygonOptions default color.
         */
        fun createPolygon(points: List<LatLng>? = mutableListOf()): PolygonOptions {
            return PolygonOptions().apply {
                points?.forEach {
                    val lat = it.latitude
                    val lng = it.longitude
                    val latLng = LatLng(lat, lng)
                    if (latLng != Constants.MAP_LOCATION_ZERO) {
                        add(latLng)
                    }
                }
            }
                .strokeWidth(FENCE_STROKE_WIDTH)
        }

        /**
         * Encoded polyline as Google's implementation
         */
        fun encodedPolyline(points: List<GeoPoint>? = mutableListOf()): String {
            // Stays empty if encoding throws, because the error goes to Sentry and is not
            // rethrown.
            var data = ""
            try {
                val latlngs = mutableListOf<LatLng>()
                // Null coordinates become 0.0, so every GeoPoint still adds a point in its
                // original order.
                points?.forEach {
                    latlngs.add(LatLng(it.lat ?: 0.0, it.lng ?: 0.0))
                }
                data = PolyUtil.encode(latlngs)
            } catch (t : Throwable) {
                Sentry.capture(t)
            }

            return data
        }

        /**
         * Unlike createPolygon, this keeps every point, including ones at the zero location; a
         * null points list gives an empty ArrayList.
         */
        fun getLatLngListFromFence(fence: Fence): ArrayList<LatLng> {
            val points = fence.points ?: mutableListOf()
            val latlngs = arrayListOf<LatLng>()
            points.forEach {
                latlngs.add(LatLng(it.lat ?: 0.0, it.lng ?: 0.0))
            }
            return latlngs
        }

        /**
         * Returns null when no icon bitmap can be built, which happens when AppState.appContext is
         * null; the 0.5 anchor centers the round icon on the position.
         */
        fun createPointMarker(position: LatLng): MarkerOptions? {
            val context = AppState.appContext
            return createBitmapIcon(context)?.let {
                return@let MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(it))
                    .anchor(.5f, .5f)
            }
        }

        /**
         * Inflates the fence point layout and tints its ring and center images with the same
         * active color. It then renders the view into a bitmap.
         */
        private fun createBitmapIcon(context: Context?): Bitmap? {
            if (context == null) return null

            val sizePx = FENCE_POINT_MARKER_SIZE
            val colorResId = R.color.common_active

            // With a null parent the inflated root gets no layout params, so they are set below
            // before measuring.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerView =
                inflater.inflate(
                    R.layout.map_marker_fence_point,
                    null
                )
            val ivIconStroke = markerView.findViewById<ImageView>(R.id.ivIconStroke)
            ivIconStroke.setImageResource(R.drawable.icons8_circle_empty)
            ivIconStroke.setColorFilter(
                ContextCompat.getColor(context, colorResId)
            )
            val ivIconCenter = markerView.findViewById<ImageView>(R.id.ivIconCenter)
            ivIconCenter.setImageResource(R.drawable.icons8_filled_circle)
            ivIconCenter.setColorFilter(
                ContextCompat.getColor(context, colorResId)
            )
            with (markerView) {
                val metrics = DisplayMetrics()
                layoutParams = RelativeLayout.LayoutParams(sizePx, sizePx)
                measure(metrics.densityDpi, metrics.densityDpi)
                // Layout has to follow measure, because measuredWidth and measuredHeight are only
                // set by measure.
                layout(0, 0, measuredWidth, measuredHeight)
                buildDrawingCache()
                // The bitmap takes the view's measured size, not FENCE_POINT_MARKER_SIZE directly.
                val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
                // Draws the root's background first, then the whole view with its tinted images on
                // top.
                background.draw(canvas)
                draw(canvas)
                return bitmap
            }
        }

        /**
         * Only a successful creation starts a new waiting period; a failed one leaves the stored
         * time unchanged.
         */
        fun saveLastTimeCreateQuickCircleFence(isSuccess: Boolean) {
            if (isSuccess) {
                val currentTimeInSeconds = System.currentTimeMillis() / 1000
                LocalStorage.lastCreateQuickCircleFence = currentTimeInSeconds
            }
        }

        fun isValidForQuickCreateCircleFence(): Boolean {
            val lastCreateCircle = LocalStorage.lastCreateQuickCircleFence
            // For example, a fence saved at 1000 s allows a new one from 1600 s onward, because
            // 1600 - 1000 = 600 meets the limit and the comparison is inclusive.
            return System.currentTimeMillis() / 1000 - lastCreateCircle >= MIN_DURATION_FOR_CREATE_QUICK_CIRCLE_FENCE
        }

        fun createDefaultCircleFence(
            center: LatLng,
            deviceName: String = "",
            userId: String = ""
        ): Fence {
            // The fence is named "AutoFence-" followed by this date-time text.
            val nowString = DateTimeHelper.getCompactTodayDateTimeString()
            // Default fence data
            val fenceName = "AutoFence-$nowString"
            val fence = Fence(0, userId, deviceName, FenceType.CIRCLE.typeName)
            fence.apply {
                name = fenceName
                active = 1
                description = ""
                radius = CIRCLE_RADIUS_METER_DEFAULT
                points = listOf(GeoPoint(center.latitude, center.longitude))
                // points here is the property assigned just above, so the encoded string holds
                // only the center.
                encodedPoint = encodedPolyline(points)
                val fenceRadius = this.radius ?: CIRCLE_RADIUS_METER_DEFAULT
                // Center-to-corner distance of the square around the circle; with radius 300 it is
                // 300·√2 ≈ 424.26 m, so the box from these two corners just encloses the circle.
                val diagonalLength = sqrt(2.0) * fenceRadius
                // Heading 45° points north-east and 225° south-west, which gives the opposite
                // corners stored as the ne and sw bounds.
                val neLatLng = SphericalUtil.computeOffset(center, diagonalLength, 45.0)
                val swLatLng = SphericalUtil.computeOffset(center, diagonalLength, 225.0)
                neLat = neLatLng.latitude
                neLng = neLatLng.longitude
                swLat = swLatLng.latitude
                swLng = swLatLng.longitude
            }
            return fence
        }

        /**
         * Every part is sent as text. Null strings become empty strings, but null active, radius
         * or bound values become the text "null" through toString.
         */
        fun buildFenceBody(fence: Fence?): RequestBody {
            val gson = Gson()
            // Gson writes the points as a JSON array; a null fence or null points produce the JSON
            // text null.
            val points = gson.toJson(fence?.points)
            return MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", fence?.userId ?: "")
                .addFormDataPart("name", fence?.name ?: "")
                .addFormDataPart("type", fence?.type ?: "")
                .addFormDataPart("active", fence?.active.toString())
                .addFormDataPart("description", fence?.description ?: "")
                .addFormDataPart("radius", fence?.radius.toString())
                .addFormDataPart("points", points)
                .addFormDataPart("encodedPoints", fence?.encodedPoint ?: "")
                .addFormDataPart("neLat", fence?.neLat.toString())
                .addFormDataPart("neLng", fence?.neLng.toString())
                .addFormDataPart("swLat", fence?.swLat.toString())
                .addFormDataPart("swLng", fence?.swLng.toString())
                .build()
        }

    }

}
