/*
 * Shows the details of one device in a fragment and lets the user copy some of its fields, go
 * back, or open an edit screen. The device first comes from the "INTENT_DEVICE_DETAIL" argument,
 * and the screen is drawn from it straight away. The view model is then asked for fresh tracking
 * data, both when the view is created and on every resume. Each non-null device it emits replaces
 * the held one and redraws the screen. A model name that DeviceTypeHelper has not loaded yet is
 * requested from the view model and filled in by the deviceType observer.
 */
package com.oblezo.appbasic.modules.tabbardetail.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.databinding.FragmentDetailInfoBinding
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel
import com.oblezo.appbasic.modules.tabbardetail.info.edit.DeviceEditActivity
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceIconHelper
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseFragment
import com.oblezo.commons.utils.DeviceHelper
import com.oblezo.commons.utils.DeviceTypeHelper
import com.oblezo.commons.utils.OtherUtils

class DetailInfoFragment : BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView, so every access uses a safe call.
     */
    private var binding: FragmentDetailInfoBinding? = null
    private var viewmodel: DetailViewModel? = null
    /**
     * Starts as the argument and is replaced by each non-null device the view model emits.
     */
    private var device: Device? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDetailInfoBinding.inflate(inflater, container, false).apply {
            // Scoped to this fragment and stored in the layout variable, where setupViewModel
            // reads it back.
            viewmodel = ViewModelProviders.of(this@DetailInfoFragment).get(DetailViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the safe calls on binding do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        device = arguments?.getParcelable("INTENT_DEVICE_DETAIL")
        setupUI()
        // Must run before setupObservers, because the observers go through the viewmodel field,
        // which stays null until this call.
        setupViewModel()
        setupClickListeners()
        setupObservers()
        updateUI()
    }

    override fun onResume() {
        super.onResume()
        // Refetches tracking on each resume, for example after returning from DeviceEditActivity.
        loadData()
    }

    private fun setupUI() {
        binding?.tvDeviceName?.text = device?.name ?: ""
    }

    private fun setupViewModel() {
        // Throws IllegalStateException if the binding or its view model is missing.
        viewmodel = checkNotNull(binding?.viewmodel)
        loadData()
    }

    private fun loadData() {
        // Without a device argument, no request is made.
        device?.let {
            viewmodel?.getTracking(it.id.toString())
        }
    }

    private fun setupClickListeners() {
        binding?.btnBack?.setSafeOnClickListener {
            activity?.finish()
        }

        binding?.btnEdit?.setSafeOnClickListener {
            val intent = Intent(requireActivity(), DeviceEditActivity::class.java).apply {
                // Uses the same key this fragment reads, so the edit screen receives the device.
                putExtra("INTENT_DEVICE_DETAIL", device)
            }
            startActivity(intent)
        }

        binding?.llRowIMEI?.setSafeOnClickListener {
            // Copies the text currently shown, or an empty string if it is null.
            OtherUtils.copyToClipboard(requireActivity(), (binding?.tvIMEI?.text ?: "").toString())
        }

        binding?.llRowSimCard?.setSafeOnClickListener {
            OtherUtils.copyToClipboard(requireActivity(), (binding?.tvSimCard?.text ?: "").toString())
        }

        binding?.llRowPlateNumber?.setSafeOnClickListener {
            OtherUtils.copyToClipboard(requireActivity(), (binding?.tvPlateNumber?.text ?: "").toString())
        }

        binding?.llRowCoordinate?.setSafeOnClickListener {
            OtherUtils.copyToClipboard(requireActivity(), (binding?.tvCoordinate?.text ?: "").toString())
        }
    }

    fun setupObservers() {
        // Emits after loadDeviceType and fills in the model name that updateUI could not resolve.
        viewmodel?.deviceType?.observe(viewLifecycleOwner) {
            it?.let {
                binding?.tvModelName?.text = it.name ?: ""
            }
        }

        viewmodel?.device?.observe(viewLifecycleOwner) {
            it?.let {
                device = it
                updateUI()
            }
        }
    }

    private fun updateUI() {
        // Nothing is drawn until a device exists.
        if (device == null) return
        binding?.tvDeviceName?.text = device?.name ?: ""
        binding?.tvName?.text = device?.name
        binding?.ivIcon?.setImageResource(DeviceIconHelper.getSideIconResourceId(checkNotNull(device)))
        binding?.tvIMEI?.text = device?.imei
        binding?.tvSimCard?.text = device?.simno
        binding?.tvPlateNumber?.text = device?.numberPlate
        // A null type is looked up as id "0".
        val modelId = device?.type ?: 0
        // Uses the cached name if there is one; otherwise the result arrives later through the
        // deviceType observer.
        if (DeviceTypeHelper.isLoaded(modelId.toString())) {
            val modelName = DeviceTypeHelper.getTypeNameById(modelId.toString())
            binding?.tvModelName?.text = modelName
        } else {
            viewmodel?.loadDeviceType(modelId.toString())
        }

        binding?.tvActivatedDate?.text = DeviceHelper.getOnlyDate(device?.activeDate ?: "")
        binding?.tvExpireDate?.text = DeviceHelper.getOnlyDate(device?.expiredAt ?: "")
        binding?.tvStatus?.text =
            requireActivity().resources.getString(DeviceHelper.getStatusStringResourceId(checkNotNull(device)))

        binding?.tvGPSTime?.text = DeviceHelper.getDateTime(checkNotNull(device))
        binding?.tvLastTime?.text = DeviceHelper.getUpdateDateTime(checkNotNull(device))
        // A null speed shows as "0 km/h".
        binding?.tvSpeed?.text = "${device?.speed ?: 0} km/h"
        binding?.tvCoordinate?.text = DeviceHelper.getCoordinateString(device)
        binding?.tvEngineStatus?.text = requireActivity().resources.getString(
            DeviceHelper.getEngineStatusStringResourceId(checkNotNull(device))
        )
    }
}
