/*
 * Shows tracked devices as markers on a Google map and lets the user pick one to see its address,
 * a service-expiry warning and engine on/off commands, with toggles for traffic, map layer, name
 * labels and points of interest. Data arrives through local broadcasts (device list, countdown
 * tick, selected user), which write into MapViewModel LiveData. Observers then redraw markers,
 * frame the camera and show or hide controls. Selection lives in currentMarker, selectedDevice and
 * currentActiveMarker, and the IMEI in currentActiveMarker lets a redraw reselect the same device.
 * onViewCreated must take the view model from the binding before any listener or observer runs,
 * and map observers wait for onMapReady because they use mMap.
 */
package com.oblezo.appbasic.modules.tabbar.map

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.AppHelper
import com.oblezo.appbasic.common.AppRouter
import com.oblezo.appbasic.common.Constants
import com.oblezo.appbasic.common.firebase.PermissionRequest
import com.oblezo.appbasic.common.map.MapBaseFragment
import com.oblezo.appbasic.databinding.FragmentMapBinding
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.command.QuickCommand
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.VehicleStatus
import com.oblezo.commons.domain.models.devicetype.DeviceType
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.domain.models.permission.GpsPermission
import com.oblezo.commons.domain.models.permission.PermissionHelper
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.map.FenceHelper
import com.oblezo.commons.map.LandmarkHelper
import com.oblezo.commons.map.MapHelper
import com.oblezo.commons.map.TrackingInfoWindowAdapter
import com.oblezo.commons.modules.contactSupplier.ContactSupplierActivity
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.toast.ToastStatus
import com.oblezo.commons.utils.CameraConfigHelper
import com.oblezo.commons.utils.DeviceHelper
import com.oblezo.commons.utils.DeviceTypeHelper
import com.oblezo.commons.utils.SentryHelper
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * onMapReady registers this fragment as the map's marker-click, info-window-click, map-click and
 * camera-idle listener, so the overrides below are driven by user touches on the map.
 */
class MapFragment : MapBaseFragment() {
    /**
     * Filled by setupViewModel from the binding, so it can only be used after onViewCreated has
     * reached that step.
     */
    private lateinit var viewmodel: MapViewModel
    /**
     * Set to null in onDestroyView, and every access goes through ?., so broadcasts or timer
     * callbacks that arrive with no view change nothing on screen.
     */
    private var binding: FragmentMapBinding? = null
    /**
     * Refreshed from AppState on every resume; its id is the user id for quick fences and landmark
     * loading.
     */
    var profile: UserProfile? = null
    /**
     * The device marker chosen last, or found again after a redraw; its tag is the Device and its
     * position feeds street view, directions, quick fences and commands.
     */
    var currentMarker: Marker? = null
    /**
     * Set when a device marker is tapped and cleared on a map tap; the warning box reads it to
     * pick its dialog.
     */
    var selectedDevice: Device? = null
    private val permissionRequest =  PermissionRequest(
        this,
        Manifest.permission.POST_NOTIFICATIONS
    )
    /**
     * Set from the user-tree broadcast; its id picks whose tracking list loads, and its name
     * outranks the profile name in the header.
     */
    var selectedUser:User? = null
    /**
     * Landmark markers, tagged with their Landmark; removed and cleared when points of interest
     * are hidden.
     */
    var poiMarkers = ArrayList<Marker>()
    /**
     * Rebuilt from scratch for each device list; its size chooses the camera move: 0 uses the
     * phone location, 1 centres on that marker, more frames them all.
     */
    private val deviceMarkers = ArrayList<Marker>()
    /**
     * Text label markers, tagged with the same Device as the icon, so a tap on a label selects the
     * device too.
     */
    var nameMarkers = ArrayList<Marker>()
    /**
     * Replaced on every redraw and fed only device icon positions, so fitBoundAllMarkers frames
     * the newest list.
     */
    var markersBoundBuilder = LatLngBounds.Builder()
    /**
     * IMEI of the selected device, or empty when nothing is selected; compared with each
     * device.imei during a redraw.
     */
    var currentActiveMarker = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val _binding: FragmentMapBinding =
            FragmentMapBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment and stored on the binding for layout
        // expressions; setupViewModel reads it back from there.
        _binding.viewmodel = ViewModelProviders.of(this)[MapViewModel::class.java]
        // Ties data-binding LiveData updates to the view's lifecycle, so they stop once the view
        // is destroyed.
        _binding.lifecycleOwner = viewLifecycleOwner
        binding = _binding
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        LogHelper.logDebug(javaClass,"onResume")
        profile = AppState.profile
        // Name priority: the selected user, then the profile, then an empty string.
        binding?.tvAccountName?.text = selectedUser?.name ?: profile?.name ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupViewModel must run before setupClickListeners and setupObservers,
        // because both read viewmodel.
        setupUI()
        setupMap(binding?.btnZoomIn, binding?.btnZoomOut)
        setupViewModel()
        setupClickListeners()
        setupObservers()
        // Paired with broadcastUnregister in onDestroy, so receivers outlive a view recreation and
        // rely on the ?. guards on binding.
        broadcastRegister()
    }

    override fun onDestroy() {
        super.onDestroy()
        broadcastUnregister()
    }

    private fun setupUI() {
        val warningColor = ContextCompat.getColor(requireActivity(), R.color.common_error)
        val greyColor = ContextCompat.getColor(requireActivity(), R.color.colorDarkGrey)
        // Cycles the warning text colour from the error colour to dark grey once per second,
        // forever. ArgbEvaluator blends each colour channel; a plain int interpolation of the
        // packed value would pass through unrelated colours.
        ObjectAnimator.ofInt(binding?.tvWarning, "textColor", warningColor,
            greyColor).run {
            duration = 1000
            setEvaluator(ArgbEvaluator())
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun setupViewModel()
    {
        // The !! needs a non-null binding, which holds because onCreateView has just set it.
        viewmodel = binding?.viewmodel!!
    }


    private fun setupClickListeners() {
        // Map setting actions
        binding?.btnTraffic?.setSafeOnClickListener {
            // An unset value counts as traffic off; postValue hands the change to the showTraffic
            // observer on the main thread.
            val value = viewmodel.showTraffic.value ?: false
            viewmodel.showTraffic.postValue(!value)
        }
        binding?.btnLayer?.setSafeOnClickListener {
            // Flips between normal and satellite; any other stored type goes back to normal.
            val value = viewmodel.mapLayer.value ?: GoogleMap.MAP_TYPE_NORMAL
            if (value == GoogleMap.MAP_TYPE_NORMAL) {
                viewmodel.mapLayer.postValue(GoogleMap.MAP_TYPE_SATELLITE)
            } else {
                viewmodel.mapLayer.postValue(GoogleMap.MAP_TYPE_NORMAL)
            }
        }
        binding?.btnShowName?.setSafeOnClickListener {
            // An unset value counts as shown, so the first tap hides the labels.
            val value = viewmodel.showName.value ?: true
            viewmodel.showName.postValue(!value)
        }
        binding?.btnShowPOI?.setSafeOnClickListener {
            val value = viewmodel.showPoi.value ?: true
            viewmodel.showPoi.postValue(!value)
        }
        binding?.btnRefresh?.setSafeOnClickListener {
            // The first-load flag makes the next device list frame the camera again, and the
            // helper caches are cleared so device types and camera configs are fetched fresh.
            viewmodel.dataLoading.postValue(true)
            viewmodel.isFirstLoad.postValue(true)
            // Reset device type data
            DeviceTypeHelper.removeAll()
            // Reset camera config data
            CameraConfigHelper.removeAll()
            // Reload the tracking list after a short delay
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    loadTrackingList()
                }
            }, 1000)
        }
        binding?.btnCreateGeofence?.setSafeOnClickListener {
            // A circle fence is only offered when FenceHelper accepts the current state; otherwise
            // a warning toast explains why.
            if (FenceHelper.isValidForQuickCreateCircleFence()) {
                handleCreateQuickCircleFence()
            } else {
                val message =
                    requireActivity().getString(R.string.geo_fence_create_quick_warning)
                ToastHelper.showToastWithMessage(
                    requireContext(),
                    message,
                    ToastStatus.WARNING
                )
            }
        }
        binding?.btnStreetView?.setSafeOnClickListener {
            // Passes null when no marker has been selected yet.
            handleStreetViewButtonClick(currentMarker?.position)
        }
        binding?.btnDirection?.setSafeOnClickListener {
            handleDirectionButtonClick(currentMarker?.position)
        }

        // Quick command buttons
        binding?.btnLock?.setSafeOnClickListener {
            // btnLock sends TURN_OFF_ENGINE. It refuses to act when the device has lost GPRS.
            val device = currentMarker?.tag as Device?
            device?.let {
                // Locale.ROOT keeps the upper-casing independent of the phone language; a null
                // status becomes empty and never matches LOST_GPRS.
                val deviceStatus = it.status?.uppercase(Locale.ROOT) ?: ""
                if (deviceStatus == VehicleStatus.LOST_GPRS.name) {
                    ToastHelper.showToastWithStringId(
                        requireActivity(),
                        R.string.command_send_unavailable
                    )
                } else {
                    // Asks for confirmation first; the OK handler reads currentMarker at tap time
                    // and sends TURN_OFF_ENGINE for it.
                    val dialog = AlertDialog.Builder(requireActivity())
                    dialog.setTitle(R.string.command_turn_off_engine)
                    dialog.setMessage(R.string.common_are_you_sure)
                    dialog.setNegativeButton(R.string.common_cancel) { dialog, _ ->
                        dialog.cancel()
                    }
                    dialog.setPositiveButton(R.string.common_ok) { _, _ ->
                        viewmodel.sendQuickCommand(currentMarker!!, QuickCommand.TURN_OFF_ENGINE.name)
                    }
                    dialog.show()
                }
            }
        }
        binding?.btnUnLock?.setSafeOnClickListener {
            val device = currentMarker?.tag as Device?
            device?.let {
                // When the device has lost GPRS, this falls back to SMS: the command text is
                // looked up by device type, and an empty result means the type has no SMS form, so
                // only a toast appears.
                val deviceStatus = it.status?.uppercase(Locale.ROOT) ?: ""
                if (deviceStatus == VehicleStatus.LOST_GPRS.name) {
                    val msgTitle =
                        activity?.resources?.getString(R.string.command_turn_on_engine) ?: ""
                    val command = DeviceTypeHelper.getSMSCommand(
                        device.type.toString(),
                        QuickCommand.TURN_ON_ENGINE.name
                    )
                    if (command.isEmpty()) {
                        ToastHelper.showToastWithStringId(
                            requireActivity(),
                            R.string.command_send_unavailable
                        )
                    } else {
                        handleSendSMSForOfflineDevice(msgTitle, command, it, requireActivity())
                    }
                } else {
                    // With a data link, the same confirmation flow as the lock button sends
                    // TURN_ON_ENGINE through the view model.
                    val dialog = AlertDialog.Builder(requireActivity())
                    dialog.setTitle(R.string.command_turn_on_engine)
                    dialog.setMessage(R.string.common_are_you_sure)
                    dialog.setNegativeButton(R.string.common_cancel) { dialog, _ ->
                        dialog.cancel()
                    }
                    dialog.setPositiveButton(R.string.common_ok) { _, _ ->
                        viewmodel.sendQuickCommand(currentMarker!!, QuickCommand.TURN_ON_ENGINE.name)
                    }
                    dialog.show()
                }
            }
        }

        // Zoom buttons
        binding?.btnZoomIn?.setSafeOnClickListener {
            // Both buttons are passed so the zoom handler can update either one's state after the
            // zoom.
            handleZoomActions(true, binding?.btnZoomIn, binding?.btnZoomOut)
        }
        binding?.btnZoomOut?.setSafeOnClickListener {
            handleZoomActions(false, binding?.btnZoomIn, binding?.btnZoomOut)
        }
        binding?.btnMyLocation?.setSafeOnClickListener {
            getDeviceLocation()
        }
        binding?.btnFitBound?.setSafeOnClickListener {
            fitBoundAllMarkers()
        }
        binding?.warningBox?.setSafeOnClickListener {
            // Mirrors checkServiceExpiredSoon: expired shows the expired dialog; otherwise 30 or
            // fewer remaining days shows the soon-expired dialog. Unknown days count as 999, so no
            // dialog appears. For example, 12 days opens the dialog and 45 does nothing.
            selectedDevice?.let { device ->
                val activity = requireActivity()
                val status = device.status ?: ""
                val upperStatus = status.uppercase(Locale.getDefault())

                if (upperStatus == VehicleStatus.EXPIRED.name) {
                    AppHelper.showExpiredWarningDialog(requireContext())
                } else {
                    val remainingDays = DeviceHelper.getServiceRemainingDays(device) ?: 999L
                    if (remainingDays <= 30L) {
                        AppHelper.showSoonExpiredWarningDialog(activity, device)
                    }
                }
            }
        }
        binding?.btnContactSupplier?.setSafeOnClickListener {
            val intent = Intent(activity, ContactSupplierActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * A null device hides the box. Otherwise the thresholds match the warning-box tap: an expired
     * status shows a fixed message, 30 days or fewer shows the count, and anything longer hides
     * the box and empties its text.
     */
    private fun checkServiceExpiredSoon(device: Device?) {
        if (device == null) {
            binding?.warningBox?.visibility = View.GONE
            return
        }

        val status = device.status ?: ""
        val upperStatus = status.uppercase(Locale.getDefault())

        if (upperStatus == VehicleStatus.EXPIRED.name) {
            binding?.warningBox?.visibility = View.VISIBLE
            binding?.tvWarning?.text = requireContext().getString(R.string.error_device_expired_warning)
        } else {
            val remainingDays = DeviceHelper.getServiceRemainingDays(device) ?: 999L
            if (remainingDays <= 30L) {
                binding?.warningBox?.visibility = View.VISIBLE
                val template = requireContext().getString(R.string.error_device_expired_soon_warning)
                // Locale.ENGLISH keeps the number in ASCII digits; with 7 remaining days the
                // template receives 7.
                val finalString = String.format(Locale.ENGLISH, template, remainingDays)
                binding?.tvWarning?.text = finalString
            } else {
                binding?.warningBox?.visibility = View.GONE
                binding?.tvWarning?.text = ""
            }
        }
    }

    private fun handleCreateQuickCircleFence() {
        // Does nothing without a selected marker. A non-device tag gives an empty name, and a
        // missing profile gives an empty user id.
        currentMarker?.let {
            val device = it.tag as? Device
            val deviceName = device?.name ?: ""
            val userId = profile?.id ?: ""
            val template =
                requireActivity().resources.getString(R.string.geo_fence_create_quick)
            val msg = String.format(Locale.ENGLISH, template, deviceName)
            val dialog = AlertDialog.Builder(requireActivity())
            dialog.setTitle(R.string.common_confirm)
            dialog.setMessage(msg)
            dialog.setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            dialog.setPositiveButton(R.string.common_ok) { dialog, _ ->
                viewmodel.createQuickCircleFence(currentMarker?.position, deviceName, userId)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun setupObservers() {
        // Type data arrives after loadDeviceType in handleDeviceMarkerClick. It is applied only
        // while actions are visible and only if it matches the selected marker's device type, so a
        // late reply for an earlier device leaves the buttons alone. The code expects showActions
        // to already hold a value.
        viewmodel.deviceType.observe(viewLifecycleOwner) {
            if (it != null) {
                val isCommandVisible = viewmodel.showActions.value!!
                if (isCommandVisible) {
                    val selectedDevice = currentMarker?.tag as Device
                    if (selectedDevice.type.toString() == it.id) {
                        checkCommandsVisible(it.id ?: "", it)
                    }
                }
            }
        }
        viewmodel.geocodeAddress.observe(viewLifecycleOwner) {
            // An empty reply is ignored, so the stored device address shown on selection stays.
            if (it != "")
            binding?.tvAddress?.text = it
        }
        viewmodel.commandSentResult.observe(viewLifecycleOwner){
            // Loading stops whatever the outcome; only true counts as success, while false or null
            // shows the failure toast.
            viewmodel.dataLoading.postValue(false)
            if (it == true) {
                val message = resources.getString(R.string.command_send_success)
                ToastHelper.showToastWithMessage(
                    requireActivity(),
                    message,
                    ToastStatus.SUCCESS
                )
            } else {
                val message =
                    resources.getString(R.string.command_send_failed)
                ToastHelper.showToastWithMessage(
                    requireActivity(),
                    message,
                    ToastStatus.ERROR
                )
            }
        }
        viewmodel.createQuickFenceResult.observe(viewLifecycleOwner){
            // Same pattern as command results: loading stops, and only true is reported as
            // success.
            viewmodel.dataLoading.postValue(false)
            if (it == true) {
                val message = resources.getString(R.string.common_success)
                ToastHelper.showToastWithMessage(
                    requireActivity(),
                    message,
                    ToastStatus.SUCCESS
                )
            } else {
                val message =
                    resources.getString(R.string.common_failed)
                ToastHelper.showToastWithMessage(
                    requireActivity(),
                    message,
                    ToastStatus.ERROR
                )
            }
        }
    }

    /**
     * Called from onMapReady because every observer here uses mMap. LiveData gives each new
     * observer the current value, so stored settings reach the map at once.
     */
    private fun setupMapObservers() {
        viewmodel.showTraffic.observe(viewLifecycleOwner){
            mMap.isTrafficEnabled = viewmodel.showTraffic.value ?: false
        }
        viewmodel.mapLayer.observe(viewLifecycleOwner){
            // The map type is read straight from the LiveData and expects a value to be set.
            mMap.mapType = viewmodel.mapLayer.value!!
        }
        viewmodel.showName.observe(viewLifecycleOwner){
            // Here an unset value counts as hidden. Only existing labels change visibility; labels
            // are created only during a redraw.
            val show = viewmodel.showName.value ?: false
            for(marker in nameMarkers)
            {
                marker.isVisible = show
            }
        }
        viewmodel.showPoi.observe(viewLifecycleOwner){
            val show = viewmodel.showPoi.value ?: false
            handleLandmarks(show)
        }
        // Each new list removes all device icons and labels, then rebuilds them along with the
        // bounds.
        viewmodel.deviceList.observe(viewLifecycleOwner){
            for(marker in nameMarkers)
            {
                marker.remove()
            }
            for(marker in deviceMarkers)
            {
                marker.remove()
            }
            nameMarkers.clear()
            deviceMarkers.clear()
            markersBoundBuilder = LatLngBounds.builder()
            for(device in it ?: listOf())
            {
                // The helpers may return null; a device without icon options gets no marker and
                // does not widen the bounds.
                val markerOptions = MapHelper.createMarkerIcon(device)
                val markerTextOptions = MapHelper.createMarkerText(device)
                if (markerOptions != null)
                {
                    markersBoundBuilder.include(markerOptions.position)

                    val marker = mMap.addMarker(markerOptions)!!
                    marker.tag = device

                    // The direction in degrees is negated and turned into radians. The anchor then
                    // moves on a circle around the image centre (0.5, 0.5) in image fractions.
                    // Direction 0 gives (0.5, 0), the top centre; 90 gives (0, 0.5), the left
                    // middle; 180 gives (0.5, 1), the bottom centre.
                    val newRadian = Math.toRadians((-(device.direction ?: 0).toFloat()).toDouble())
                    // Tính toán các tọa độ mới dựa trên góc và offset
                    val offsetX = 0.5 + 0.5 * Math.sin(newRadian)   // Tính toán offset theo X
                    val offsetY = 0.5 - 0.5 * Math.cos(newRadian)   // Tính toán offset theo Y

                    marker.setInfoWindowAnchor(offsetX.toFloat(), offsetY.toFloat())

                    deviceMarkers.add(marker)
                    // A redraw keeps the selection: the marker whose IMEI matches gets its info
                    // window reopened, becomes currentMarker, and has its address geocoded again
                    // from the device coordinates.
                    if (device.imei == currentActiveMarker) {
                        marker.showInfoWindow()
                        currentMarker = marker
                        loadGeocodeAddress(device)
                    }
                }
                if (markerTextOptions != null) {
                    // Labels are only added while showName is true at redraw time.
                    if (viewmodel.showName.value ?: false)
                    {
                        val markerName = mMap.addMarker(markerTextOptions)
                        markerName?.tag = device
                        nameMarkers.add(markerName!!)
                    }
                }
            }

            // On first load, no markers falls back to the phone location and leaves the flag set,
            // so a later list can still frame. One marker zooms to the default level, and several
            // markers are fitted to bounds; both of those clear the flag.
            val isFirstLoad = viewmodel.isFirstLoad.value!!
            if (isFirstLoad) {
                if (deviceMarkers.size == 0)
                    getDeviceLocation()
                else if (deviceMarkers.size == 1) {
                    val firstLocation = CameraUpdateFactory.newLatLngZoom(deviceMarkers[0].position, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                    mMap.moveCamera(firstLocation)
                    viewmodel.isFirstLoad.postValue(false)
                } else if (deviceMarkers.size > 1) {
                    if (viewmodel.deviceList.value != null)
                    {
                        fitBoundAllMarkers()
                        viewmodel.isFirstLoad.postValue(false)
                    }

                }
            }
            // A lone device is selected on every redraw, which also reruns geocoding, command
            // checks and the expiry warning.
            if (deviceMarkers.size == 1) {
                selectDevice(deviceMarkers.firstOrNull())
            }
        }
        viewmodel.landmarkList.observe(viewLifecycleOwner){
            // Each landmark list that arrives is drawn through drawLandmarkMarkers.
            drawLandmarkMarkers()
        }
    }

    private fun selectDevice(iconMarker: Marker?) {
        if (iconMarker == null) return
        handleDeviceMarkerClick(iconMarker)
    }

    /**
     * Several markers are fitted with 100 px padding; one marker is centred at the current zoom,
     * and none falls back to the phone location. The map library throws if bounds are used before
     * the map view has been laid out, so any throwable is sent to SentryHelper instead of
     * crashing.
     */
    private fun fitBoundAllMarkers() {
        try {
            if (deviceMarkers.size > 1) {
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(markersBoundBuilder.build(), 100)
                mMap.moveCamera(cameraUpdate)
            } else if (deviceMarkers.size == 1) {
                val center = CameraUpdateFactory.newLatLng(deviceMarkers[0].position)
                mMap.animateCamera(center)
            } else {
                getDeviceLocation()
            }
        } catch (error: Throwable) {
            SentryHelper.capture(error)
        }
    }

    /**
     * Showing asks the view model for landmarks, using user id 0 when there is no profile, so the
     * string "0" is sent; the result reaches drawLandmarkMarkers through the landmarkList
     * observer. Hiding removes every POI marker.
     */
    private fun handleLandmarks(show: Boolean) {
        if (show) {
            val userId = profile?.id ?: 0
            viewmodel.getLandmarks(userId.toString())
        } else {
            for (marker in poiMarkers) {
                marker.remove()
            }
            poiMarkers.clear()
        }
    }

    /**
     * Adds one marker per landmark that yields options, tagging each with its Landmark so taps can
     * tell it from devices.
     */
    private fun drawLandmarkMarkers() {
        for (landmark in viewmodel.landmarkList.value ?: listOf()) {
            val markerOptions = LandmarkHelper.createLandmarkMarker(landmark)
            if (markerOptions != null) {
                val createdMarker = mMap.addMarker(markerOptions)
                if (createdMarker != null) {
                    createdMarker.tag = landmark
                    poiMarkers.add(createdMarker)
                }
            }
        }
    }

    /**
     * A device with an invalid SIM only shows a dialog and selects nothing. Otherwise this sets
     * all selection state, centres the camera, shows the address, prepares command buttons and
     * updates the expiry warning.
     */
    private fun handleDeviceMarkerClick(marker: Marker) {
        val device = marker.tag as Device?

        if (device?.simIsNotValid() == true) {
            AppHelper.showSIMNotValidDialog(requireActivity())
            return
        }

        if (device != null) {
            selectedDevice = device
            // The !! requires the selected device to have an IMEI.
            currentActiveMarker = device.imei!!
            currentMarker = marker
            marker.showInfoWindow()
            val target = marker.position
            val centerOn = CameraUpdateFactory.newLatLng(target)
            mMap.animateCamera(centerOn)

            binding?.rlAddress?.visibility = View.VISIBLE
            // The stored address shows at once; the geocode observer replaces it when a non-empty
            // result arrives.
            binding?.tvAddress?.text = device.address ?: ""
            viewmodel.getGeocodeAddress(target.latitude.toString(),target.longitude.toString())

            val deviceTypeId = device.type.toString()
            // A cached type decides button visibility now; otherwise the type is loaded and the
            // deviceType observer finishes the job.
            val isTypeLoaded = DeviceTypeHelper.isLoaded(deviceTypeId)
            if (isTypeLoaded) {
                checkCommandsVisible(deviceTypeId, null)
            } else {
                viewmodel.loadDeviceType(device.type.toString())
            }
            checkServiceExpiredSoon(device)

            val status = device.status ?: ""
            val isExpired = status.uppercase(Locale.getDefault()) == VehicleStatus.EXPIRED.name

            // This overrides the VISIBLE set above, so an expired device shows no address bar.
            binding?.rlAddress?.visibility = if (isExpired) View.GONE else View.VISIBLE
            viewmodel.showActions.postValue(!isExpired)
            if (isExpired) {
                // These falses are posted after any true from the cached check above; with
                // postValue the last posted value wins, so an expired device never shows command
                // buttons.
                viewmodel.showLockCommand.postValue(false)
                viewmodel.showUnLockCommand.postValue(false)
            }
        }

    }

    private fun handleLandmarkMarkerClick(marker: Marker) {
        val landmark = marker.tag as Landmark?
        if (landmark != null) {
            marker.showInfoWindow()
        }
    }

    /**
     * A device tag and a landmark tag lead to different handlers. Returning true consumes the tap,
     * so the map's default centring and info window are skipped; the handlers do their own.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker?.tag is Device)
            handleDeviceMarkerClick(marker)
        if (marker?.tag is Landmark) {
            handleLandmarkMarkerClick(marker)
        }

        return true
    }

    /**
     * deviceType is null when the type came from DeviceTypeHelper's cache, and holds the loaded
     * type when called from the observer.
     */
    private fun checkCommandsVisible(deviceTypeID: String, deviceType: DeviceType?) {
        val showLockCommand = DeviceTypeHelper.isCommandSupported(deviceTypeID, QuickCommand.TURN_OFF_ENGINE.name, deviceType)
        viewmodel.showLockCommand.postValue(showLockCommand)

        val showUnlockCommand = DeviceTypeHelper.isCommandSupported(deviceTypeID, QuickCommand.TURN_ON_ENGINE.name, deviceType)
        viewmodel.showUnLockCommand.postValue(showUnlockCommand)
    }

    private fun loadGeocodeAddress(device: Device) {
        // Missing coordinates become 0.0, so a request for the point 0,0 is still sent.
        val lat = device.lat ?: 0.0F
        val lng = device.lng ?: 0.0F
        viewmodel.getGeocodeAddress(lat.toString(), lng.toString())
    }


    override fun onInfoWindowClick(marker: Marker) {
        val device = marker?.tag as? Device
        device?.let {
            val activity = requireActivity()
            val status = it.status ?: ""

            // Users with the expired-view role always open the detail screen; others get the
            // expired dialog for expired devices and the detail screen otherwise.
            if (PermissionHelper.hasPermission(GpsPermission.role_device_view_expired)) {
                AppRouter.navigateToDetailTabbar(activity, it)
            } else {
                val upperStatus = status.uppercase(Locale.getDefault())
                if (upperStatus == VehicleStatus.EXPIRED.name) {
                    AppHelper.showExpiredWarningDialog(requireContext())
                } else {
                    AppRouter.navigateToDetailTabbar(activity, it)
                }
            }
        }
    }


    override fun onMapClick(p0: LatLng) {
        // Clears the selection, hides the warning, address and command buttons, and empties
        // currentActiveMarker so the next redraw reopens no info window.
        selectedDevice = null
        checkServiceExpiredSoon(null)
        currentActiveMarker = ""
        binding?.rlAddress?.visibility = View.GONE
        viewmodel.showActions.postValue(false)
        viewmodel.showLockCommand.postValue(false)
        viewmodel.showUnLockCommand.postValue(false)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Sets up gestures, the custom info window, the listeners and the map observers, then
        // turns on the my-location layer or asks for location permission.
        googleMap?:return
        this.mMap = googleMap
        // Disable rotate gesture
        this.mMap.uiSettings.isRotateGesturesEnabled = false
        // Disable pitch gesture
        this.mMap.uiSettings.isTiltGesturesEnabled = false
        // Custom My location button
        this.mMap.uiSettings.isMyLocationButtonEnabled = false
        // Custom info windows
        val infoWindowAdapter = TrackingInfoWindowAdapter()
        this.mMap.setInfoWindowAdapter(infoWindowAdapter)
        // Enable marker click
        this.mMap.setOnMarkerClickListener(this)
        // Enable info window click
        this.mMap.setOnInfoWindowClickListener(this)
        // Enable map click
        this.mMap.setOnMapClickListener(this)
        // Enable camera idle
        this.mMap.setOnCameraIdleListener(this)
        // Set up observers for map variables
        setupMapObservers()
        // Get my location
        val isGranted =
            activity?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        // If the activity is gone, isGranted is null and neither branch runs. The permission reply
        // comes back under the REQUEST_LOCATION code.
        if (isGranted == PackageManager.PERMISSION_GRANTED)
        {
            mMap.isMyLocationEnabled = true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Ask for permission at runtime since Android 6
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
    }

    override fun onCameraIdle() {
        super.onCameraIdle()
        // Zoom buttons are refreshed after every camera move settles, including the animated ones
        // started here.
        handleZoomButtons()
    }

    fun loadTrackingList() {
        // Load data by user
        val id = selectedUser?.id ?: ""
        viewmodel.getTrackingList(id)
    }

    // Broadcast receiver
    private val broadcastDeviceList: BroadcastReceiver = object : BroadcastReceiver() {
        // LocalBroadcastManager delivers on the main thread, which allows the direct value
        // assignment. A missing extra becomes an empty list, which clears every device marker in
        // the observer.
        override fun onReceive(context: Context, intent: Intent) {
            // load list from broadcast
            var deviceList = ArrayList<Device>()
            deviceList =
                intent.getParcelableArrayListExtra("INTENT_DEVICE_LIST")
            LogHelper.logDebug(this@MapFragment.javaClass, "receive list from broadcast : " + deviceList?.size)
            viewmodel.deviceList.value = deviceList ?: emptyList()
        }
    }
    private val broadcastTimerTick: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Converts milliseconds to seconds modulo 60 and rounds: 125000 gives 5.0 and shows
            // "5s", 59600 gives 59.6 and shows "60s", and a missing extra shows "0s".
            val timer = intent.getLongExtra("INTENT_TIMER_TICK", 0) / 1000.0 % 60
            binding?.tvCountDown?.text = timer.roundToInt().toString() + "s"
        }
    }
    private val broadcastSelectedUserTree: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra still sets selectedUser to null but leaves the current header name
            // in place.
            selectedUser = intent.getParcelableExtra(
                "INTENT_USER_TREE_SELECTED"
            )
            if (selectedUser != null) {
                binding?.tvAccountName?.text = selectedUser?.name ?: ""
            }
        }
    }

    /**
     * The action strings here match the extra keys the receivers read, so senders must use the
     * same string for both.
     */
    private fun broadcastRegister() {
        // Register list broadcast
        val deviceListFilter = IntentFilter()
        deviceListFilter.addAction("INTENT_DEVICE_LIST")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastDeviceList, deviceListFilter)
        val timerTick = IntentFilter()
        timerTick.addAction("INTENT_TIMER_TICK")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastTimerTick, timerTick)
        val selectedUserTree = IntentFilter()
        selectedUserTree.addAction("INTENT_USER_TREE_SELECTED")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastSelectedUserTree, selectedUserTree)
    }

    private fun broadcastUnregister() {
        // Unregister list broadcast
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastDeviceList)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastTimerTick)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastSelectedUserTree)
    }

    companion object {
        /**
         * Request code sent with the location permission request so its reply can be recognised.
         */
        const val REQUEST_LOCATION = 1
    }
}
