/*
 * Lets the user draw or edit a geofence on a Google map, either as a circle fixed to the screen
 * center or as a polygon built from tapped points, and then name it and send it to the view model
 * to be created or updated. An optional Fence read from the intent switches the screen into edit
 * mode and picks the starting shape type. handleToggleType keeps the icons, overlays and map
 * shapes in step with that type. Map taps rebuild polygonPoints, its markers and the new polygon.
 * On save, showDialog checks point counts and asks for a name. saveCircle or savePolygon then fill
 * in points, an encoded polyline and a NE/SW bounding box before calling the view model, and a
 * successful updateResult closes the screen.
 */
package com.oblezo.appbasic.modules.tabbar.account.fence

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.maps.android.SphericalUtil
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.Constants
import com.oblezo.appbasic.common.map.MapBaseActivity
import com.oblezo.appbasic.databinding.ActivityFenceDetailBinding
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.domain.models.fence.FenceType
import com.oblezo.commons.domain.models.fence.GeoPoint
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.map.FenceHelper
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.SentryHelper
import kotlin.math.roundToInt
import kotlin.math.sqrt

class FenceDetailActivity : MapBaseActivity() {

    /**
     * The fence passed in through the intent; non-null means edit mode. In create mode saveCircle
     * or savePolygon assign a fresh one just before saving.
     */
    private var fence: Fence? = null
    /**
     * Set to true or false in setupUI and the type buttons; some readers default null to circle,
     * while btnReset and onMapClick unwrap it directly.
     */
    private var isCircleType: Boolean? = true
    /**
     * Shapes drawn from the stored fence when drawFence gets isOldFence true; handleToggleType
     * shows them only while their type is selected.
     */
    private var oldCircle: Circle? = null
    private var circle: Circle? = null
    private var oldPolygon: Polygon? = null
    /**
     * The polygon currently being drawn, rebuilt by updatePolygonShape and left null while fewer
     * than three points exist; savePolygon reads null as meaning nothing was redrawn.
     */
    private var polygon: Polygon? = null
    private lateinit var binding: ActivityFenceDetailBinding
    private var viewmodel: FenceViewModel? = null
    /**
     * Created on the first save attempt and reused on later ones.
     */
    private var dialog: Dialog? = null

    /**
     * Vertices in tap order, so undo removes the most recent one; reset and savePolygon replace
     * the list rather than clearing it.
     */
    private var polygonPoints: ArrayList<LatLng> = ArrayList()
    /**
     * One marker per entry in polygonPoints, removed and recreated as a whole on every change.
     */
    private val polygonMarkers: ArrayList<Marker> = ArrayList()

    private var isEdit: Boolean = false
    private var profile: UserProfile? = null


    /**
     * The intent fence must be read before setupUI, because setupUI derives isEdit and
     * isCircleType from it and onMapReady later branches on isEdit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFenceDetailBinding.inflate(layoutInflater).apply {
            // Inside apply, viewmodel resolves to the binding's variable, not the activity field;
            // setupViewModel copies it across afterwards.
            viewmodel = ViewModelProviders.of(this@FenceDetailActivity).get(FenceViewModel::class.java)
            lifecycleOwner = this@FenceDetailActivity
        }
        setContentView(binding.root)

        // If the extra is absent this is null, which puts the screen in create mode.
        fence = intent.getParcelableExtra("INTENT_FENCE_DETAIL")
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        setupUI()
        setupMap(binding.btnZoomIn, binding.btnZoomOut)
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    /**
     * With a fence, the title, edit mode and shape type come from it; without one, create mode
     * starts as a circle. handleToggleType then syncs the controls with the chosen type.
     */
    fun setupUI() {
        profile = AppState.profile
        fence?.let { f ->
            binding.tvNavigationTitle.text = f.name ?: ""
            isEdit = true
            isCircleType = FenceHelper.isCircleType(f)
        } ?: run {
            isEdit = false
            isCircleType = true
        }
        handleToggleType()
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel!!
    }

    fun setupClickListeners() = binding.run {

        btnBack.setSafeOnClickListener {
            finish()
        }

        btnTraffic.setSafeOnClickListener {
            this@FenceDetailActivity.viewmodel?.let { vm ->
                val state = vm.showTraffic.value ?: false
                vm.showTraffic.postValue(!state)
            }
        }

        btnLayer.setSafeOnClickListener {
            this@FenceDetailActivity.viewmodel?.let { vm ->
                val state = vm.mapLayer.value ?: GoogleMap.MAP_TYPE_NORMAL
                // Toggles only between the normal and satellite types; any other stored value
                // switches to normal.
                if (state == GoogleMap.MAP_TYPE_NORMAL) {
                    vm.mapLayer.postValue(GoogleMap.MAP_TYPE_SATELLITE)
                } else {
                    vm.mapLayer.postValue(GoogleMap.MAP_TYPE_NORMAL)
                }
            }
        }

        btnZoomIn.setSafeOnClickListener {
            handleZoomActions(true, btnZoomIn, btnZoomOut)
        }

        btnZoomOut.setSafeOnClickListener {
            handleZoomActions(false, btnZoomIn, btnZoomOut)
        }

        btnMyLocation.setSafeOnClickListener {
            getDeviceLocation()
        }

        // Reset never removes the old shapes. For a polygon it discards the points in progress,
        // then recenters on the stored fence, or on the device location when creating.
        btnReset.setSafeOnClickListener {
            if (!isCircleType!!) {
                // remove all point marker, polygon in map
                polygon?.remove()
                polygonMarkers.forEach { it.remove() }

                polygonMarkers.clear()
                polygonPoints = ArrayList()
                // xóa các marker, polygon cũ (nếu có)
                updatePolygonShape()
            }
            // reset lại các old object về ban đầu (nếu có)
            resetCameraToOldFence()
        }

        btnSave.setSafeOnClickListener {
            showDialog()
        }

        // The radius label is refreshed before it becomes visible again, since it is not updated
        // while polygon mode is active.
        btnCircle.setSafeOnClickListener {
            isCircleType = true
            updateRadius()
            handleToggleType()
        }

        // Drawn points are kept, only hidden, so they reappear if the user switches back to
        // polygon.
        btnPolygon.setSafeOnClickListener {
            isCircleType = false
            handleToggleType()
        }

        btnUndo.setSafeOnClickListener {
            handleUndo()
        }
    }


    /**
     * Drops the last tapped vertex and redraws; going from three points to two removes the polygon
     * and leaves only the markers. Errors are reported instead of thrown.
     */
    private fun handleUndo() {
        try {
            if (isCircleType != true && polygonPoints.isNotEmpty()) {
                polygonPoints.removeLast()
                updatePolygonShape()
            }
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    private fun showDialog() {
        // Validates the shape for the current mode, then opens the name dialog; nothing is saved
        // until the dialog's save button is pressed.
        val isCircle = isCircleType ?: true
        val isOldPolygon = oldPolygon != null

        if (isEdit) {
            // edit fence
            if (!isCircle) { // polygon cần ít nhất 3 điểm neo trên map
                if (isOldPolygon) {
                    // edit polygon cũ, -> cần kiểm tra có thay đổi điểm KHÔNG?
                    if (polygonPoints.size in 1 until 3) {
                        val message = resources.getString(R.string.warning_fence_not_enough_point)
                        ToastHelper.showToastWithMessage(this, message)
                        return
                    }
                    // => không thay đổi gì => ok luôn
                } else if (polygonPoints.size < 3) {
                    // nếu đang vẽ để tạo polygon mới -> thì cần phải có ít nhất 3 điểm
                    val message = resources.getString(R.string.warning_fence_not_enough_point)
                    ToastHelper.showToastWithMessage(this, message)
                    return
                }
            }
        } else {
            if (!isCircle && polygonPoints.size < 3) { // polygon cần ít nhất 3 điểm neo trên map
                val message = resources.getString(R.string.warning_fence_not_enough_point)
                ToastHelper.showToastWithMessage(this, message)
                return
            }
        }

        // The dialog and its size, matched to the root view's width, are set up only once.
        if (dialog == null) {
            dialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.dialog_fence)
            dialog?.window?.setLayout(binding.root.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The views are looked up and their listeners reassigned on every call, so each click
        // handler captures the current state. In create mode the fields are not cleared, so text
        // from an earlier opening remains.
        val etFenceName = dialog?.findViewById<EditText>(R.id.etFenceName) as EditText
        val etFenceDescription = dialog?.findViewById<EditText>(R.id.etFenceDescription) as EditText
        val btnSave = dialog?.findViewById<Button>(R.id.btnSave) as Button
        val btnCancel = dialog?.findViewById<TextView>(R.id.btnCancel) as TextView

        if (isEdit) {
            etFenceName.setText(fence?.name ?: "")
            etFenceDescription.setText(fence?.description ?: "")
        }


        btnSave.setOnClickListener {
            val name = etFenceName.text.toString().trim()
            val description = etFenceDescription.text.toString()
            // The name is trimmed and must not be blank, otherwise the dialog stays open; the
            // description is kept exactly as typed.
            if (name.isEmpty()) {
                ToastHelper.showToastWithStringId(this, R.string.geo_fence_name_empty)
                etFenceName.requestFocus()
            } else {
                // The dialog closes as soon as the request is handed to the view model; the
                // outcome arrives later through updateResult.
                saveFence(name, description)
                dialog?.dismiss()
            }
        }

        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.show()
    }

    private fun saveFence(name: String, desc: String = "") {
        val isCircle = isCircleType ?: true
        if (isCircle) {
            saveCircle(name, desc)
        } else {
            savePolygon(name, desc)
        }
    }

    /**
     * The circle's center is the camera target, and its radius is recomputed from the current view
     * rather than read from the label.
     */
    private fun saveCircle(name: String, desc: String = "") {
        var cameraPosition = mMap.cameraPosition
        val target = cameraPosition.target
        val userId = profile?.id.toString()
        if (!isEdit) {
            // New fences start with id 0 and active set to 1; in edit mode the existing object is
            // changed in place.
            fence = Fence(0, userId, name, FenceType.CIRCLE.typeName).apply { active = 1 }
        }
        fence?.let {
            it.userId = userId
            it.name = name
            it.type = FenceType.CIRCLE.typeName
            it.active = 1
            it.description = desc
            it.radius = calculateCircleRadiusOnScreen(mMap)
            it.points = listOf(GeoPoint(target.latitude, target.longitude))
            it.encodedPoint = FenceHelper.encodedPolyline(it.points)

            val radius = it.radius ?: 300.0    // in meters
            // sqrt(2) = cạnh huyền của 1 tam giác cân
            // (northeast point -> southwest point): là 1 đường chéo bên trong hình vuong
            val northeastPoint = SphericalUtil.computeOffset(target, radius * sqrt(2.0), 45.0)
            val southwestPoint = SphericalUtil.computeOffset(target, radius * sqrt(2.0), 225.0)
            it.neLat = northeastPoint.latitude
            it.neLng = northeastPoint.longitude
            it.swLat = southwestPoint.latitude
            it.swLng = southwestPoint.longitude
            if (isEdit) {
                viewmodel?.updateFence(it)
            } else {
                viewmodel?.createFence(it)
            }
        }
    }

    /**
     * Fills in the polygon's points, encoded polyline and bounding box, then creates or updates
     * the fence through the view model.
     */
    private fun savePolygon(name: String, desc: String = "") {
        val userId = profile?.id.toString()
        if (!isEdit) {
            fence = Fence(0, userId, name, FenceType.POLYGON.typeName).apply { active = 1 }
        }

        fence?.let {
            it.userId = userId
            it.name = name
            it.type = FenceType.POLYGON.typeName
            it.active = 1
            it.description = desc

            // polygon đang được tạo/sửa => dùng các điểm đã vẽ
            if (polygon == null) {
                // polygon cũ, ko thay đổi gì => lấy lại các điểm từ fence
                polygonPoints = FenceHelper.getLatLngListFromFence(it) ?: ArrayList()
            }
            val geoPoints = polygonPoints.map { GeoPoint(it.latitude, it.longitude) }
            it.points = geoPoints
            it.encodedPoint = FenceHelper.encodedPolyline(geoPoints)

            // LatLngBounds.Builder.build throws when no point was included, so with no vertices
            // the method stops here and no view model call is made.
            if (polygonPoints.isEmpty()) return

            // Find North-East and South-West points of the bounding box
            val builder = LatLngBounds.Builder()
            for (vertex in polygonPoints) {
                builder.include(vertex)
            }
            val bounds = builder.build()
            val northeastPoint = bounds.northeast
            val southwestPoint = bounds.southwest

            it.neLat = northeastPoint.latitude
            it.neLng = northeastPoint.longitude
            it.swLat = southwestPoint.latitude
            it.swLng = southwestPoint.longitude
            if (isEdit) {
                viewmodel?.updateFence(it)
            } else {
                viewmodel?.createFence(it)
            }
        }
    }

    /**
     * The circle overlay views are screen widgets shown only in circle mode. The map shapes and
     * point markers switch visibility so that only the selected type's shapes are on the map.
     */
    private fun handleToggleType() {
        val isCircle = isCircleType ?: true
        binding.ivCircleType.setImageResource(getDrawable(true, isCircle))
        binding.ivCircleShape.visibility = if (isCircle) View.VISIBLE else View.GONE
        binding.ivCircleCenter.visibility = if (isCircle) View.VISIBLE else View.GONE
        binding.tvCircleRadius.visibility = if (isCircle) View.VISIBLE else View.GONE
        binding.ivPolygonType.setImageResource(getDrawable(false, !isCircle))
        binding.tvGuideContent.text = getGuideContent(isCircle)

        oldCircle?.isVisible = isCircle
        circle?.isVisible = isCircle

        oldPolygon?.isVisible = !isCircle
        polygon?.isVisible = !isCircle
        polygonMarkers.forEach { it.isVisible = !isCircle }
    }

    private fun getGuideContent(forCircle: Boolean): String {
        return if (forCircle) resources.getString(R.string.geo_fence_guide_circle)
        else resources.getString(R.string.geo_fence_guide_polygon)
    }

    private fun setupObservers() {
        viewmodel?.apply {
            // A toast shows either outcome, but only success sets the title and closes the screen.
            updateResult.observe(this@FenceDetailActivity) {
                val success = it ?: false
                ToastHelper.showToastWithResult(this@FenceDetailActivity, success)
                if (success) {
                    binding.tvNavigationTitle.text = fence?.name ?: ""
                    finish()
                }
            }
        }
    }

    /**
     * Moves the camera to the stored fence, or to the device location when creating a new one.
     */
    private fun resetCameraToOldFence() {
        fence?.let {
            fitBoundFence(it)
        } ?: run {
            getDeviceLocation()
        }
    }


    /**
     * Stored shapes get the fence stroke and fill colors, and the radius label shows the stored
     * radius, 0 if it has none. The camera is fitted to the fence afterwards.
     */
    private fun drawFence(fence: Fence, isOldFence: Boolean) {
        // draw fence
        if (FenceHelper.isCircleType(fence)) {
            val circleOption = FenceHelper.createCircle(fence)
            if (isOldFence) {
                // old circle
                oldCircle = mMap.addCircle(circleOption).apply {
                    strokeColor = ContextCompat.getColor(this@FenceDetailActivity, R.color.fence_stroke_color)
                    fillColor = ContextCompat.getColor(this@FenceDetailActivity, R.color.fence_filled_color)
                }
            } else {
                // new circle
                circle = mMap.addCircle(circleOption)
            }
            val radius = fence.radius ?: 0.0
            binding.tvCircleRadius.text = "${radius.roundToInt()} M"
        } else {
            val polygonOption = FenceHelper.createPolygon(fence)
            if (isOldFence) {
                // old polygon
                oldPolygon = mMap.addPolygon(polygonOption).apply {
                    strokeColor = ContextCompat.getColor(this@FenceDetailActivity, R.color.fence_stroke_color)
                    fillColor = ContextCompat.getColor(this@FenceDetailActivity, R.color.fence_filled_color)
                }
            } else {
                // new polygon
                polygon = mMap.addPolygon(polygonOption)
            }
        }
        fitBoundFence(fence)
    }

    /**
     * Registered from onMapReady because both observers write to mMap.
     */
    private fun setupMapObservers() {
        viewmodel?.showTraffic?.observe(this) {
            mMap.isTrafficEnabled = viewmodel?.showTraffic?.value ?: false
        }
        // change map layer
        viewmodel?.mapLayer?.observe(this) {
            mMap.mapType = viewmodel?.mapLayer?.value!!
        }
    }

    /**
     * Rotation and tilt are disabled and the listeners are attached. In edit mode the stored fence
     * is drawn as the old shape; in create mode the camera starts at the default location, moves
     * to the device location, and the radius label is filled.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        // disable map gesture
        mMap.uiSettings.isRotateGesturesEnabled = false  // disable rotate
        mMap.uiSettings.isTiltGesturesEnabled = false    // disable tilt
        mapIsLoaded = true
        mMap.setOnMapClickListener(this)
        mMap.setOnMarkerClickListener(this)
        mMap.setOnCameraIdleListener(this)
        mMap.setOnCameraMoveListener(this)
        setupMapObservers()
        getLocationPermission()
        if (isEdit) {
            drawFence(fence!!, true)
        } else {
            val update = CameraUpdateFactory.newLatLngZoom(Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL)
            mMap.moveCamera(update)
            getDeviceLocation()
            updateRadius()
        }
    }

    /**
     * Taps add a vertex only in polygon mode; in circle mode the fence follows the camera instead.
     */
    override fun onMapClick(position: LatLng) {
        if (!isCircleType!! && position != null) {
            polygonPoints.add(position)
            updatePolygonShape()
        }
    }

    /**
     * The circle is fixed to the screen, so its map radius changes with every pan and zoom and the
     * label is refreshed continuously.
     */
    override fun onCameraMove() {
        updateRadius()
    }

    /**
     * Rebuilds from scratch on every change. One or two points show only markers, while three or
     * more also draw a polygon in the new-fence stroke color. Undo is shown whenever any point
     * exists.
     */
    private fun updatePolygonShape() {
        polygon?.remove()
        polygon = null
        if (polygonPoints.size > 2) {
            val polygonOption = FenceHelper.createPolygon(polygonPoints)
            polygon = mMap.addPolygon(polygonOption)
            polygon?.strokeColor = ContextCompat.getColor(this@FenceDetailActivity, R.color.fence_stroke_color_new)
        }
        updatePolygonPointMarkers()

        binding.btnUndo.visibility = if (polygonPoints.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * If FenceHelper returns no options, or the map returns no marker, that point is simply
     * skipped.
     */
    private fun updatePolygonPointMarkers() {
        polygonMarkers.forEach { it.remove() }
        polygonMarkers.clear()

        polygonPoints.forEach {
            val markerOptions = FenceHelper.createPointMarker(it)
            markerOptions?.let { option ->
                mMap.addMarker(option)?.let { marker -> polygonMarkers.add(marker) }
            }
        }
    }

    /**
     * Does nothing in polygon mode; otherwise it shows the rounded radius, for example 249.6
     * becomes "250 M".
     */
    private fun updateRadius() {
        // radius for circle type
        if (isCircleType == true) {
            val radiusOnScreen = calculateCircleRadiusOnScreen(mMap)
            binding.tvCircleRadius.text = "${radiusOnScreen?.roundToInt()} M"
        }
    }

    /**
     * Measures from the camera target to the point at the same latitude on the left edge of the
     * view, which is half the visible width. At the equator, a longitude half-span of 0.005° gives
     * about 557 m. Returns 0.0 when the map is null or the projection throws.
     */
    private fun calculateCircleRadiusOnScreen(mMap: GoogleMap?): Double? {
        if (mMap == null) return 0.0
        return try {
            val target = mMap.cameraPosition.target
            val nearLeft = mMap.projection.visibleRegion.nearLeft
            val newLatLng = LatLng(target.latitude, nearLeft.longitude)
            SphericalUtil.computeDistanceBetween(target, newLatLng)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
            0.0
        }
    }

    /**
     * Picks the filled icon for the active type and the empty icon for the other.
     */
    private fun getDrawable(forCircle: Boolean, isActive: Boolean): Int {
        return if (forCircle) {
            // case: circle
            if (isActive) R.drawable.icons8_filled_circle
            else R.drawable.icons8_circle_empty
        } else {
            // case: polygon
            if (isActive) R.drawable.icons8_pentagon_filled
            else R.drawable.icons8_pentagon_empty
        }
    }

    /**
     * Returning true consumes the click, so the map neither centers on the point marker nor opens
     * its info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true  // prevent default behaviour when click marker
    }
}
