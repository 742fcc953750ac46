/*
 * Hosts a Google Map fragment and gives subclasses shared behaviour for the zoom buttons, the
 * device location and framing a fence. A subclass calls setupMap with its two zoom buttons, and
 * the map then arrives asynchronously in onMapReady, which fills mMap. Every method that touches
 * mMap must run only after that callback. getDeviceLocation requests fine-location permission when
 * it is missing; otherwise it centres the camera on the last known location. Zoom state lives in
 * lastZoomLevel, which both the buttons and the camera-idle callback update, and each button's
 * background shows whether a further step that way is possible.
 */
package com.oblezo.appbasic.common.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.Constants
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.map.FenceHelper
import com.oblezo.commons.map.MapHelper
import com.oblezo.commons.utils.SentryHelper

abstract class MapBaseActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener {
    private var locationPermissionGranted = false
    private var lastKnownLocation: Location? = null
    private var btnZoomOut: ImageView? = null
    private var btnZoomIn: ImageView? = null
    var mapIsLoaded = false
    /**
     * A value of 0f means the level is not tracked yet, and handleZoomActions then seeds it from
     * the camera before stepping.
     */
    private var lastZoomLevel: Float = 0f
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    /**
     * The cast throws unless the subclass layout holds a SupportMapFragment with id
     * map_notification_detail. The buttons are stored so that handleZoomButtons can restyle them
     * later.
     */
    fun setupMap(btnZoomIn: ImageView, btnZoomOut: ImageView) {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_notification_detail) as SupportMapFragment
        mapFragment.getMapAsync(this)

        this.btnZoomIn = btnZoomIn
        this.btnZoomOut = btnZoomOut
    }

    /**
     * When permission is missing this only opens the system dialog, and the flag is set later in
     * onRequestPermissionsResult.
     */
    fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Resetting the flag first means that a denied request, a cancelled request or any other
        // request code leaves permission off.
        locationPermissionGranted = false
        when (requestCode) {
            // The request code must match the one passed to requestPermissions in
            // getLocationPermission.
            Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                }
            }
        }
    }

    /**
     * Without permission this only requests it and returns without moving the camera, so it has to
     * be called again after the grant.
     */
    fun getDeviceLocation() {

        try {
            // Creating the client here if it is null keeps this method independent of the onCreate
            // overload having run.
            if (fusedLocationProviderClient == null) {
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(this);
            }

            if (locationPermissionGranted) {
                val locationResult =
                    fusedLocationProviderClient?.lastLocation
                if (locationResult != null) {
                    // The listener is bound to the activity, so it is dropped when the activity
                    // stops.
                    locationResult.addOnCompleteListener(this) {
                        if (it.isSuccessful) {
                            // Set the map's camera position to the current location of the device.
                            lastKnownLocation = it.result
                            // A successful lookup with no cached location leaves the camera where
                            // it is. Only a failed task falls back to MAP_LOCATION_DEFAULT.
                            if (lastKnownLocation != null) {
                                val latLng = LatLng(
                                    lastKnownLocation!!.latitude,
                                    lastKnownLocation!!.longitude
                                )
                                mMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL
                                    )
                                )
                            }
                        } else {
                            mMap.moveCamera(
                                CameraUpdateFactory
                                    .newLatLngZoom(
                                        Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL
                                    )
                            )
                        }
                    }
                }
            } else {
                getLocationPermission()
            }
        } catch (e: SecurityException) {
            SentryHelper.capture(e)
        }
    }

    /**
     * For example, with a minimum of 2, a maximum of 21 and a zoom of 21, zoom-in shows inactive
     * and zoom-out shows active.
     */
    fun handleZoomButtons() {
        val cameraPosition = mMap.cameraPosition
        val minZoom = mMap.minZoomLevel
        val maxZoom = mMap.maxZoomLevel
        val zoomLevel = cameraPosition.zoom
        lastZoomLevel = zoomLevel
        btnZoomIn?.background =
            MapHelper.getControlBackgroundActive(this, lastZoomLevel < maxZoom)
        btnZoomOut?.background =
            MapHelper.getControlBackgroundActive(this, lastZoomLevel > minZoom)
    }

    /**
     * Each step goes from lastZoomLevel rather than from the camera's current zoom, so quick
     * repeated taps build on one another while earlier animations are cancelled.
     */
    fun handleZoomActions(isZoomIn: Boolean, btnZoomIn: ImageView, btnZoomOut: ImageView) {
        try {
            // Stops any running animation so that the new target replaces it.
            mMap.stopAnimation()

            val minZoom = mMap.minZoomLevel
            val maxZoom = mMap.maxZoomLevel

            // get coordinate in cameraPosition
            val cameraPosition = mMap.cameraPosition
            val cameraTarget = cameraPosition.target
            val cameraPosZoom = cameraPosition.zoom

            // keep a track of zoom level
            if (lastZoomLevel == 0f) {
                lastZoomLevel = cameraPosZoom
            }
            // For example, at lastZoomLevel 20.5 with a maximum of 21, zoom-in gives 21.5, which
            // is clamped to 21, and the zoom-in button turns inactive.
            var zoom = if (isZoomIn) lastZoomLevel + 1 else lastZoomLevel - 1
            if (zoom >= maxZoom) {
                zoom = maxZoom
            }

            // setbackground drawable
            btnZoomIn.background = MapHelper.getControlBackgroundActive(
                this,
                zoom < maxZoom
            )
            // The lower clamp runs after the zoom-in background is chosen, so that background
            // reflects the value before this clamp.
            if (zoom <= minZoom) {
                zoom = minZoom
            }
            btnZoomOut.background = MapHelper.getControlBackgroundActive(
                this,
                zoom > minZoom
            )

            // The clamped value is stored so that the next tap steps from the target rather than
            // from a mid-animation camera zoom.
            lastZoomLevel = zoom
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(cameraTarget, zoom)
            mMap.animateCamera(cameraUpdate)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Re-syncs the stored level and the button backgrounds after any camera movement, including
     * gestures.
     */
    override fun onCameraIdle() {
        handleZoomButtons()
    }

    override fun onMapClick(latLng: LatLng) {

    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // Throws if the map is delivered as null.
        mMap = googleMap!!
    }

    override fun onCameraMove() {
    }

    /**
     * Returning true consumes the click, which suppresses the default marker behaviour such as
     * centring and the info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * Frames the fence by its north-east and south-west corners. If any corner is null, the
     * resulting exception is reported and the camera stays unmoved.
     */
    fun fitBoundFence(fence: Fence) {
        try {
            val isCircle = FenceHelper.isCircleType(fence)

            val neLat = fence.neLat!!
            val neLng = fence.neLng!!
            val swLat = fence.swLat!!
            val swLng = fence.swLng!!

            val ne = LatLng(neLat, neLng)
            val sw = LatLng(swLat, swLng)

            val builder = LatLngBounds.Builder()
                .include(ne)
                .include(sw)
            // The padding is in pixels: 2 for a circle fence and 150 for any other kind.
            val padding = if (isCircle) 2 else 150

            val cu = CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                padding
            )
            mMap.moveCamera(cu)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }
}
