/*
 * Shows a map screen for creating or editing a user landmark, where the map's camera center picks
 * the position and a dialog collects the name, description and icon before saving through
 * LandmarkViewModel. onCreate inflates the binding, reads an optional landmark from the intent,
 * then runs setupUI, setupMap, setupViewModel, setupClickListeners and setupObservers in that
 * order, and onMapReady later wires the map observers and positions the camera. Each time the
 * camera settles, its center is reverse-geocoded into the address label. Saving either mutates the
 * passed landmark and calls updateLandmark or builds a new one and calls createLandmark, and a
 * true updateResult closes the screen.
 */
package com.oblezo.appbasic.modules.tabbar.account.landmark

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.Constants
import com.oblezo.appbasic.common.map.MapBaseActivity
import com.oblezo.appbasic.databinding.ActivityLandmarkDetailBinding
import com.oblezo.appbasic.modules.tabbar.account.landmark.adapter.LandmarkIconListAdapter
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.domain.models.landmark.LandmarkIcon
import com.oblezo.commons.domain.models.landmark.LandmarkIconHelper
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.map.NotificationInfoWindowAdapter
import com.oblezo.commons.toast.ToastHelper

class LandmarkDetailActivity : MapBaseActivity(), LandmarkIconListAdapter.ItemClickListener {

    private lateinit var binding: ActivityLandmarkDetailBinding
    private lateinit var adapter: LandmarkIconListAdapter
    /**
     * Filled by setupViewModel from the binding; every use goes through safe calls, so a null
     * value silently skips the action.
     */
    private var viewmodel: LandmarkViewModel? = null

    private var profile: UserProfile? = null
    private var landmark: Landmark? = null
    /**
     * Set once in setupUI from whether the intent carried a landmark; it picks update versus
     * create in saveLandmark and the initial camera in onMapReady.
     */
    private var isEdit = false
    /**
     * Set by updateIconList whenever the dialog opens or an icon is tapped; saveLandmark falls
     * back to LandmarkIconHelper.defaultIcon while it is null.
     */
    private var selectedIcon: LandmarkIcon? = null
    private var iconList: List<LandmarkIcon> = listOf()

    /**
     * Built lazily on the first save tap and reused afterwards, so field text typed earlier stays
     * in the dialog between openings.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandmarkDetailBinding.inflate(layoutInflater).apply {
            // Inside apply, viewmodel and lifecycleOwner resolve to the binding's own properties,
            // so the ViewModel is stored on the binding for data binding and copied to the field
            // later.
            viewmodel = ViewModelProviders.of(this@LandmarkDetailActivity).get(LandmarkViewModel::class.java)
            lifecycleOwner = this@LandmarkDetailActivity
        }
        setContentView(binding.root)

        // A missing extra leaves landmark null, which puts the screen in create mode.
        landmark = intent.getParcelableExtra<Landmark>("INTENT_LANDMARK_DETAIL")
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        setupUI()
        setupMap(binding.btnZoomIn, binding.btnZoomOut)
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    fun setupUI() {
        profile = AppState.profile
        // A landmark passed in the intent opens the screen in edit mode
        if (landmark != null) {
            binding.tvNavigationTitle.text = landmark?.name ?: ""
            isEdit = true
        }
        iconList = LandmarkIconHelper.getIconList()
    }

    fun setupViewModel() {
        // The !! throws if the binding has no view model, which onCreate's apply block prevents.
        viewmodel = binding.viewmodel!!
    }

    fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnTraffic.setOnClickListener {
            // An unset value counts as false, so the first tap turns traffic on; the observer in
            // setupMapObservers applies the change once it is delivered.
            viewmodel?.showTraffic?.postValue(!(viewmodel?.showTraffic?.value ?: false))
        }
        binding.btnLayer.setOnClickListener {
            // The elvis binds tighter than ==, so an unset layer counts as normal and the first
            // tap switches to satellite, while any other type switches back to normal.
            if (viewmodel?.mapLayer?.value ?: GoogleMap.MAP_TYPE_NORMAL == GoogleMap.MAP_TYPE_NORMAL) {
                viewmodel?.mapLayer?.postValue(GoogleMap.MAP_TYPE_SATELLITE)
            } else {
                viewmodel?.mapLayer?.postValue(GoogleMap.MAP_TYPE_NORMAL)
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
        binding.btnReset.setOnClickListener {
            if (landmark != null) {
                moveCameraToLandmark(landmark!!)
            } else {
                getDeviceLocation()
            }
        }
        binding.btnSave.setOnClickListener {
            showDialog(landmark)
        }
    }

    private fun showDialog(landmark: Landmark?) {
        // Only the first call builds the dialog and adapter; later calls look up the same views
        // again and replace their click listeners.
        if (dialog == null) {
            dialog = Dialog(this@LandmarkDetailActivity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.dialog_landmark)
                // Sizes the dialog to the activity root's current measured width.
                window?.setLayout(binding.root.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            adapter = LandmarkIconListAdapter()
        }

        // Each cast throws if dialog_landmark lacks the id, so these ids must stay in that layout.
        val rvIconList = dialog?.findViewById<RecyclerView>(R.id.landmark_icon_list_rv) as RecyclerView
        val etName = dialog?.findViewById<EditText>(R.id.etLandmarkName) as EditText
        val etDesc = dialog?.findViewById<EditText>(R.id.etLandmarkDescription) as EditText
        val btnSave = dialog?.findViewById<Button>(R.id.btnSave) as Button
        val btnCancle = dialog?.findViewById<TextView>(R.id.btnCancel) as TextView

        // A single-row horizontal grid, so the icons scroll sideways.
        rvIconList.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        rvIconList.setHasFixedSize(true)
        rvIconList.adapter = adapter
        adapter.setClickListener(this)

        if (isEdit) {
            etName.setText(landmark?.name ?: "")
            etDesc.setText(landmark?.description ?: "")
        }

        // Uses the parameter, which shadows the field, to preselect the icon matching the
        // landmark's poiType and to set selectedIcon.
        updateIconList(LandmarkIconHelper.getIconById(landmark?.poiType))
        adapter.updateList(iconList)

        btnSave.setOnClickListener {
            val name = etName.text.toString().trim()
            // The trimmed name must be non-empty, while the description is saved untrimmed.
            if (name.isEmpty()) {
                ToastHelper.showToastWithStringId(this, R.string.geo_landmark_name_empty)
                etName.requestFocus()
            } else {
                saveLandmark(name, etDesc.text.toString())
                dialog?.dismiss()
            }
        }

        btnCancle.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.show()
    }

    /**
     * The position saved is the camera center rather than the device location.
     */
    private fun saveLandmark(name: String = "", description: String = "") {
        val icon = selectedIcon ?: LandmarkIconHelper.defaultIcon
        val center = mMap.cameraPosition.target

        // Edit mode changes the same Landmark object in place before handing it to updateLandmark.
        if (isEdit) {
            landmark?.name = name
            landmark?.description = description
            landmark?.poiType = icon.id
            landmark?.latitude = center.latitude
            landmark?.longitude = center.longitude
            viewmodel?.updateLandmark(landmark)
        } else {
            landmark = Landmark(
                id = 0,
                name = name,
                poiType = icon.id,
                poiTypeName = icon.name,
                formattedAddress = icon.name,
                latitude = center.latitude,
                longitude = center.longitude,
                type = 1,
                description = description
            )
            // A missing or non-numeric profile id leaves userId null.
            landmark?.userId = profile?.id?.toIntOrNull()
            viewmodel?.createLandmark(landmark)
        }
    }

    private fun setupObservers() {
        viewmodel?.geocodeAddress?.observe(this) {
            binding.tvAddress.text = it ?: ""
        }
        // A null result shows the failure toast; only true retitles and closes the screen.
        viewmodel?.updateResult?.observe(this) {
            ToastHelper.showToastWithResult(this, it ?: false)
            if (it == true) {
                binding.tvNavigationTitle.text = landmark?.name ?: ""
                finish()
            }
        }
    }

    /**
     * Called from onMapReady because both observers write to mMap, which exists only after that
     * point.
     */
    private fun setupMapObservers() {
        viewmodel?.showTraffic?.observe(this) {
            mMap.isTrafficEnabled = viewmodel?.showTraffic?.value ?: false
        }
        viewmodel?.mapLayer?.observe(this) {
            mMap.mapType = viewmodel?.mapLayer?.value!!
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // Rotation and tilt are disabled so the camera target stays a flat center point for
        // picking the position.
        mMap = googleMap!!
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        // Custom Window Info content
        mMap.setInfoWindowAdapter(NotificationInfoWindowAdapter())
        mMap.setOnCameraIdleListener(this)

        setupMapObservers()
        getLocationPermission()

        // Edit mode centers on the stored landmark; create mode shows the default location first
        // and then tries the device location.
        if (isEdit) {
            moveCameraToLandmark(landmark!!)
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL))
            getDeviceLocation()
        }
    }

    private fun moveCameraToLandmark(landmark: Landmark) {
        val latlng = LatLng(landmark.latitude ?: 0.0, landmark.longitude ?: 0.0)
        // A landmark without coordinates falls back to the default map location
        val cameraUpdate = if (latlng != Constants.MAP_LOCATION_ZERO) {
            CameraUpdateFactory.newLatLngZoom(latlng, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        } else {
            CameraUpdateFactory.newLatLngZoom(Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        }
        mMap.moveCamera(cameraUpdate)
    }

    /**
     * Runs after every pan or zoom settles, keeping the zoom buttons and the address label in step
     * with the camera.
     */
    override fun onCameraIdle() {
        handleZoomButtons()
        handleGeocode(false)
    }

    /**
     * Coordinates are sent as their default string form, for example 10.5 becomes "10.5".
     */
    private fun handleGeocode(isFromLandmark: Boolean) {
        if (isFromLandmark) {
            if (landmark != null) {
                val lat = landmark?.latitude ?: 0.0
                val lng = landmark?.longitude ?: 0.0
                viewmodel?.getGeocodeAddress(lat.toString(), lng.toString())
            }
        } else {
            mMap.cameraPosition.let {
                val lat = it.target.latitude
                val lng = it.target.longitude
                viewmodel?.getGeocodeAddress(lat.toString(), lng.toString())
            }
        }
    }

    /**
     * The position indexes iconList, which matches the adapter's order because updateIconList
     * pushes the same list.
     */
    override fun onItemClick(view: View, position: Int) {
        updateIconList(iconList[position])
    }

    /**
     * Rebuilds every icon with isSelected true only where its id equals the given icon's id; with
     * ids 1, 2 and 3 and an icon of id 2, only the second is marked, and an unknown id marks none.
     * The adapter must already exist, which holds because only showDialog and onItemClick call
     * this.
     */
    private fun updateIconList(icon: LandmarkIcon) {
        iconList = iconList.map {
            LandmarkIcon(
                id = it.id,
                name = it.name,
                resourceId = it.resourceId,
                colorResourceId = it.colorResourceId,
                isSelected = it.id == icon.id
            )
        }
        adapter.updateList(iconList)
        selectedIcon = icon
    }
}
