/*
 * Shows one device on the map, keeps it current and offers commands on it. onViewCreated takes the
 * device and optional owner id from the arguments and seeds DetailViewModel.device. onMapReady
 * then calls setupMapObservers, so every observer that draws on the map, including the device one,
 * starts only once mMap exists and is handed the latest LiveData value. onResume fetches tracking
 * and starts a self-restarting CountDownTimer; onPause cancels it. Buttons flip LiveData flags
 * that those observers apply. Tapping the device shows its address, actions and expiry warning;
 * tapping the map hides them.
 */
package com.oblezo.appbasic.modules.tabbardetail.tracking

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.AppHelper
import com.oblezo.appbasic.common.Constants
import com.oblezo.appbasic.common.map.MapBaseFragment
import com.oblezo.appbasic.databinding.FragmentBaseTrackingBinding
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.command.QuickCommand
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.VehicleStatus
import com.oblezo.commons.domain.models.devicetype.DeviceType
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.map.FenceHelper
import com.oblezo.commons.map.LandmarkHelper
import com.oblezo.commons.map.LatLngInterpolator
import com.oblezo.commons.map.MapHelper
import com.oblezo.commons.map.MarkerAnimation
import com.oblezo.commons.map.TrackingInfoWindowAdapter
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.toast.ToastStatus
import com.oblezo.commons.utils.DeviceHelper
import com.oblezo.commons.utils.DeviceTypeHelper
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Tracking tab of the device detail screen: MapFragment's map for the one device of the
 * "INTENT_DEVICE_DETAIL" argument, re-fetched every ten seconds while the tab is resumed.
 */
class BaseTrackingFragment : MapBaseFragment() {
    private lateinit var viewmodel: DetailViewModel
    private var binding: FragmentBaseTrackingBinding? = null
    /**
     * Starts as the argument copy; updateDeviceMarker replaces it with each fetched device, so
     * loadTracking and the warning box use the latest one.
     */
    private var device: Device? = null
    private var deviceUserId: String? = null
    /**
     * Null until the first device with a position is drawn; its tag holds the latest Device, which
     * the lock buttons read.
     */
    private var deviceMarker: Marker? = null
    private var nameMarker: Marker? = null
    private val poiMarkers = ArrayList<Marker>()
    /**
     * Starts true so the first drawn device is selected and centred. onMapClick clears it and
     * selectDevice sets it again; while it is false, updates move the marker without recentring.
     */
    private var isSelected = true
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val _binding = FragmentBaseTrackingBinding.inflate(inflater, container, false)
        _binding.viewmodel = ViewModelProviders.of(this)[DetailViewModel::class.java]
        _binding.lifecycleOwner = viewLifecycleOwner
        binding = _binding
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        device = arguments?.getParcelable("INTENT_DEVICE_DETAIL")
        deviceUserId = arguments?.getString("INTENT_USER_ID")
        // binding and its viewmodel were set in onCreateView, which runs before this; the setup
        // calls below all read viewmodel, so this assignment comes first.
        viewmodel = binding?.viewmodel!!
        // The argument copy is drawn at once; each fetch replaces it.
        device?.let { viewmodel.device.value = it }
        setupUI()
        setupMap(binding?.btnZoomIn, binding?.btnZoomOut)
        setupClickListeners()
        setupObservers()
    }

    /** Also called by DetailTabbarActivity when the tab is shown again. */
    override fun onResume() {
        super.onResume()
        // Fetches at once and restarts the countdown, so the next automatic fetch comes a full
        // interval after this one.
        loadTracking()
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The device owner's id from the detail screen, else the signed-in user's. */
    private fun userId(): String = deviceUserId?.ifEmpty { null } ?: AppState.profile?.id ?: ""

    private fun loadTracking() {
        device?.let { viewmodel.getTracking(it.id.toString()) }
    }

    private fun startTimer() {
        // Cancels any running timer first, so repeated onResume calls or refreshes never leave two
        // timers fetching.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(Constants.TIMER_DEVICE_LIST_INTERVAL, Constants.TIMER_DEVICE_LIST_TICK) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the seconds left minus one, rounded: 9600 ms left gives (9600 - 1000) /
                // 1000.0 = 8.6, shown as 9s.
                binding?.tvCountDown?.text = "${((millisUntilFinished - 1000) / 1000.0).roundToInt()}s"
            }

            override fun onFinish() {
                loadTracking()
                // start() restarts this same timer, so it loops, fetching once per interval, until
                // onPause or startTimer cancels it.
                start()
            }
        }.start()
    }

    private fun setupUI() {
        binding?.tvDeviceName?.text = device?.name ?: ""
        val warningColor = ContextCompat.getColor(requireActivity(), R.color.common_error)
        val greyColor = ContextCompat.getColor(requireActivity(), R.color.colorDarkGrey)
        // ArgbEvaluator blends the two colours channel by channel rather than counting between the
        // raw ints; with infinite RESTART repeats the warning text keeps fading from the error
        // colour to dark grey.
        ObjectAnimator.ofInt(binding?.tvWarning, "textColor", warningColor, greyColor).run {
            duration = 1000
            setEvaluator(ArgbEvaluator())
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun setupClickListeners() {
        binding?.btnBack?.setSafeOnClickListener {
            activity?.finish()
        }
        binding?.btnTraffic?.setSafeOnClickListener {
            // A null flag counts as off, so the first tap turns traffic on.
            viewmodel.showTraffic.postValue(!(viewmodel.showTraffic.value ?: false))
        }
        binding?.btnLayer?.setSafeOnClickListener {
            val value = viewmodel.mapLayer.value ?: GoogleMap.MAP_TYPE_NORMAL
            // A null layer counts as normal, so the first tap gives satellite; any layer other
            // than normal goes back to normal.
            viewmodel.mapLayer.postValue(
                if (value == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
            )
        }
        binding?.btnShowName?.setSafeOnClickListener {
            // A null flag counts as shown here, so the first tap posts false.
            viewmodel.showName.postValue(!(viewmodel.showName.value ?: true))
        }
        binding?.btnShowPOI?.setSafeOnClickListener {
            // The same for POIs: null counts as shown, so the first tap posts false and the
            // observer clears their markers.
            viewmodel.showPoi.postValue(!(viewmodel.showPoi.value ?: true))
        }
        binding?.btnRefresh?.setSafeOnClickListener {
            // A manual refresh shows loading, calls DeviceTypeHelper.removeAll, fetches, and
            // restarts the countdown from a full interval.
            viewmodel.dataLoading.postValue(true)
            DeviceTypeHelper.removeAll()
            loadTracking()
            startTimer()
        }
        binding?.btnCreateGeofence?.setSafeOnClickListener {
            if (FenceHelper.isValidForQuickCreateCircleFence()) {
                handleCreateQuickCircleFence()
            } else {
                ToastHelper.showToastWithMessage(
                    requireContext(),
                    getString(R.string.geo_fence_create_quick_warning),
                    ToastStatus.WARNING
                )
            }
        }
        binding?.btnStreetView?.setSafeOnClickListener {
            handleStreetViewButtonClick(deviceMarker?.position)
        }
        binding?.btnDirection?.setSafeOnClickListener {
            handleDirectionButtonClick(deviceMarker?.position)
        }
        binding?.btnLock?.setSafeOnClickListener {
            // Reads the device from the marker tag, which is the latest fetched copy; with no
            // marker yet the tap does nothing.
            val device = deviceMarker?.tag as Device? ?: return@setSafeOnClickListener
            if (isLostGprs(device)) {
                ToastHelper.showToastWithStringId(requireActivity(), R.string.command_send_unavailable)
            } else {
                confirmCommand(R.string.command_turn_off_engine, QuickCommand.TURN_OFF_ENGINE.name)
            }
        }
        binding?.btnUnLock?.setSafeOnClickListener {
            val device = deviceMarker?.tag as Device? ?: return@setSafeOnClickListener
            if (isLostGprs(device)) {
                // Offline: the command goes by SMS, if the device type has an SMS form of it.
                val command = DeviceTypeHelper.getSMSCommand(device.type.toString(), QuickCommand.TURN_ON_ENGINE.name)
                if (command.isEmpty()) {
                    ToastHelper.showToastWithStringId(requireActivity(), R.string.command_send_unavailable)
                } else {
                    handleSendSMSForOfflineDevice(getString(R.string.command_turn_on_engine), command, device, requireActivity())
                }
            } else {
                confirmCommand(R.string.command_turn_on_engine, QuickCommand.TURN_ON_ENGINE.name)
            }
        }
        binding?.btnZoomIn?.setSafeOnClickListener {
            handleZoomActions(true, binding?.btnZoomIn, binding?.btnZoomOut)
        }
        binding?.btnZoomOut?.setSafeOnClickListener {
            handleZoomActions(false, binding?.btnZoomIn, binding?.btnZoomOut)
        }
        binding?.btnMyLocation?.setSafeOnClickListener {
            getDeviceLocation()
        }
        binding?.btnFitBound?.setSafeOnClickListener {
            // Recentres on the device marker; only when there is no marker yet does it fall back
            // to getDeviceLocation.
            deviceMarker?.let { mMap.animateCamera(CameraUpdateFactory.newLatLng(it.position)) } ?: getDeviceLocation()
        }
        binding?.warningBox?.setSafeOnClickListener {
            device?.let {
                // Expired takes precedence. Otherwise the soon-expired dialog opens only when 30
                // or fewer days remain, with unknown days counted as 999: 12 days opens it, while
                // 45 or unknown opens nothing.
                if (isExpired(it)) {
                    AppHelper.showExpiredWarningDialog(requireContext())
                } else if ((DeviceHelper.getServiceRemainingDays(it) ?: 999L) <= 30L) {
                    AppHelper.showSoonExpiredWarningDialog(requireActivity(), it)
                }
            }
        }
    }

    /**
     * Case-insensitive match on the status text: "lost_gprs" uppercases to LOST_GPRS and matches,
     * and a null status never matches.
     */
    private fun isLostGprs(device: Device) =
        device.status?.uppercase(Locale.ROOT) == VehicleStatus.LOST_GPRS.name

    private fun isExpired(device: Device) =
        device.status?.uppercase(Locale.getDefault()) == VehicleStatus.EXPIRED.name

    /**
     * The OK button sends the command for whatever marker exists when OK is pressed; if there is
     * none then, nothing is sent. Cancel only closes the dialog.
     */
    private fun confirmCommand(titleId: Int, command: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(titleId)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                deviceMarker?.let { viewmodel.sendQuickCommand(it, command) }
            }
            .show()
    }

    private fun handleCreateQuickCircleFence() {
        val marker = deviceMarker ?: return
        val deviceName = device?.name ?: ""
        val template = getString(R.string.geo_fence_create_quick)
        // The marker's position is read when OK is pressed, so the fence is created where the
        // marker is at that moment, under userId().
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(String.format(Locale.ENGLISH, template, deviceName))
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                viewmodel.createQuickCircleFence(marker.position, deviceName, userId())
                dialog.dismiss()
            }
            .show()
    }

    private fun checkServiceExpiredSoon(device: Device?) {
        // A null device or null days become 999, which is above the 30-day limit.
        val remainingDays = device?.let { DeviceHelper.getServiceRemainingDays(it) } ?: 999L
        // Order matters: an expired device shows the expired text even when 30 or fewer days
        // remain. A device that is not expired and has 7 days left gets the soon-expired template
        // formatted with 7.
        when {
            device == null -> binding?.warningBox?.visibility = View.GONE
            isExpired(device) -> {
                binding?.warningBox?.visibility = View.VISIBLE
                binding?.tvWarning?.text = getString(R.string.error_device_expired_warning)
            }
            remainingDays <= 30L -> {
                binding?.warningBox?.visibility = View.VISIBLE
                binding?.tvWarning?.text = String.format(
                    Locale.ENGLISH, getString(R.string.error_device_expired_soon_warning), remainingDays
                )
            }
            else -> binding?.warningBox?.visibility = View.GONE
        }
    }

    /** Lock and unlock show only for a device that is not expired and whose type supports them. */
    private fun checkCommandsVisible(deviceType: DeviceType?) {
        val typeId = device?.type.toString()
        // Reads the showActions flag that selectDevice and onMapClick set, so a deselected device
        // hides both commands. deviceType is null when called from selectDevice, and the loaded
        // type when called from the deviceType observer.
        val show = viewmodel.showActions.value == true
        viewmodel.showLockCommand.value =
            show && DeviceTypeHelper.isCommandSupported(typeId, QuickCommand.TURN_OFF_ENGINE.name, deviceType)
        viewmodel.showUnLockCommand.value =
            show && DeviceTypeHelper.isCommandSupported(typeId, QuickCommand.TURN_ON_ENGINE.name, deviceType)
    }

    private fun setupObservers() {
        viewmodel.deviceType.observe(viewLifecycleOwner) {
            // Acts only on a type whose id matches the shown device's type; any other type is
            // ignored.
            if (it != null && it.id == device?.type.toString()) {
                checkCommandsVisible(it)
            }
        }
        viewmodel.geocodeAddress.observe(viewLifecycleOwner) {
            if (it != "") binding?.tvAddress?.text = it
        }
        viewmodel.commandSentResult.observe(viewLifecycleOwner) {
            // Each result ends the loading state, and a null result is reported as a failure.
            viewmodel.dataLoading.postValue(false)
            if (it == true) {
                ToastHelper.showToastWithMessage(requireActivity(), getString(R.string.command_send_success), ToastStatus.SUCCESS)
            } else {
                ToastHelper.showToastWithMessage(requireActivity(), getString(R.string.command_send_failed), ToastStatus.ERROR)
            }
        }
        viewmodel.createQuickFenceResult.observe(viewLifecycleOwner) {
            viewmodel.dataLoading.postValue(false)
            if (it == true) {
                ToastHelper.showToastWithMessage(requireActivity(), getString(R.string.common_success), ToastStatus.SUCCESS)
            } else {
                ToastHelper.showToastWithMessage(requireActivity(), getString(R.string.common_failed), ToastStatus.ERROR)
            }
        }
    }

    /**
     * Called from onMapReady because these observers use mMap; LiveData then delivers each flag's
     * latest value, so settings chosen earlier apply to the new map.
     */
    private fun setupMapObservers() {
        viewmodel.showTraffic.observe(viewLifecycleOwner) {
            mMap.isTrafficEnabled = it ?: false
        }
        viewmodel.mapLayer.observe(viewLifecycleOwner) {
            mMap.mapType = it ?: GoogleMap.MAP_TYPE_NORMAL
        }
        viewmodel.showName.observe(viewLifecycleOwner) {
            nameMarker?.isVisible = it ?: false
        }
        viewmodel.showPoi.observe(viewLifecycleOwner) {
            // Each change removes the current POI markers; only turning POIs on asks for
            // landmarks, so turning them off just clears the markers.
            poiMarkers.forEach { marker -> marker.remove() }
            poiMarkers.clear()
            if (it == true) viewmodel.getLandmarks(userId())
        }
        viewmodel.landmarkList.observe(viewLifecycleOwner) {
            // Markers of an earlier answer are replaced, not stacked.
            poiMarkers.forEach { marker -> marker.remove() }
            poiMarkers.clear()
            if (viewmodel.showPoi.value != true) return@observe
            for (landmark in it ?: listOf()) {
                // Landmarks without marker options are skipped; each added marker is tagged with
                // its landmark so onMarkerClick shows its info window.
                val markerOptions = LandmarkHelper.createLandmarkMarker(landmark) ?: continue
                mMap.addMarker(markerOptions)?.let { marker ->
                    marker.tag = landmark
                    poiMarkers.add(marker)
                }
            }
        }
        viewmodel.device.observe(viewLifecycleOwner) {
            it?.let { updateDeviceMarker(it) }
        }
    }

    /** Draws the device on first sight, later moves its markers there over MAP_MARKER_ANIMATION_DURATION. */
    private fun updateDeviceMarker(device: Device) {
        this.device = device
        binding?.tvDeviceName?.text = device.name ?: ""
        // A device without a fix (null or 0,0) gets no marker.
        val markerOptions = MapHelper.createMarkerIcon(device) ?: return
        val markerTextOptions = MapHelper.createMarkerText(device)
        val position = markerOptions.position
        val marker = deviceMarker
        // On the first drawing, adds both markers, applies showName (null hides the name), and
        // moves the camera without animation to the default zoom.
        if (marker == null) {
            deviceMarker = mMap.addMarker(markerOptions)
            nameMarker = markerTextOptions?.let { mMap.addMarker(it) }
            nameMarker?.isVisible = viewmodel.showName.value ?: false
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, Constants.MAP_ZOOM_DEFAULT_LEVEL))
        } else {
            // Later updates keep the markers: the icon is swapped and MarkerAnimation moves and
            // turns the device marker, while the name marker follows along a spherical path.
            marker.setIcon(markerOptions.icon)
            MarkerAnimation.rotateMarker(marker, position, markerOptions.rotation, Constants.MAP_MARKER_ANIMATION_DURATION)
            nameMarker?.let {
                it.setIcon(markerTextOptions?.icon)
                MarkerAnimation.animateMarkerToICS(
                    it, position, Constants.MAP_MARKER_ANIMATION_DURATION, LatLngInterpolator.Spherical()
                )
            }
        }
        deviceMarker?.tag = device
        nameMarker?.tag = device
        // Info window at the tip the heading arrow points to, as on MapFragment.
        val radian = Math.toRadians((-(device.direction ?: 0).toFloat()).toDouble())
        deviceMarker?.setInfoWindowAnchor((0.5 + 0.5 * Math.sin(radian)).toFloat(), (0.5 - 0.5 * Math.cos(radian)).toFloat())
        // Only while the device is selected are the camera recentred and the panel refreshed;
        // after a map tap the marker just moves.
        if (isSelected) selectDevice(device, position)
    }

    private fun selectDevice(device: Device, position: LatLng) {
        isSelected = true
        deviceMarker?.showInfoWindow()
        mMap.animateCamera(CameraUpdateFactory.newLatLng(position))
        val expired = isExpired(device)
        binding?.rlAddress?.visibility = if (expired) View.GONE else View.VISIBLE
        binding?.tvAddress?.text = device.address ?: ""
        // The stored address shows first; the geocodeAddress observer replaces it only with a
        // non-empty answer.
        viewmodel.getGeocodeAddress(position.latitude.toString(), position.longitude.toString())
        viewmodel.showActions.value = !expired
        val typeId = device.type.toString()
        // Loads the type only when DeviceTypeHelper lacks it; the deviceType observer then
        // rechecks the commands with that type, after the first check below runs without one.
        if (!DeviceTypeHelper.isLoaded(typeId)) viewmodel.loadDeviceType(typeId)
        checkCommandsVisible(null)
        checkServiceExpiredSoon(device)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val tag = marker.tag
        if (tag is Device) selectDevice(tag, marker.position)
        if (tag is Landmark) marker.showInfoWindow()
        // Returning true consumes the click, so the map skips its default centring and info
        // window. A landmark's window is shown here by hand, and the name marker, tagged with the
        // device, also selects it.
        return true
    }

    override fun onMapClick(latLng: LatLng) {
        // Deselects the device: later updates stop recentring, and the warning, address row and
        // all command buttons are hidden.
        isSelected = false
        deviceMarker?.hideInfoWindow()
        checkServiceExpiredSoon(null)
        binding?.rlAddress?.visibility = View.GONE
        viewmodel.showActions.value = false
        viewmodel.showLockCommand.value = false
        viewmodel.showUnLockCommand.value = false
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.setInfoWindowAdapter(TrackingInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)
        // Must follow the mMap assignment, since every observer it adds draws on mMap.
        setupMapObservers()
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = true
        } else {
            // MapBaseFragment.onRequestPermissionsResult handles this code.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onCameraIdle() {
        super.onCameraIdle()
        handleZoomButtons()
    }
}
