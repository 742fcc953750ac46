/*
 * Replays a device's recorded trips on a Google map for the date range chosen in the date picker.
 * The map callback registers the observers and calls loadPlayback, which clears all state and asks
 * the view model for data. The result is flattened by drawPolylineAndMarkers into the grey route
 * line, the stop markers and the ordered list of points. The isReplayStarted LiveData starts or
 * cancels a repeating CountDownTimer, and each tick draws the next point as a growing trail with a
 * moving marker. The seek bar and currentReplayIndex share that position, and loadPlayback needs
 * the map to exist because it clears it first.
 */
package com.oblezo.appbasic.modules.tabbardetail.playback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.Constants
import com.oblezo.appbasic.common.map.MapBaseFragment
import com.oblezo.appbasic.databinding.FragmentDetailPlaybackBinding
import com.oblezo.appbasic.modules.common.dateRangePicker.DatePickerView
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel
import com.oblezo.commons.dialog.DateTimePickerDialogFragment
import com.oblezo.commons.dialog.pro.DateTimeRangePickerDialogFragment
import com.oblezo.commons.domain.models.datetime.DateTimeRange
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.playback.DevicePoint
import com.oblezo.commons.domain.models.playback.DeviceRoute
import com.oblezo.commons.domain.models.playback.PlaybackPoint
import com.oblezo.commons.domain.models.playback.RouteType
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.map.MapHelper
import com.oblezo.commons.map.PlaybackInfoWindowAdapter
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.SentryHelper
import java.util.Calendar

/**
 * Acts as the DatePickerView listener and as the range dialog's delegate, so each of those date
 * changes ends in loadPlayback.
 */
class DetailPlaybackFragment : MapBaseFragment(), DatePickerView.ItemClickListener,
    DateTimeRangePickerDialogFragment.DateTimeRangePickerListener {

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                dateTimeRange = result.data?.getParcelableExtra("INTENT_DATETIME_PICKER")
                loadPlayback()
            }
        }

    private lateinit var binding: FragmentDetailPlaybackBinding
    /**
     * Filled in setupViewModel from binding.viewmodel. onPause and every observer use this field,
     * so it must be set before they run.
     */
    private lateinit var viewmodel: DetailViewModel
    /**
     * Inflated once in setupUI. getThumb renders it into a bitmap for the seek bar thumb.
     */
    private lateinit var thumbView: View

    private var device: Device? = null

    private var polyline: Polyline? = null
    private var replayMarker: Marker? = null

    /**
     * Raw routes from the last playback result. loadPlayback clears this list before each request,
     * and the result observer appends to it.
     */
    private var routes = mutableListOf<DeviceRoute>()
    /**
     * Points from ROUTE-type routes that had both lat and lng, in order. Each seek bar position
     * and each replay index is an index into this list.
     */
    private var points = mutableListOf<DevicePoint>()

    /**
     * Options of the stop markers that were actually added. When there are no route points, the
     * camera falls back to the first of them.
     */
    private var stopMarkers = mutableListOf<MarkerOptions>()
    /**
     * Routes that get a stop marker, in order. The first one becomes the departure marker and the
     * last one the destination.
     */
    private var stopRoutes = mutableListOf<DeviceRoute>()

    private var polylineOptions = PolylineOptions()
    private var polylineBoundBuilder = LatLngBounds.builder()

    /**
     * Positions drawn so far in the replay trail. The trail polyline is rebuilt from this list on
     * every tick.
     */
    private var replayPoints = mutableListOf<LatLng>()
    private var replayPolyline: Polyline? = null
    private var replayPolylineOptions = PolylineOptions()
    private var replayMarkerOptions: MarkerOptions? = null
    /**
     * Index of the next point in points that the replay draws. A value equal to points.size means
     * the replay has reached the end.
     */
    private var currentReplayIndex = 0
    /**
     * Replay speed step from 1 to 4. getReplaySpeed maps it to a tick interval.
     */
    private var currentSpeed = 1
    /**
     * Length of one countdown. The timers restart themselves in onFinish, so this only sets how
     * often the countdown starts over.
     */
    private val TIMER_INTERVAL: Long = 10000 // ms
    /**
     * Tick period used only by the placeholder timer built in setupUI. startTimer uses
     * getReplaySpeed instead.
     */
    private val TIMER_TICK: Long = 500 // ms
    private lateinit var countDownTimer: CountDownTimer


    private var dateTimeRange: DateTimeRange? = null
    private var datetimeDialogFragment: DateTimePickerDialogFragment? = null
    private var dtRangeDialogFragment: DateTimeRangePickerDialogFragment? = null

    var timerIsRunning = false
    /**
     * Remaining milliseconds reported by the last tick.
     */
    var timerInMiliSeconds: Long = 0

    companion object {
        /**
         * Passed to setTargetFragment in showDateTimePicker and checked in onActivityResult to
         * recognise that dialog's result.
         */
        const val TARGET_FRAGMENT_REQUEST_CODE = 1

        const val POLYLINE_NORMAL_WIDTH = 10f
        const val POLYLINE_REPLAY_WIDTH = 12f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailPlaybackBinding.inflate(inflater, container, false).apply {
            // Inside apply, the receiver is the binding, so this sets the binding's viewmodel
            // property rather than the fragment field.
            viewmodel = ViewModelProviders.of(this@DetailPlaybackFragment).get(DetailViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops ticking at once. postValue then makes the observer run stopReplay, and it also
        // leaves replay off when the screen comes back.
        pauseTimer()
        viewmodel.isReplayStarted.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init device from fragment arguments
        device = arguments?.getParcelable("INTENT_DEVICE_DETAIL")
        // setupUI creates countDownTimer, which is lateinit. It must run before anything can call
        // pauseTimer.
        setupUI()

        setupMap(binding.btnZoomIn, binding.btnZoomOut)
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    private fun setupUI() {
        binding.tvDeviceName.text = device?.name ?: ""

        //init seekbar
        thumbView =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.layout_seekbar_thumb, null, false);
        binding.sbReplayControl.thumb = getThumb(0)
        // Max stays 0 until drawPolylineAndMarkers sets it to the number of points.
        binding.sbReplayControl.max = 0
        // Placeholder timer so that countDownTimer is initialised. startTimer replaces it with one
        // that ticks at the chosen speed.
        countDownTimer = object : CountDownTimer(TIMER_INTERVAL, TIMER_TICK) {
            override fun onFinish() {
                // Restarting in onFinish makes the countdown repeat until cancel is called.
                countDownTimer.start()
            }

            override fun onTick(p0: Long) {
                timerInMiliSeconds = p0
                drawReplayPolyline()
                Log.d("DetailReplay","on tick $p0")
            }

        }

        binding.datePicker.setCustomClickListener(this)
    }

    /**
     * Measures the inflated thumb layout without constraints, lays it out at that size and draws
     * it into an ARGB bitmap of the same size.
     */
    private fun getThumb(progress: Int): Drawable {
        thumbView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val thumbWidth = thumbView.measuredWidth
        val thumbBitmap =
            Bitmap.createBitmap(
                thumbWidth,
                thumbView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888
            )

        val thumbCanvas = Canvas(thumbBitmap)

        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight())
        thumbView.draw(thumbCanvas)

        return BitmapDrawable(resources, thumbBitmap)
    }

    private fun setupClickListeners() {
        // Top layer buttons
        binding.btnBack.setSafeOnClickListener {
            activity?.finish()
        }

        binding.btnLayer.setSafeOnClickListener {
            // A null layer counts as normal, so the first tap switches to satellite.
            val currentMapLayer = viewmodel.mapLayer.value ?: GoogleMap.MAP_TYPE_NORMAL
            if (currentMapLayer == GoogleMap.MAP_TYPE_NORMAL)
                viewmodel.mapLayer.postValue(GoogleMap.MAP_TYPE_SATELLITE)
            else
                viewmodel.mapLayer.postValue(GoogleMap.MAP_TYPE_NORMAL)
        }

        binding.btnShowPOI.setSafeOnClickListener {
            // A null value counts as shown, so the first tap hides the points of interest.
            val currentShowPoi = viewmodel.showPoi.value ?: true
            viewmodel.showPoi.postValue(!currentShowPoi)
        }

        binding.btnDateTimePicker.setSafeOnClickListener {
            showDateTimePicker()

            // Setting the value directly, not posting it, stops the replay before the picker is on
            // screen.
            if (viewmodel.isReplayStarted.value == true) {
                viewmodel.isReplayStarted.value = false
            }
        }

        binding.btnStartPause.setSafeOnClickListener {
            // Without routes the button does nothing.
            if (routes.isNotEmpty()) {
                // start all playback again
                if (currentReplayIndex >= points.size) {
                    currentReplayIndex=0
                    replayPoints.clear()
                    replayPolyline?.remove()
                    binding.sbReplayControl.progress = 0
                    binding.sbReplayControl.max = points.size
                }
                // Toggling this value makes the observer start or pause the timer.
                viewmodel.isReplayStarted.value = !viewmodel.isReplayStarted.value!!
            }
        }

        binding.btnReplaySpeed.setSafeOnClickListener {
            // A CountDownTimer keeps its tick interval from construction. The timer is cancelled
            // here and rebuilt by startTimer with the new speed.
            pauseTimer()
            // Cycles 1, 2, 3, 4 and then back to 1. For example, from 4 it goes to 5, is reset to
            // 1, and the label shows "1 x".
            currentSpeed++
            if (currentSpeed>4) {
                currentSpeed = 1
            }
            binding.btnReplaySpeed.text = "$currentSpeed x"

            if (viewmodel.isReplayStarted.value!!) {
                startTimer()
            }
        }

        binding.sbReplayControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Jumps only when the finger is lifted, not on every progress change while dragging.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                handleSeekBarChanged(seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, p1: Int, p2: Boolean) {
            }
        })

        // Bottom right button
        binding.btnZoomIn.setSafeOnClickListener {
            handleZoomActions(true, binding.btnZoomIn, binding.btnZoomOut)
        }
        binding.btnZoomOut.setSafeOnClickListener {
            handleZoomActions(false, binding.btnZoomIn, binding.btnZoomOut)
        }
        binding.btnMyLocation.setSafeOnClickListener {
            getDeviceLocation()
        }
    }

    private fun handleSeekBarChanged(progress: Int) {
        // Any running replay is stopped first. The user then restarts from the chosen point.
        viewmodel.isReplayStarted.postValue(false)
        // The seek bar max equals points.size, so dragging to the very end gives an index with no
        // point and is ignored.
        if (progress >= points.size) {
            // ignore
            return
        }
        currentReplayIndex = progress

        val point = points[progress]
        // The next tick draws points[progress] again, so the trail continues from this point.
        resetReplay(point)
    }

    private fun resetReplay(point: DevicePoint) {
        // The old trail and marker are removed, so the trail restarts from the chosen point.
        replayPoints.clear()
        replayMarker?.remove()
        replayPolyline?.remove()

        val track = PlaybackPoint(point, false, null)
        replayMarker = mMap.addMarker(MapHelper.createMarkerReplay(point))?.also {
            it.tag = track
        }
        replayMarker?.showInfoWindow()
        // Pans the map only if the marker is outside the current view.
        keepReplayMarkerOnVisibleRegion(replayMarker)

        point.lat?.let { lat ->
            point.lng?.let { lng ->
                val replayLatLng = LatLng(lat, lng)
                replayPoints.add(replayLatLng)

                // get address from lat,lng
                binding.rlAddress.visibility = View.VISIBLE
                // The answer arrives through the geocodeAddress observer set up in setupViewModel.
                viewmodel.getGeocodeAddress(replayLatLng.latitude.toString(), replayLatLng.longitude.toString())
            }
        }
    }

    private fun showDateTimePicker() {
        // The dialog is created once and reused. Its range and arguments are replaced on each
        // call.
        if (datetimeDialogFragment == null) {
            datetimeDialogFragment = DateTimePickerDialogFragment()
        }
        if (dateTimeRange != null) {
            datetimeDialogFragment?.setRange(dateTimeRange!!)
        }
        val bundle = Bundle()
        // The arguments may carry a null range when nothing has been picked yet.
        bundle.putParcelable("INTENT_DATETIME_PICKER", dateTimeRange)
        datetimeDialogFragment?.arguments = bundle
        // The result comes back through onActivityResult with TARGET_FRAGMENT_REQUEST_CODE.
        datetimeDialogFragment?.setTargetFragment(this, TARGET_FRAGMENT_REQUEST_CODE)
        datetimeDialogFragment?.show(parentFragmentManager, DateTimePickerDialogFragment.TAG)
    }

    fun setupObservers() {
        viewmodel.isReplayStarted.observe(viewLifecycleOwner) { isReplayStarted ->
            if (isReplayStarted) {
                startReplay()
            } else {
                stopReplay()
            }
        }
    }

    private fun startReplay() {
        startTimer()
    }

    private fun stopReplay() {
        pauseTimer()
    }

    private fun drawReplayPolyline() {
        // Each tick hides the address panel that a marker click or a seek may have opened.
        binding.rlAddress.visibility = View.GONE
        // replay needs at least 2 points
        if (points.size < 2) {
            // With fewer than two points the bar jumps to full and replay switches itself off.
            binding.sbReplayControl.progress = binding.sbReplayControl.max
            viewmodel.isReplayStarted.postValue(false)
            return
        }

        // For example, with 5 points, ticks draw indices 0 to 4. The sixth tick finds index 5 and
        // stops the replay.
        if (currentReplayIndex < points.size) {
            val point = points[currentReplayIndex]

            // points only holds entries that had both coordinates when it was filled, so normally
            // this check passes.
            if(point.lat!=null && point.lng!=null) {
                val replayLatLng = LatLng(point.lat!!, point.lng!!)
                val track = PlaybackPoint(point, false, null)

                // The trail grows by one position per tick. At speed 1 that is one point every 800
                // ms.
                replayPoints.add(replayLatLng)

                // clear replay marker
                replayMarker?.remove()

                // draw line and marker
                replayPolylineOptions =
                    PolylineOptions().color(ContextCompat.getColor(requireActivity(), R.color.colorCarStop))
                replayPolylineOptions.width(POLYLINE_REPLAY_WIDTH)
                replayPolylineOptions.zIndex(2f)
                replayPolylineOptions.addAll(replayPoints)

                // The previous trail polyline is removed before the longer one is added, so only
                // one trail is shown at a time.
                replayPolyline?.remove()
                replayPolyline = mMap.addPolyline(replayPolylineOptions)

                replayMarkerOptions = MapHelper.createMarkerReplay(point)
                replayMarker = mMap.addMarker(replayMarkerOptions)?.also {
                    it.tag = track
                }
                replayMarker?.showInfoWindow()

                keepReplayMarkerOnVisibleRegion(replayMarker)

                // Keeps the seek bar in step with the point just drawn, before the index moves
                // past it.
                binding.sbReplayControl.progress = currentReplayIndex

                currentReplayIndex++
            }
        } else {
            // Past the last point, the timer is cancelled here and the posted false keeps the
            // button state consistent.
            pauseTimer()
            viewmodel.isReplayStarted.postValue(false)
        }
    }

    private fun keepReplayMarkerOnVisibleRegion(marker: Marker?) {
        val currentRegion = mMap.projection.visibleRegion.latLngBounds
        // The region is read before the null check, but nothing is moved when the marker is
        // missing.
        if (marker == null || marker.position == null)  return
        val markerPosition = marker.position
        if (!currentRegion.contains(markerPosition)) {
            val cameraUpdate = CameraUpdateFactory.newLatLng(markerPosition)
            mMap.animateCamera(cameraUpdate)
        }
    }

    private fun pauseTimer() {
        countDownTimer.cancel()
        timerIsRunning = false
    }

    private fun getReplaySpeed() : Int {
        // Returns the tick period in ms, halving with each step: 800, 400, 200, 100. Unknown
        // values fall back to 800.
        return when(currentSpeed) {
            1 -> 800
            2 -> 400
            3 -> 200
            4 -> 100
            else -> 800
        }
    }

    private fun startTimer() {
        val timerTick = getReplaySpeed()

        // For example, at speed 2 each 10000 ms countdown gives about 25 ticks of 400 ms before
        // onFinish restarts it.
        countDownTimer = object : CountDownTimer(TIMER_INTERVAL, timerTick.toLong()) {
            override fun onFinish() {
                countDownTimer.start()
            }

            override fun onTick(p0: Long) {
                timerInMiliSeconds = p0
                drawReplayPolyline()
                Log.d("DetailReplay","on tick $p0")
            }

        }
        countDownTimer.start()
        // timerIsRunning is only updated by startTimer and pauseTimer.
        timerIsRunning = true
    }

    private fun drawPolylineAndMarkers() {
        try {
            // Removes every marker and polyline, including the replay ones, before everything is
            // rebuilt.
            mMap.clear()
            points.clear()
            stopMarkers.clear()
            stopRoutes.clear()

            // init builder
            polylineBoundBuilder = LatLngBounds.builder()
            // The full route is drawn in grey at z-index 1, beneath the replay trail, which is
            // drawn at z-index 2.
            polylineOptions = PolylineOptions().color(ContextCompat.getColor(requireActivity(), R.color.colorDarkGrey))
            polylineOptions.width(POLYLINE_NORMAL_WIDTH)
            polylineOptions.zIndex(1f)

            // if first route type is not STOP, use the first route's start as departure stop
            if (routes.size > 0) {
                val firstRouteType = routes.first()?.type ?: ""

                // When the first route is not a STOP, a zero-length stop at its start is added as the
                // first stop route, so a departure marker is still drawn there.
                if(!firstRouteType.equals(RouteType.STOP.name, ignoreCase = true)) {
                    val locationStartMarker = routes.first().start
                    var departureRoute =
                        DeviceRoute("stop", listOf(), locationStartMarker, locationStartMarker, null, null)
                    stopRoutes.add(departureRoute)
                }
            }

            // Point distances are turned into a running total across all ROUTE routes. For
            // example, per-point distances 5, 3, null and 2 become 5, 8, 8 and 10.
            var totalDistance = 0.0
            routes.forEach { route ->
                if (route?.type.orEmpty().uppercase() == RouteType.ROUTE.name) {
                    route?.points?.forEach { point ->
                        totalDistance += point.distance ?: 0.0
                        // Writes the running total back into the point object itself.
                        point.distance = totalDistance

                        if(point.lat!=null && point.lng!=null) {
                            val latLng = LatLng(point.lat!!, point.lng!!)
                            polylineOptions.add(latLng)
                            points.add(point)
                            polylineBoundBuilder.include(latLng)
                        }
                    }

                } else if (route?.type.orEmpty().uppercase() == RouteType.STOP.name) {
                    // STOP routes keep their order between the added departure and destination
                    // stops.
                    stopRoutes.add(route)
                }
            }

            // if last route type is ROUTE or LOST, then generate STOP route from last point
            if (routes.size > 0) {
                val lastRouteType = routes.last()?.type ?: ""

                // A result that ends while moving or lost gets a zero-length stop at its end, so a
                // destination marker is drawn there.
                if (lastRouteType.uppercase() == RouteType.ROUTE.name || lastRouteType.uppercase() == RouteType.LOST.name) {
                    val locationEndMarker = routes.last().end
                    stopRoutes.add(DeviceRoute("stop", listOf(), locationEndMarker, locationEndMarker, null, null))
                }
            }

            // show route in map
            polyline = mMap.addPolyline(polylineOptions)

            // Draw departure, stops, destination marker for route
            stopRoutes.forEachIndexed { index, route ->
                val markerOption =
                    when (index) {
                        // The first stop is the departure marker, the last is the destination, and
                        // the ones between are numbered from 1. With a single stop route, index
                        // 0 matches first, so only a departure marker is shown.
                        0 -> MapHelper.createMarkerDeparture(route.start)
                        stopRoutes.size - 1 -> MapHelper.createMakerDestination(route.start)
                        else -> MapHelper.createMarkerStop(route.start, index)
                    }
                // Only options that are not null become markers.
                if (markerOption != null) {
                    stopMarkers.add(markerOption)
                    mMap.addMarker(markerOption).also {
                        // Stop markers carry a null point, a true flag and their route. The replay
                        // marker carries its point, false and null. onMarkerClick reads the
                        // location from this tag.
                        val marker = PlaybackPoint(null, true, route)
                        it.tag = marker
                    }
                }
            }


            // Move camera
            if (points.size > 0) {
                // Fits all route points with 100 px of padding.
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(polylineBoundBuilder.build(), 100)
                mMap.moveCamera(cameraUpdate)

                // set max progress
                binding.sbReplayControl.max = points.size

            } else if (stopMarkers.size > 0) {
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(stopMarkers.first().position, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                mMap.moveCamera(cameraUpdate)
            } else {
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(
                        Constants.MAP_LOCATION_DEFAULT,
                        Constants.MAP_ZOOM_DEFAULT_LEVEL
                    )
                mMap.moveCamera(cameraUpdate)
            }
        } catch (e: Throwable) {
            // Any failure is reported and drawing stops at that step. The map may then show only
            // part of the data.
            SentryHelper.capture(e)
        }
    }

    private fun setupViewModel() {
        this.viewmodel = binding.viewmodel!!

        viewmodel.geocodeAddress.observe(viewLifecycleOwner){ address ->
            if (address != "") {
                binding.tvAddress.text = address
            }
        }
    }

    private fun setupMapObservers() {
        viewmodel.mapLayer.observe(viewLifecycleOwner) {
            // Reads the current value rather than the lambda argument, with the same effect.
            mMap.mapType = viewmodel.mapLayer.value!!
        }

        viewmodel.playbackResult.observe(viewLifecycleOwner) { earn ->
            // get all routes then draw polyline
            earn?.routes?.forEach {
                routes.addAll(it.routes)
            }
            drawPolylineAndMarkers()

            // update summary UI
            binding.summaryInfo.updateUI(earn?.summary)


            // if no route found, show no data toast
            if (earn == null || routes.isEmpty()) {
                ToastHelper.showToastWithStringId(requireActivity(), R.string.common_no_data)
            }
        }

        // load playback for first time
        loadPlayback()
    }

    /**
     * Resets the map, the route data, the replay state and the UI, then requests data for the
     * picker's current range. The new data is drawn by the playbackResult observer.
     */
    private fun loadPlayback() {
        mMap.clear()
        routes.clear()
        points.clear()
        replayPoints.clear()
        replayPolyline?.remove()
        replayPolyline = null

        binding.sbReplayControl.progress = 0
        binding.sbReplayControl.max = 0
        // Resets the thumb to its freshly rendered image.
        binding.sbReplayControl.thumb = getThumb(0)

        // Resets the index that the replay and the Start button use to decide whether to rewind.
        currentReplayIndex = 0

        binding.summaryInfo.resetUI()
        binding.tvAddress.text = ""
        binding.rlAddress.visibility = View.GONE

        val deviceId = device?.id.toString()

        val fromDateStr = binding.datePicker.getCurrentDateFromStr()
        val toDateStr = binding.datePicker.getCurrentDateToStr()
        LogHelper.logDebug("loading playback from: $fromDateStr , to: $toDateStr")

        // The range comes from the date picker, not from dateTimeRange.
        viewmodel.getPlayback(deviceId, fromDateStr, toDateStr)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == TARGET_FRAGMENT_REQUEST_CODE) {
            dateTimeRange = data?.getParcelableExtra("INTENT_DATETIME_PICKER")
            // loadPlayback reads the range from the date picker, so the chosen one is set there.
            binding.datePicker.setCurrentDate(DateTimeHelper.toCalendarFromDateString(dateTimeRange?.timeFrom),
                DateTimeHelper.toCalendarFromDateString(dateTimeRange?.timeTo))
            loadPlayback()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored first, because the observers and loadPlayback use mMap.
        mMap = googleMap!!

        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isZoomControlsEnabled = false

        // Marker info windows are drawn by PlaybackInfoWindowAdapter, which presumably reads the
        // PlaybackPoint tags.
        mMap.setInfoWindowAdapter(PlaybackInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)

        // Add observers
        setupMapObservers()

        // Without a device or coordinates the map starts at 0,0. drawPolylineAndMarkers moves the
        // camera again once data arrives.
        val lat = device?.lat ?: 0.0
        val lng = device?.lng ?: 0.0
        val latLng = LatLng(lat, lng)
        Log.d(javaClass.name, latLng.toString())

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        mMap.moveCamera(cameraUpdate)
    }

    override fun onMapClick(p0: LatLng) {
        binding.rlAddress.visibility = View.GONE
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // if replay is running, ignore user click on marker
        if (viewmodel.isReplayStarted.value!!)
            // Returning true consumes the click, so a marker tap does nothing while replay runs.
            return true
        val playbackPoint = marker?.tag as PlaybackPoint?
        val point = playbackPoint?.location

        marker?.showInfoWindow()
        val markerLatLng = marker?.position
        val cameraUpdate = CameraUpdateFactory.newLatLng(markerLatLng)
        mMap.animateCamera(cameraUpdate)

        // get address from lat,lng
        binding.rlAddress.visibility = View.VISIBLE
        // Shows the address already stored for the point at once. Stop markers carry no point, so
        // they start blank until the geocode result arrives.
        binding.tvAddress.text = point?.address ?: ""
        markerLatLng?.let { viewmodel.getGeocodeAddress(it.latitude.toString(), it.longitude.toString()) }

        // Returning true stops the map's default marker handling, because the info window and
        // camera are handled here.
        return true
    }

    override fun onCameraIdle() {
        super.onCameraIdle()
        // Updates the zoom buttons after every camera movement, including the animated moves made
        // during replay.
        handleZoomButtons()
    }

    // Custom DatePickerView
    override fun onSearchButtonClick() {
        // refresh playback
        loadPlayback()
    }

    override fun onDateButtonClick() {
        showDateTimeRangePicker()
    }

    /**
     * Any date change in the picker reloads everything and discards the current replay.
     */
    override fun onSelectedDateChange(selectedFromDate: Calendar?, selectedToDate: Calendar?) {
        // refresh playback
        loadPlayback()
    }

    private fun showDateTimeRangePicker() {
        // The dialog is created and given its delegate once, then reused on later calls.
        if (dtRangeDialogFragment == null) {
            dtRangeDialogFragment = DateTimeRangePickerDialogFragment().also {
                it.setDelegate(this)
            }
        }

        val bundle = Bundle()
        // The dialog opens on the picker's current range.
        bundle.putParcelable("INTENT_DATETIME_RANGE", binding.datePicker.getCurrentRange())
        dtRangeDialogFragment?.arguments = bundle
        dtRangeDialogFragment?.show(parentFragmentManager, DateTimeRangePickerDialogFragment.TAG)
    }

    override fun onFinishSelectDateTimeRange() {
        // Writes the chosen range back into the picker first, because loadPlayback reads its dates
        // from there.
        binding.datePicker.setCurrentDate(dtRangeDialogFragment?.getDateFrom(), dtRangeDialogFragment?.getDateTo())

        // refresh playback
        loadPlayback()
    }
}
