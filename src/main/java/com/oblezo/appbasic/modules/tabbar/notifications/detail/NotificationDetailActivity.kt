/*
 * Shows one notification on a map. The notification arrives as an intent extra, and its address
 * fills the text view at once. When the map is ready, the camera centres on the notification and
 * the shared view model is asked for its detail. The detail observer then redraws the marker,
 * draws the geofence if there is one, and marks the notification read. The traffic and layer
 * buttons only post values to the view model, and the observers set up in onMapReady apply them to
 * the map.
 */
package com.oblezo.appbasic.modules.tabbar.notifications.detail

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.Constants
import com.oblezo.appbasic.common.map.MapBaseActivity
import com.oblezo.appbasic.databinding.ActivityNotificationDetailBinding
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.domain.models.notification.Notification
import com.oblezo.commons.map.FenceHelper
import com.oblezo.commons.map.MapHelper
import com.oblezo.commons.map.NotificationInfoWindowAdapter

class NotificationDetailActivity : MapBaseActivity() {

    private lateinit var binding: ActivityNotificationDetailBinding

    private lateinit var viewmodel: NotificationsViewModel
    /**
     * Null when the intent has no such extra. In that case onMapReady skips the camera move and
     * the detail request, so no marker is drawn.
     */
    private var notification: Notification? = null
    /**
     * Only one fence shape is kept at a time. drawFence removes whichever of these exists before
     * it adds a new circle or polygon.
     */
    private var polygon: Polygon? = null
    private var circle: Circle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailBinding.inflate(
            layoutInflater
        ).apply {
            viewmodel = ViewModelProviders.of(this@NotificationDetailActivity).get(NotificationsViewModel::class.java)
            lifecycleOwner = this@NotificationDetailActivity
        }

        setContentView(binding.root)
        // The key must match the one the sender used, or the notification stays null.
        notification = intent.getParcelableExtra("INTENT_NOTIFICATION_DETAIL")

        setupUI()
        setupMap(binding.btnZoomIn, binding.btnZoomOut)
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    private fun setupUI() {
        notification?.let {
            binding.tvAddress.text = it.address ?: ""
        }
    }

    fun setupViewModel() {
        // The field is only valid after this copy. Code that reads viewmodel must run after
        // setupViewModel.
        viewmodel = binding.viewmodel!!
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnTraffic.setOnClickListener {
            // A null value counts as false, so the first tap turns traffic on.
            viewmodel.showTraffic.postValue(!(viewmodel.showTraffic.value ?: false))
        }
        binding.btnLayer.setOnClickListener {
            // A null layer counts as normal, so the first tap gives satellite. Any other type,
            // such as hybrid, goes back to normal.
            when (viewmodel.mapLayer.value ?: GoogleMap.MAP_TYPE_NORMAL) {
                GoogleMap.MAP_TYPE_NORMAL -> {
                    viewmodel.mapLayer.postValue(GoogleMap.MAP_TYPE_SATELLITE)
                }
                else -> {
                    viewmodel.mapLayer.postValue(GoogleMap.MAP_TYPE_NORMAL)
                }
            }
        }

        binding.btnZoomIn.setOnClickListener {
            handleZoomActions(true, binding.btnZoomIn, binding.btnZoomOut)
        }
        binding.btnZoomOut.setOnClickListener {
            handleZoomActions(false, binding.btnZoomIn, binding.btnZoomOut)
        }

        binding.btnMyLocation.setOnClickListener {
            getDeviceLocation()
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isZoomControlsEnabled = false

        mapIsLoaded = true

        mMap.setInfoWindowAdapter(NotificationInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnCameraIdleListener(this)

        // These observers are registered only here, after mMap is assigned, because each one
        // writes to the map. Values posted earlier are delivered on registration.
        setupMapObservers()

        notification?.let {
            // Throws if either coordinate is null.
            val latLng = LatLng(notification?.latitude!!, notification?.longitude!!)
            // A (0, 0) position means the notification has no usable location
            val cameraUpdate = when (latLng) {
                Constants.MAP_LOCATION_ZERO -> {
                    CameraUpdateFactory.newLatLngZoom(Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                }
                else -> {
                    CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                }
            }
            mMap.moveCamera(cameraUpdate)

            // A missing id is sent as "0" and a missing timestamp as 0.
            viewmodel.getDetail(
                (notification?.id ?: 0).toString(),
                notification?.createdAtTs ?: 0
            )
        }
    }

    private fun setupMapObservers() {
        viewmodel.geocodeAddress.observe(this) {
            // An empty geocode result keeps the current text, for example the address set in
            // setupUI.
            if (it != "") {
                binding.tvAddress.text = it
            }
        }

        viewmodel.showTraffic.observe(this) {
            mMap.isTrafficEnabled = viewmodel.showTraffic.value ?: false
        }

        viewmodel.mapLayer.observe(this) {
            mMap.mapType = viewmodel.mapLayer.value!!
        }

        viewmodel.detail.observe(this){
            Log.d(javaClass.name, it.toString())
            if(it != null) {
                val geofence = it.geofence

                // The fetched geofence, even a null one, replaces the one on the local
                // notification before the marker is rebuilt.
                notification?.geofence = geofence

                drawMarker(notification)

                // drawMarker has just cleared the map, old fence shapes included, so the fence
                // must be drawn again on each update.
                if(geofence != null){
                    notification?.geofence = geofence
                    drawFence(geofence)
                }

                // Any read value other than 1, such as 0, counts as unread and triggers
                // markAsRead.
                if(it.isRead() != 1){
                    viewmodel.markAsRead(notification?.id.toString())
                }
            }
        }
    }

    fun setupObservers() {

    }

    override fun onMapClick(position: LatLng) {
        // do nothing
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        marker?.showInfoWindow()
        // Returning true consumes the click. The info window is therefore shown here by hand.
        return true
    }

    override fun onCameraIdle() {
        super.onCameraIdle()
        // Zoom button states are refreshed each time the camera settles, whether after a gesture
        // or after the animations below.
        handleZoomButtons()
    }

    private fun drawMarker(notification: Notification?){
        // clear() removes every marker and shape on the map, so each detail update starts from an
        // empty map.
        notification?.let { notification ->
            mMap.clear()
            val latitude = notification.latitude
            val longitude = notification.longitude
            val latlng = LatLng(latitude, longitude)

            // A (0, 0) position gets no marker and no geocode lookup. The camera moves to the
            // default location instead.
            if (latlng != Constants.MAP_LOCATION_ZERO) {
                MapHelper.createMarkerNotification(notification)?.also {
                    mMap.addMarker(it).also {
                        it?.tag = notification
                        it?.showInfoWindow()
                    }
                }
                // The address comes back through the geocodeAddress observer, which replaces the
                // text view.
                viewmodel.getGeocodeAddress(latitude.toString(), longitude.toString())

                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latlng,
                        Constants.MAP_ZOOM_DEFAULT_LEVEL
                    )
                )
            } else{
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        Constants.MAP_LOCATION_DEFAULT,
                        Constants.MAP_ZOOM_DEFAULT_LEVEL
                    )
                )
            }
        }
    }

    private fun drawFence(fence: Fence){
        val colorStroke = R.color.fence_stroke_color
        val colorFill = R.color.fence_filled_color

        // Both old shapes are removed, so switching between circle and polygon fences leaves no
        // leftover shape.
        circle?.remove()
        polygon?.remove()

        // Circle-type fences get a circle. Every other fence is drawn as a polygon.
        if (FenceHelper.isCircleType(fence)) {
            val options = FenceHelper.createCircle(fence)
            circle = mMap.addCircle(options).also {
                it?.strokeColor = ContextCompat.getColor(this, colorStroke)
                it?.fillColor = ContextCompat.getColor(this, colorFill)
            }
        } else{
            val options = FenceHelper.createPolygon(fence)
            polygon = mMap.addPolygon(options).also {
                it?.strokeColor = ContextCompat.getColor(this, colorStroke)
                it?.fillColor = ContextCompat.getColor(this, colorFill)
            }
        }
    }
}
