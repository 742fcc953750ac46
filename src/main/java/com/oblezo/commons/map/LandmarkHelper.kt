/*
 * Turns a landmark into Google Maps marker options whose icon is a bitmap drawn from an inflated
 * layout. createLandmarkMarker first checks that the landmark has a position, then asks
 * createBitmapIcon for the picture. createBitmapIcon looks up the icon for the landmark's type and
 * tints a ring and a centre image with that icon's colour. It then lays the view out as a fixed
 * square and paints it into a bitmap. Each marker inflates its own layout, and nothing is kept
 * between calls.
 */
package com.oblezo.commons.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.databinding.MapMarkerLandmarkBinding
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.domain.models.landmark.LandmarkIconHelper

class LandmarkHelper {
    companion object {
        private const val LANDMARK_MARKER_SIZE = 48

        /** A marker at the landmark, drawn with its type's icon and colour; null when it has no position. */
        fun createLandmarkMarker(landmark: Landmark): MarkerOptions? {
            // Both coordinates are needed. A landmark missing either one yields null, so callers
            // must skip it rather than place it.
            val lat = landmark.latitude ?: return null
            val lng = landmark.longitude ?: return null
            val bitmap = createBitmapIcon(AppState.appContext, landmark.poiType)
            // Anchored at its centre, so the round icon sits on the point rather than above it.
            return MarkerOptions()
                .position(LatLng(lat, lng))
                .title(landmark.name)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(.5f, .5f)
        }

        private fun createBitmapIcon(context: Context, poiType: Int?): Bitmap {
            val icon = LandmarkIconHelper.getIconById(poiType)
            val color = ContextCompat.getColor(context, icon.colorResourceId)
            val binding = MapMarkerLandmarkBinding.inflate(LayoutInflater.from(context))
            binding.ivIconStroke.setImageResource(R.drawable.icons8_circle_empty)
            binding.ivIconStroke.setColorFilter(color)
            // A type with no image of its own falls back to a filled circle, still tinted in its
            // type's colour.
            binding.ivIconCenter.setImageResource(icon.resourceId ?: R.drawable.icons8_filled_circle)
            binding.ivIconCenter.setColorFilter(color)
            with(binding.root) {
                layoutParams = RelativeLayout.LayoutParams(LANDMARK_MARKER_SIZE, LANDMARK_MARKER_SIZE)
                // The inflated view is never attached to a window, so it has to be measured and
                // laid out by hand before draw paints anything. The bitmap is 48 by 48 pixels, the
                // same square as the layout.
                measure(LANDMARK_MARKER_SIZE, LANDMARK_MARKER_SIZE)
                layout(0, 0, LANDMARK_MARKER_SIZE, LANDMARK_MARKER_SIZE)
                val bitmap = Bitmap.createBitmap(LANDMARK_MARKER_SIZE, LANDMARK_MARKER_SIZE, Bitmap.Config.ARGB_8888)
                draw(Canvas(bitmap))
                return bitmap
            }
        }
    }
}
