/*
 * Hosts a Google Map in a child SupportMapFragment and adds helpers for the device's location
 * permission, centring the camera on the last known location, custom zoom buttons, and launching
 * external directions, Street View and SMS intents. setupMap must run first: it requests the map,
 * and onMapReady stores it in mMap, which nearly every other method reads. lastZoomLevel is shared
 * by handleZoomButtons and handleZoomActions, so repeated zoom taps step from the last requested
 * level. getDeviceLocation only asks for permission when it is missing, so it has to be called
 * again after the grant. The listener callbacks are empty hooks for subclasses.
 */
package com.oblezo.appbasic.common.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.VisibleRegion
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.Constants
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.map.MapHelper
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.SentryHelper

import java.util.Locale

/**
 * Open so that subclasses can override the empty camera, click and marker callbacks.
 */
open class MapBaseFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener {
    /**
     * Assigned only in onMapReady, so any method that reads it before the map arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    /**
     * Created in both onViewCreated and setupMap, and each call replaces the previous client.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private var lastKnownLocation: Location? = null
    /**
     * Zero means no level recorded yet, and handleZoomActions then reads the camera zoom instead.
     */
    private var lastZoomLevel = 0.0f
    /**
     * Set true only by a granted check in getLocationPermission or a granted result in
     * onRequestPermissionsResult.
     */
    private var locationPermissionGranted = false
    /**
     * Optional buttons stored by setupMap, and handleZoomButtons skips a null one.
     */
    private var btnZoomIn: ImageView? = null
    private var btnZoomOut: ImageView? = null
    var mapIsLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Throws NullPointerException if the child fragment manager has no fragment with id R.id.map;
     * the map arrives later through onMapReady.
     */
    fun setupMap(zoomIn: ImageView?, zoomOut: ImageView?) {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        //Google map
        mapFragment!!.getMapAsync(this)

        // Zoom buttons
        this.btnZoomIn = zoomIn
        this.btnZoomOut = zoomOut
    }

    /**
     * Does nothing for a null marker; otherwise pans, keeping the zoom, only when the marker lies
     * outside the current visible bounds.
     */
    fun keepMarkerOnVisibleRegion(marker: Marker?) {
        try {
            val markerPosition = marker?.position
            if (markerPosition != null) {
                //Padding line boundary
                mMap.setPadding(10, 10, 10, 10)

                // The padding is set just before this line, so the visible region is measured
                // inside those 10 px, and the padding also stays on the map for later camera
                // moves.
                val visibleRegion: VisibleRegion = mMap.projection.visibleRegion
                //Keep marker on visible region
                if (!visibleRegion.latLngBounds.contains(markerPosition)) {
                    val cameraUpdate = CameraUpdateFactory.newLatLng(
                        markerPosition
                    )
                    mMap.animateCamera(cameraUpdate)
                    return
                }
            }
        } catch (error: Error) {
            SentryHelper.capture(error)
        }

    }

    /**
     * Sets the flag at once when permission is already held; otherwise the answer arrives
     * asynchronously in onRequestPermissionsResult, and no location is fetched here.
     */
    private fun getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            // The request code has to match the branch in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * The flag is cleared first, so a denial, a cancelled request with empty arrays, or any other
     * request code leaves it false even if it was true before.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        locationPermissionGranted = false
        when (requestCode) {
            Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                }
            }
        }

    }

    /**
     * Without permission this only starts the request and moves nothing. With permission it reads
     * the cached last location; the listener is tied to the activity.
     */
    fun getDeviceLocation() {

        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            if (locationPermissionGranted) {
                val locationResult =
                    fusedLocationProviderClient.lastLocation
                LogHelper.logDebug(javaClass, "getDeviceLocation")
                locationResult.addOnCompleteListener(
                    requireActivity()
                ) { task ->
                    if (task.isSuccessful) {
                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.result
                        // A successful task can still yield null, and then the camera stays where
                        // it is; only a failed task falls back to the default location.
                        if (lastKnownLocation != null) {
                            val mapLocation = LatLng(
                                lastKnownLocation!!.latitude,
                                lastKnownLocation!!.longitude
                            )
                            LogHelper.logDebug(javaClass, mapLocation.toString())
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                mapLocation,
                                Constants.MAP_ZOOM_DEFAULT_LEVEL
                            ))
                        }
                    } else {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            Constants.MAP_LOCATION_DEFAULT,
                            Constants.MAP_ZOOM_DEFAULT_LEVEL
                        ))
                    }
                }
            } else {
                getLocationPermission()
            }
        } catch (e: SecurityException) {
            SentryHelper.capture(e)
        }

    }

    override fun onMapReady(googleMap: GoogleMap) { //Google map OK
        mMap = googleMap
    }

    /**
     * A null position falls back to the camera centre. Locale.ENGLISH forces a dot decimal
     * separator and %f prints six decimals, so 10.5, 106.7 becomes "daddr=10.500000,106.700000 ()"
     * with an empty label.
     */
    fun handleDirectionButtonClick(position: LatLng?) {
        var position = position
        if (position == null) {
            position = mMap.getCameraPosition().target
        }
        val mapsUrl = String.format(
            Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)",
            position!!.latitude, position.longitude, ""
        )
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl))
        // Restricting the intent to the Maps app means startActivity throws
        // ActivityNotFoundException when that app is missing.
        intent.setPackage("com.google.android.apps.maps")
        (context as Activity).startActivity(intent)
    }

    /**
     * Same fallback and formatting as handleDirectionButtonClick, but the coordinates go into the
     * cbll parameter with the Street View layer.
     */
    fun handleStreetViewButtonClick(position: LatLng?) {
        var position = position
        if (position == null) {
            position = mMap.cameraPosition.target
        }
        val mapsUrl = String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?q=&layer=c&cbll=%f,%f",
            position!!.latitude,
            position.longitude
        )
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl))
        intent.setPackage("com.google.android.apps.maps")
        (context as Activity).startActivity(intent)
    }

    /**
     * Records the current camera zoom as lastZoomLevel. It shows zoom-in as active only below the
     * max level and zoom-out only above the min level.
     */
    fun handleZoomButtons() {
        val cameraPosition = mMap!!.cameraPosition
        val minZoomLevel = mMap.minZoomLevel
        val maxZoomLevel = mMap.maxZoomLevel
        lastZoomLevel = cameraPosition.zoom
        if (btnZoomIn != null) btnZoomIn!!
            .background = MapHelper.getControlBackgroundActive(
            requireActivity(),
            lastZoomLevel < maxZoomLevel
        )
        if (btnZoomOut != null) btnZoomOut!!
            .background = MapHelper.getControlBackgroundActive(
            requireActivity(),
            lastZoomLevel > minZoomLevel
        )
    }

    /**
     * Uses the buttons passed in, not the stored ones. It stops the running animation and steps
     * one level from lastZoomLevel rather than from the interrupted camera zoom, so quick repeated
     * taps add whole steps. Example: max 21 and last level 20.5, a zoom in gives 21.5, which is
     * clamped to 21, and zoom-in is drawn inactive because 21 < 21 is false.
     */
    fun handleZoomActions(isZoomIn: Boolean, btnZoomIn: ImageView?, btnZoomOut: ImageView?) {
        try {
            mMap!!.stopAnimation()
            val minZoomLevel: Float = mMap!!.minZoomLevel
            val maxZoomLevel = mMap!!.maxZoomLevel
            val cameraPosition: CameraPosition = mMap!!.cameraPosition
            val target = cameraPosition.target
            var newZoom = cameraPosition.zoom
            // A zero level means nothing is recorded yet, so the first tap steps from the camera's
            // actual zoom.
            if (lastZoomLevel == 0f) {
                lastZoomLevel = newZoom
            }

            //In
            if (isZoomIn) newZoom =
                lastZoomLevel + 1 else newZoom = lastZoomLevel - 1 //Out

            //Max
            if (newZoom >= maxZoomLevel) newZoom = maxZoomLevel
            if (btnZoomIn != null) {
                btnZoomIn.background =
                    MapHelper.getControlBackgroundActive(requireActivity(), newZoom < maxZoomLevel)
            }

            //Min
            if (newZoom <= minZoomLevel) newZoom = minZoomLevel
            if (btnZoomOut != null) {
                btnZoomOut.background =
                    MapHelper.getControlBackgroundActive(requireActivity(), newZoom > minZoomLevel)
            }
            // Stored before the animation finishes so the next tap builds on this target.
            lastZoomLevel = newZoom
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, newZoom)
            mMap!!.animateCamera(cameraUpdate)
        } catch (error: Exception) {
            SentryHelper.capture(error)
        }

    }

    override fun onCameraIdle() {

    }

    override fun onMapClick(latLng: LatLng) {

    }

    override fun onCameraMove() {

    }

    override fun onInfoWindowClick(marker: Marker) {

    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour, centring and
     * opening the info window, does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

     /**
      * Shows a cancel/send dialog built on the given context; only the positive button goes on to
      * compose the SMS with smsContent to the device's number.
      */
     fun handleSendSMSForOfflineDevice(title: String, smsContent: String, device: Device, context:Context) {
        AlertDialog.Builder(context).setTitle(title)
            .setMessage(R.string.command_send_unavailable_try_sos)
            .setNegativeButton(
                R.string.common_cancel
            ) { dialog: DialogInterface, which: Int -> dialog.cancel() }.setPositiveButton(
                R.string.common_send_sos_now
            ) { _: DialogInterface?, _: Int ->
                // Compose SMS
                composeSmsMessage(smsContent, device)
            }.show()
    }

    /**
     * A null device or number becomes "" and is rejected by the length check, which accepts 9 to
     * 13 characters and shows a toast otherwise.
     */
    private fun composeSmsMessage(content: String?, device: Device?) {
        var simNumber: String? = device?.simno ?: ""
        if (simNumber!!.length < 9 || simNumber.length > 13) {
            val message = resources.getString(R.string.warning_device_sim_no_invalid)
            ToastHelper.showToastWithMessage(requireActivity(), message)
            return
        }
        if (simNumber.startsWith("+84")) {
            // Drops the zero right after the prefix: "+840912345678" becomes "+84912345678".
            if (simNumber.startsWith("+840", ignoreCase = true)) {
                val simNumberExtract = simNumber.substring(4)
                simNumber = "+84$simNumberExtract"
            }
        } else {
            // A number with neither "+" nor a leading "0" and under 10 characters gets a "0"
            // prefix: "912345678" becomes "0912345678".
            if (!simNumber.startsWith("+") && !simNumber.startsWith("0", ignoreCase = true)) {
                if (simNumber.length < 10) {
                    simNumber = "0$simNumber"
                }
            }
        }
        if (simNumber.isEmpty()) {
            val message = resources.getString(R.string.warning_device_sim_no_invalid)
            ToastHelper.showToast(requireActivity(), message)
        } else {
            try {
                // Opens an SMS app through an smsto URI with the body in "sms_body"; any failure,
                // such as no app to handle it, goes to Sentry.
                val uri = Uri.parse("smsto:$simNumber")
                val smsToIntent = Intent(Intent.ACTION_SENDTO, uri)
                smsToIntent.putExtra("sms_body", content)
                startActivity(smsToIntent)
            } catch (error: Throwable) {
                SentryHelper.capture(error)
            }
        }
    }


}
